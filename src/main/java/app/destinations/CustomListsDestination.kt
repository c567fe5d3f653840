/*
 * Sets up the argument-free custom lists screen, shown with SlideInFromRightTransition. The object
 * is its own direction, so invoke returns it and argsFrom returns Unit. Its content gives
 * CustomLists the value of y0() and the result Q3.H_2.L builds for CustomListsResultDestination
 * with customListsResultNavType.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.customListsResultNavType
import net.mullvad.mullvadvpn.compose.screen.CustomLists
import net.mullvad.mullvadvpn.compose.transitions.SlideInFromRightTransition

object CustomListsDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        val navigator = y0()
        val result =
            Q3.H_2.L(z0(), CustomListsResultDestination::class, customListsResultNavType)
        CustomLists(navigator, result)
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "custom_lists"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "custom_lists"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "CustomListsDestination"
}
