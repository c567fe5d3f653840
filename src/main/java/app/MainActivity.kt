/*
 * Hosts the whole app in one activity: one navigator holds the back stack of screens and dialogs,
 * the content set in onCreate draws it, and the back key goes to that navigator before the
 * platform gets it.
 */
package app

import I4.NavHost
import I4.Navigator
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.destinations.CreateAccountConfirmationDestination
import app.destinations.CreateCustomListDestination
import app.destinations.CustomDnsInfoDestination
import app.destinations.CustomListLocationsDestination
import app.destinations.CustomListsDestination
import app.destinations.DaitaConfirmationDestination
import app.destinations.DaitaInfoDestination
import app.destinations.VpnSettingsDestination
import app.destinations.WelcomeDestination
import app.destinations.WireguardCustomPortDestination
import app.destinations.WireguardPortInfoDestination

/** The app's start: the navigation host over its destinations, starting at Welcome. */
class MainActivity : Activity() {
    /**
     * Built with the activity, before onCreate runs, so it exists when the content is set; the
     * tests reach it as activity.navigator to drive and inspect the back stack.
     */
    val navigator = Navigator(
        listOf(
            WelcomeDestination,
            VpnSettingsDestination,
            WireguardCustomPortDestination,
            WireguardPortInfoDestination,
            DaitaInfoDestination,
            DaitaConfirmationDestination,
            CustomDnsInfoDestination,
            CreateAccountConfirmationDestination,
            CustomListsDestination,
            CreateCustomListDestination,
            CustomListLocationsDestination,
        ),
        WelcomeDestination,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { NavHost(navigator) }
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        // A false from navigateUp hands the key to the platform's default handling.
        if (!navigator.navigateUp()) super.onBackPressed()
    }
}
