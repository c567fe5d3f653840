/*
 * Declares one shared navigation type for each value that travels as a navigation argument or
 * result. The two id types are given their single string field and their constructor, a pair that
 * turns an id into its string and back. Every other type here is Serializable and is passed with
 * no converters.
 */
package navtype

import e3.NavType
import net.mullvad.mullvadvpn.compose.dialog.CreateCustomListResult
import net.mullvad.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.mullvad.mullvadvpn.compose.dialog.CustomPortResult
import net.mullvad.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import net.mullvad.mullvadvpn.compose.screen.CustomListLocationsResult
import net.mullvad.mullvadvpn.compose.screen.CustomListsResult
import net.mullvad.mullvadvpn.compose.screen.VpnSettingsResult
import net.mullvad.mullvadvpn.lib.model.CustomListId
import net.mullvad.mullvadvpn.lib.model.GeoLocationId

val createCustomListResultNavType = NavType<CreateCustomListResult>()
val geoLocationIdNavType = NavType(GeoLocationId::code, ::GeoLocationId)
val customListIdNavType = NavType(CustomListId::value, ::CustomListId)
val customListLocationsResultNavType = NavType<CustomListLocationsResult>()
val customListsResultNavType = NavType<CustomListsResult>()
val customPortNavArgsNavType = NavType<CustomPortNavArgs>()
val customPortResultNavType = NavType<CustomPortResult>()
val vpnSettingsResultNavType = NavType<VpnSettingsResult>()
val wireguardPortInfoDialogArgumentNavType = NavType<WireguardPortInfoDialogArgument>()
