/*
 * Sets up the argument-free DAITA confirmation dialog: invoke returns the object itself and
 * argsFrom returns Unit. The content passes DaitaConfirmation what a.a_2.P builds with e3.a_2.g.
 * VpnSettingsDestination reads results keyed by this class with that same type.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.mullvad.mullvadvpn.compose.dialog.DaitaConfirmation

object DaitaConfirmationDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        DaitaConfirmation(a.a_2.P(this, e3.a_2.g))
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "daita_confirmation"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "daita_confirmation"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "DaitaConfirmationDestination"
}
