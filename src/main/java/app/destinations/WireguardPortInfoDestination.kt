/*
 * Sets up the WireGuard port info dialog, reached through a route with one mandatory path argument
 * named argument, carried as WireguardPortInfoDestinationNavArgs. invoke writes it into the route
 * and argsFrom reads it back from a Bundle. The content casts h.value to the same args class and
 * passes its value to WireguardPortInfo along with y0().
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.wireguardPortInfoDialogArgumentNavType
import net.mullvad.mullvadvpn.compose.dialog.info.WireguardPortInfo

object WireguardPortInfoDestination : j3.a_2(), j3.p_2 {
    val routePattern = "wireguard_port_info/{argument}"
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any {
        val argument =
            (if (bundle != null) wireguardPortInfoDialogArgumentNavType.a("argument", bundle) else null)
                ?: throw RuntimeException("'argument' argument is mandatory, but was not present!")
        return WireguardPortInfoDestinationNavArgs(argument)
    }

    @Composable
    override fun I4.a_2.b() {
        val argument = (h.value as WireguardPortInfoDestinationNavArgs).argument
        WireguardPortInfo(y0(), argument)
    }

    override fun getArguments(): List<P1.e_2> =
        listOf(L5.c_2.K({ type = wireguardPortInfoDialogArgumentNavType }, "argument"))

    override fun getBaseRoute(): String = "wireguard_port_info"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = routePattern

    override fun invoke(navArgs: Any?): j3.k_2 {
        val argument = (navArgs as WireguardPortInfoDestinationNavArgs).argument
        return x3.z_2.c(
            "wireguard_port_info/" + Z4.m_2.q(wireguardPortInfoDialogArgumentNavType.g.z(argument))
        )
    }

    override fun toString(): String = "WireguardPortInfoDestination"
}
