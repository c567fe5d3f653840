/*
 * Shows the custom port and daita settings and opens the dialogs that change or explain them. Two
 * of the four result recipients write into the background service: a returned port becomes its
 * custom port and a confirmation answer becomes its daita flag. Every dialog takes its data from
 * the service at the moment its button is pressed.
 */
package net.mullvad.mullvadvpn.compose.screen

import I4.Navigator
import Q3.ResultRecipient
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.destinations.CustomDnsInfoDestination
import app.destinations.DaitaConfirmationDestination
import app.destinations.DaitaInfoDestination
import app.destinations.WireguardCustomPortDestination
import app.destinations.WireguardCustomPortDestinationNavArgs
import app.destinations.WireguardPortInfoDestination
import app.destinations.WireguardPortInfoDestinationNavArgs
import java.io.Serializable
import net.mullvad.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.mullvad.mullvadvpn.compose.dialog.CustomPortResult
import net.mullvad.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import service.BackgroundService

data class VpnSettingsResult(val message: String) : Serializable

@Composable
fun VpnSettings(
    navigator: Navigator,
    vpnSettingsResult: ResultRecipient<VpnSettingsResult>,
    customPortResult: ResultRecipient<CustomPortResult>,
    booleanResult: ResultRecipient<Boolean>,
    daitaConfirmationResult: ResultRecipient<Boolean>,
) {
    val service = BackgroundService
    // Keyed on the result, the effect writes once per distinct result rather than on every
    // recomposition; equal data-class results, such as the same port twice, count as one.
    customPortResult.value?.let { LaunchedEffect(it) { service.wireguardCustomPort = it.port } }
    // A false answer turns the flag off, so Cancel in the confirmation switches daita off rather
    // than leaving it as it was.
    daitaConfirmationResult.value?.let { LaunchedEffect(it) { service.daita = it } }
    Column {
        Text("VPN settings")
        vpnSettingsResult.value?.let { Text(it.message) }
        booleanResult.value?.let { Text("Result: $it") }
        Text("WireGuard custom port: ${service.wireguardCustomPort ?: "none"}")
        // Passes the current port, possibly null, with the service's ranges, so the dialog opens
        // on the value in use.
        Button(onClick = {
            val navArg = CustomPortNavArgs(service.wireguardCustomPort, service.wireguardPortRanges)
            navigator.navigate(WireguardCustomPortDestination(WireguardCustomPortDestinationNavArgs(navArg)))
        }) { Text("Set custom port") }
        Button(onClick = {
            val argument = WireguardPortInfoDialogArgument(service.wireguardPortRanges)
            navigator.navigate(WireguardPortInfoDestination(WireguardPortInfoDestinationNavArgs(argument)))
        }) { Text("About ports") }
        Text("DAITA: ${if (service.daita) "on" else "off"}")
        Button(onClick = { navigator.navigate(DaitaConfirmationDestination) }) { Text("Change DAITA") }
        Button(onClick = { navigator.navigate(DaitaInfoDestination) }) { Text("About DAITA") }
        Button(onClick = { navigator.navigate(CustomDnsInfoDestination) }) { Text("About custom DNS") }
    }
}
