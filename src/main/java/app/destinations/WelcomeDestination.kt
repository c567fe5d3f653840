/*
 * Sets up the argument-free welcome screen, shown with HomeTransition. invoke returns the object
 * itself and argsFrom returns Unit. The content passes Welcome the value of y0() and two results,
 * both read with e3.a_2.g.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.mullvad.mullvadvpn.compose.screen.Welcome
import net.mullvad.mullvadvpn.compose.transitions.HomeTransition

object WelcomeDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = HomeTransition

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        val navigator = y0()
        val booleanNavType = e3.a_2.g
        // Both results use the same nav type and differ only in their destination class key, so
        // swapping the classes would swap firstResult and secondResult.
        val firstResult =
            Q3.H_2.L(z0(), WelcomeFirstResultDestination::class, booleanNavType)
        val secondResult =
            Q3.H_2.L(z0(), WelcomeSecondResultDestination::class, booleanNavType)
        Welcome(navigator, firstResult, secondResult)
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "welcome"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "welcome"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "WelcomeDestination"
}
