/*
 * Sets up the argument-free DAITA info dialog: invoke returns the object itself, argsFrom returns
 * Unit, the route equals its base route, and the content only passes the value of y0() to
 * DaitaInfo.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.mullvad.mullvadvpn.compose.dialog.info.DaitaInfo

object DaitaInfoDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        DaitaInfo(y0())
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "daita_info"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "daita_info"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "DaitaInfoDestination"
}
