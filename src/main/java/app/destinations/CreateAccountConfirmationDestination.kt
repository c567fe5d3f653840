/*
 * Sets up an argument-free destination for the account-creation confirmation dialog. Because it
 * has no arguments, the object is its own direction: invoke ignores navArgs and returns it,
 * argsFrom returns Unit, and the route equals the base route.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.mullvad.mullvadvpn.compose.dialog.CreateAccountConfirmation

object CreateAccountConfirmationDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        CreateAccountConfirmation(a.a_2.P(this, e3.a_2.g))
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "create_account_confirmation"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "create_account_confirmation"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "CreateAccountConfirmationDestination"
}
