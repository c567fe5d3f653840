package app.destinations

import I4.Navigator
import android.os.Bundle
import net.mullvad.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import net.mullvad.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.mullvad.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import net.mullvad.mullvadvpn.compose.screen.CustomListLocationsNavArgs
import net.mullvad.mullvadvpn.lib.model.CustomListId
import net.mullvad.mullvadvpn.lib.model.GeoLocationId
import net.mullvad.mullvadvpn.lib.model.PortRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val navigator = Navigator(
        listOf(
            WelcomeDestination,
            DaitaConfirmationDestination,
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
        val cases = listOf(
            CreateCustomListDestination to CreateCustomListNavArgs(GeoLocationId("se got/1")),
            CreateCustomListDestination to CreateCustomListNavArgs(null),
            CustomListLocationsDestination to CustomListLocationsNavArgs(CustomListId("a/b?c"), true),
            WireguardCustomPortDestination to WireguardCustomPortDestinationNavArgs(CustomPortNavArgs(51820, ranges)),
            WireguardPortInfoDestination to WireguardPortInfoDestinationNavArgs(WireguardPortInfoDialogArgument(ranges)),
        )
        for ((destination, navArgs) in cases) {
            navigator.navigate(destination(navArgs))
            val entry = navigator.backStack.last()
            assertSame(destination, entry.destination)
            assertEquals(navArgs, I4.a_2(entry, navigator).h.value)
        }
    }

    @Test
    fun argsFromRefusesAMissingMandatoryArgument() {
        val error = assertThrows(RuntimeException::class.java) { CustomListLocationsDestination.argsFrom(Bundle()) }
        assertEquals("'customListId' argument is mandatory, but was not present!", error.message)
    }

    @Test
    fun resultReachesOnlyTheRecipientForItsSendersClass() {
        navigator.navigate(DaitaConfirmationDestination)
        a.a_2.P(I4.a_2(navigator.backStack.last(), navigator), e3.a_2.g).navigateBack(true)
        val welcome = navigator.backStack.single()
        assertEquals(true, Q3.H_2.L(welcome, DaitaConfirmationDestination::class, e3.a_2.g).value)
        assertNull(Q3.H_2.L(welcome, WelcomeFirstResultDestination::class, e3.a_2.g).value)
    }
}
