/*
 * Wraps the single mandatory argument that WireguardPortInfoDestination writes into its route and
 * reads back from it.
 */
package app.destinations

import net.mullvad.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument

data class WireguardPortInfoDestinationNavArgs (
    val argument: WireguardPortInfoDialogArgument,
)
