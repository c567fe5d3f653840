/*
 * The start screen: three buttons into the main flows, plus lines for two Boolean results that
 * appear only once each has arrived.
 */
package net.mullvad.mullvadvpn.compose.screen

import I4.Navigator
import Q3.ResultRecipient
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.destinations.CreateAccountConfirmationDestination
import app.destinations.CustomListsDestination
import app.destinations.VpnSettingsDestination

@Composable
fun Welcome(navigator: Navigator, firstResult: ResultRecipient<Boolean>, secondResult: ResultRecipient<Boolean>) {
    Column {
        Text("Welcome")
        firstResult.value?.let { Text("First result: $it") }
        secondResult.value?.let { Text("Second result: $it") }
        Button(onClick = { navigator.navigate(VpnSettingsDestination) }) { Text("VPN settings") }
        Button(onClick = { navigator.navigate(CustomListsDestination) }) { Text("Custom lists") }
        // Neither recipient above is fed by this confirmation, so its answer draws no line here.
        Button(onClick = { navigator.navigate(CreateAccountConfirmationDestination) }) { Text("Create account") }
    }
}
