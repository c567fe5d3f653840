// Stand-in for the app's background service, a separate program: settings and custom lists
// kept in memory.
package service

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID
import net.mullvad.mullvadvpn.lib.model.CustomList
import net.mullvad.mullvadvpn.lib.model.CustomListId
import net.mullvad.mullvadvpn.lib.model.GeoLocationId
import net.mullvad.mullvadvpn.lib.model.PortRange

object BackgroundService {
    /** The ranges a WireGuard custom port must lie in. */
    val wireguardPortRanges = listOf(PortRange(53, 53), PortRange(51820, 52000))
    var wireguardCustomPort by mutableStateOf<Int?>(null)
    var daita by mutableStateOf(false)
    val customLists = mutableStateListOf<CustomList>()

    fun createCustomList(name: String, locations: List<GeoLocationId>): CustomListId {
        val id = CustomListId(UUID.randomUUID().toString())
        customLists += CustomList(id, name, locations)
        return id
    }

    fun customList(id: CustomListId): CustomList = customLists.first { it.id == id }

    fun setLocations(id: CustomListId, locations: List<GeoLocationId>) {
        val list = customList(id)
        customLists[customLists.indexOf(list)] = list.copy(locations = locations)
    }
}
