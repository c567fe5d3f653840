/*
 * Reads an optional location from this dialog's own back stack entry, keeps the typed name in
 * remembered state, and on Create calls the background service before navigating. Create stays
 * disabled while the name is empty; Cancel goes up with no result.
 */
package net.mullvad.mullvadvpn.compose.dialog

import I4.Navigator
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
import app.destinations.CreateCustomListDestination
import app.destinations.CustomListLocationsDestination
import java.io.Serializable
import net.mullvad.mullvadvpn.lib.model.CustomListId
import net.mullvad.mullvadvpn.lib.model.GeoLocationId
import service.BackgroundService

data class CreateCustomListNavArgs(val locationCode: GeoLocationId?)

data class CreateCustomListResult(val customListId: CustomListId, val name: String) : Serializable

/**
 * Creates a list with the name typed in. Without a location, goes on to fill the new list; with
 * one, the list holds it and the result goes back.
 */
@Composable
fun CreateCustomList(navigator: Navigator, backNavigator: ResultBackNavigator<CreateCustomListResult>) {
    val entry = navigator.backStack.last()
    // The top back stack entry is this dialog's own, and remember parses its arguments once, not
    // on every recomposition.
    val locationCode = remember { (CreateCustomListDestination.argsFrom(entry.arguments) as CreateCustomListNavArgs).locationCode }
    var name by remember { mutableStateOf("") }
    Column {
        Text("New custom list")
        TextField(name, { name = it })
        // listOfNotNull turns a null location into an empty list and fi into [fi], so one call
        // serves both paths.
        Button(onClick = {
            val id = BackgroundService.createCustomList(name, listOfNotNull(locationCode))
            if (locationCode == null) {
                // Going up first takes the dialog off, so the locations screen, opened with
                // newList true, sits on the list screen rather than on top of the dialog.
                navigator.navigateUp()
                navigator.navigate(CustomListLocationsDestination.invoke(id, true))
            } else {
                backNavigator.navigateBack(CreateCustomListResult(id, name))
            }
        }, enabled = name.isNotEmpty()) { Text("Create") }
        Button(onClick = { navigator.navigateUp() }) { Text("Cancel") }
    }
}
