/*
 * Keeps the field text as remembered state, seeded from the current port, and derives the
 * candidate port from it on every recomposition. Set is enabled only while that port exists;
 * Cancel returns with no result.
 */
package net.mullvad.mullvadvpn.compose.dialog

import a.ResultBackNavigator
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.io.Serializable
import net.mullvad.mullvadvpn.lib.model.PortRange

data class CustomPortNavArgs(val customPort: Int?, val allowedPortRanges: List<PortRange>) : Serializable

data class CustomPortResult(val port: Int) : Serializable

/** Sends back the port typed in, once it lies in one of the allowed ranges. */
@Composable
fun WireguardCustomPort(navArg: CustomPortNavArgs, backNavigator: ResultBackNavigator<CustomPortResult>) {
    var text by remember { mutableStateOf(navArg.customPort?.toString() ?: "") }
    // With ranges 53 and 51820-52000, "51900" gives 51900, while "52001", "80", "port" and "" all
    // give null.
    val port = text.toIntOrNull()?.takeIf { port -> navArg.allowedPortRanges.any { port in it } }
    Column {
        Text("WireGuard custom port")
        TextField(text, { text = it })
        Text("Allowed ranges: ${navArg.allowedPortRanges.joinToString()}")
        Button(onClick = { port?.let { backNavigator.navigateBack(CustomPortResult(it)) } }, enabled = port != null) {
            Text("Set")
        }
        // Going back with no result leaves the caller's stored port as it was.
        Button(onClick = { backNavigator.navigateBack() }) { Text("Cancel") }
    }
}
