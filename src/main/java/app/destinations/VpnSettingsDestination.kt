/*
 * Sets up the argument-free VPN settings screen, which collects results from four other
 * destinations and passes them to VpnSettings. Each result comes from Q3.H_2.L, keyed by a
 * destination class and by the nav type of the value that destination returns. invoke returns the
 * object itself and argsFrom returns Unit.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.customPortResultNavType
import navtype.vpnSettingsResultNavType
import net.mullvad.mullvadvpn.compose.screen.VpnSettings
import net.mullvad.mullvadvpn.compose.transitions.SlideInFromRightTransition

object VpnSettingsDestination : j3.a_2(), j3.p_2, j3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): j3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun I4.a_2.b() {
        val navigator = y0()
        val vpnSettingsResult =
            Q3.H_2.L(z0(), VpnSettingsResultDestination::class, vpnSettingsResultNavType)
        val customPortResult =
            Q3.H_2.L(z0(), WireguardCustomPortDestination::class, customPortResultNavType)
        // Two of the results share e3.a_2.g, so only the destination class key tells them apart.
        // DaitaConfirmationDestination hands its result over with this same type.
        val booleanNavType = e3.a_2.g
        val booleanResult =
            Q3.H_2.L(z0(), VpnSettingsBooleanResultDestination::class, booleanNavType)
        val daitaConfirmationResult =
            Q3.H_2.L(z0(), DaitaConfirmationDestination::class, booleanNavType)
        VpnSettings(
            navigator,
            vpnSettingsResult,
            customPortResult,
            booleanResult,
            daitaConfirmationResult,
        )
    }

    override fun getArguments(): List<P1.e_2> = emptyList()

    override fun getBaseRoute(): String = "vpn_settings"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = "vpn_settings"

    override fun invoke(navArgs: Any?): j3.k_2 = this

    override fun toString(): String = "VpnSettingsDestination"
}
