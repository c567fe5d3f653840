/*
 * Round-trips navigation arguments through real routes on a navigator built with only the
 * destinations under test, and checks the error for a missing mandatory argument.
 */
package app.destinations

import I4.*
import android.os.Bundle
import net.mullvad.mullvadvpn.compose.dialog.*
import net.mullvad.mullvadvpn.compose.dialog.info.*
import net.mullvad.mullvadvpn.compose.screen.*
import net.mullvad.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val navigator = Navigator(
        listOf(
            WelcomeDestination,
            CreateCustomListDestination,
            CustomListLocationsDestination,
            WireguardCustomPortDestination,
            WireguardPortInfoDestination,
        ),
        WelcomeDestination,
    )

    @Test
    fun routesThatInvokeBuildsGiveBackTheirNavArgs() {
        val ranges = listOf(PortRange(53, 53), PortRange(51820, 52000))
        // The values hold a space, slashes and a question mark, and one location is null, so the
        // route must carry them intact.
        val cases = listOf(
            CreateCustomListDestination to CreateCustomListNavArgs(GeoLocationId("se got/1")),
            CreateCustomListDestination to CreateCustomListNavArgs(null),
            CustomListLocationsDestination to CustomListLocationsNavArgs(CustomListId("a/b?c"), true),
            WireguardCustomPortDestination to WireguardCustomPortDestinationNavArgs(CustomPortNavArgs(51820, ranges)),
            WireguardPortInfoDestination to WireguardPortInfoDestinationNavArgs(WireguardPortInfoDialogArgument(ranges)),
        )
        for ((destination, navArgs) in cases) {
            // Invoking a destination with its args builds the route that is pushed; the assertion
            // then compares the args with the value reached through the new top entry.
            navigator.navigate(destination(navArgs))
            assertEquals(navArgs, I4.a_2(navigator.backStack.last(), navigator).h.value)
        }
    }

    @Test
    fun argsFromRefusesAMissingMandatoryArgument() {
        // An empty Bundle lacks customListId, so argsFrom throws with a message naming that
        // argument.
        val error = assertThrows(RuntimeException::class.java) { CustomListLocationsDestination.argsFrom(Bundle()) }
        assertEquals("'customListId' argument is mandatory, but was not present!", error.message)
    }
}
