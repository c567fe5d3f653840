/*
 * Three read-only explanations drawn by one shared layout; none sends a result, and Close just
 * goes up.
 */
package net.mullvad.mullvadvpn.compose.dialog.info

import I4.Navigator
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.io.Serializable
import net.mullvad.mullvadvpn.lib.model.PortRange

/**
 * Serializable so the range list can travel as a navigation argument.
 */
data class WireguardPortInfoDialogArgument(val portRanges: List<PortRange>) : Serializable

@Composable
fun WireguardPortInfo(navigator: Navigator, argument: WireguardPortInfoDialogArgument) {
    // joinToString uses PortRange.toString, so ranges (53, 53) and (51820, 52000) read "53,
    // 51820-52000".
    InfoDialog("The custom port must lie in one of these ranges: ${argument.portRanges.joinToString()}", navigator)
}

@Composable
fun DaitaInfo(navigator: Navigator) {
    InfoDialog("DAITA hides patterns in your traffic by adding noise to it.", navigator)
}

@Composable
fun CustomDnsInfo(navigator: Navigator) {
    InfoDialog("Custom DNS sends your DNS queries to the servers you choose.", navigator)
}

@Composable
private fun InfoDialog(text: String, navigator: Navigator) {
    Column {
        Text(text)
        Button(onClick = { navigator.navigateUp() }) { Text("Close") }
    }
}
