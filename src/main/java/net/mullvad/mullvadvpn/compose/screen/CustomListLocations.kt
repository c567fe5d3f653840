/*
 * Shows one custom list's locations, lets the user append codes, and saves them to the background
 * service before returning them as a result. The list is read once on entry and edited as a local
 * state list, so nothing reaches the service until Save.
 */
package net.mullvad.mullvadvpn.compose.screen

import I4.Navigator
import Q3.ResultRecipient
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
import androidx.compose.runtime.toMutableStateList
import app.destinations.CustomListLocationsDestination
import java.io.Serializable
import net.mullvad.mullvadvpn.lib.model.CustomListId
import net.mullvad.mullvadvpn.lib.model.GeoLocationId
import service.BackgroundService

data class CustomListLocationsNavArgs(val customListId: CustomListId, val newList: Boolean)

data class CustomListLocationsResult(val customListId: CustomListId, val locations: List<GeoLocationId>) : Serializable

@Composable
fun CustomListLocations(
    navigator: Navigator,
    backNavigator: ResultBackNavigator<CustomListLocationsResult>,
    result: ResultRecipient<Boolean>,
) {
    val entry = navigator.backStack.last()
    // Arguments come from the top back stack entry, this screen's own, and are parsed once.
    val navArgs = remember { CustomListLocationsDestination.argsFrom(entry.arguments) as CustomListLocationsNavArgs }
    val list = remember { BackgroundService.customList(navArgs.customListId) }
    val locations = remember { list.locations.toMutableStateList() }
    var code by remember { mutableStateOf("") }
    Column {
        // newList is true when arriving from list creation and false from the lists screen, and it
        // picks the title.
        Text(if (navArgs.newList) "Add locations to ${list.name}" else "Locations of ${list.name}")
        result.value?.let { Text("Result: $it") }
        for (location in locations) Text(location.code)
        TextField(code, { code = it })
        // A code already listed is appended again; the field is then cleared, which disables Add
        // until something is typed.
        Button(onClick = { locations += GeoLocationId(code); code = "" }, enabled = code.isNotEmpty()) { Text("Add") }
        // Saves first, then returns the same snapshot, so the service and the caller see identical
        // locations.
        Button(onClick = {
            BackgroundService.setLocations(list.id, locations.toList())
            backNavigator.navigateBack(CustomListLocationsResult(list.id, locations.toList()))
        }) { Text("Save") }
    }
}
