/*
 * Lists every custom list from the background service with its location codes, and opens either an
 * existing list or the creation dialog.
 */
package net.mullvad.mullvadvpn.compose.screen

import I4.Navigator
import Q3.ResultRecipient
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.destinations.CreateCustomListDestination
import app.destinations.CustomListLocationsDestination
import java.io.Serializable
import net.mullvad.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import service.BackgroundService

data class CustomListsResult(val message: String) : Serializable

@Composable
fun CustomLists(navigator: Navigator, result: ResultRecipient<CustomListsResult>) {
    Column {
        Text("Custom lists")
        result.value?.let { Text(it.message) }
        for (list in BackgroundService.customLists) {
            // Opens with newList false, so the locations screen shows its "Locations of" title.
            Button(onClick = { navigator.navigate(CustomListLocationsDestination.invoke(list.id, false)) }) {
                Text(list.name)
            }
            // Codes are joined with a comma and a space, so se and no show as "se, no".
            Text(list.locations.joinToString { it.code })
        }
        // A null location makes the dialog go on to the locations screen after creating the list.
        Button(onClick = { navigator.navigate(CreateCustomListDestination(CreateCustomListNavArgs(null))) }) {
            Text("New list")
        }
    }
}
