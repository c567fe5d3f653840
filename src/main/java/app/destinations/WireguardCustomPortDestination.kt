/*
 * Sets up the custom WireGuard port dialog, reached through a route with one mandatory path
 * argument, navArg. That argument holds CustomPortNavArgs wrapped in
 * WireguardCustomPortDestinationNavArgs. invoke writes it into the route and argsFrom reads it
 * back from a Bundle. The content casts h.value to the wrapper and passes its navArg on, together
 * with what a.a_2.P builds for customPortResultNavType.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.customPortNavArgsNavType
import navtype.customPortResultNavType
import net.mullvad.mullvadvpn.compose.dialog.WireguardCustomPort

object WireguardCustomPortDestination : j3.a_2(), j3.p_2 {
    val routePattern = "wireguard_custom_port/{navArg}"
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any {
        val navArg =
            (if (bundle != null) customPortNavArgsNavType.a("navArg", bundle) else null)
                ?: throw RuntimeException("'navArg' argument is mandatory, but was not present!")
        return WireguardCustomPortDestinationNavArgs(navArg)
    }

    @Composable
    override fun I4.a_2.b() {
        WireguardCustomPort(
            (h.value as WireguardCustomPortDestinationNavArgs).navArg,
            a.a_2.P(this, customPortResultNavType),
        )
    }

    override fun getArguments(): List<P1.e_2> =
        listOf(L5.c_2.K({ type = customPortNavArgsNavType }, "navArg"))

    override fun getBaseRoute(): String = "wireguard_custom_port"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = routePattern

    override fun invoke(navArgs: Any?): j3.k_2 {
        val navArg = (navArgs as WireguardCustomPortDestinationNavArgs).navArg
        // The argument passes through customPortNavArgsNavType.g.z and Z4.m_2.q and fills the
        // single {navArg} slot of routePattern.
        return x3.z_2.c("wireguard_custom_port/" + Z4.m_2.q(customPortNavArgsNavType.g.z(navArg)))
    }

    override fun toString(): String = "WireguardCustomPortDestination"
}
