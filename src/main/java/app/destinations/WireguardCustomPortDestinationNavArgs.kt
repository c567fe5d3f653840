/*
 * Holds the one mandatory argument that WireguardCustomPortDestination puts into its route.
 */
package app.destinations

import net.mullvad.mullvadvpn.compose.dialog.CustomPortNavArgs

data class WireguardCustomPortDestinationNavArgs (
    val navArg: CustomPortNavArgs,
)
