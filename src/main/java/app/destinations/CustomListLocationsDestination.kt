/*
 * Sets up the screen for editing the locations of a custom list, reached through a route with two
 * path arguments, customListId and newList. The typed invoke builds the route text from a
 * CustomListId and a Boolean, and the generic invoke unpacks CustomListLocationsNavArgs into it.
 * argsFrom rebuilds those args from a Bundle. The content wires the screen to y0(), to what
 * a.a_2.P builds for customListLocationsResultNavType, and to results keyed by
 * CustomListLocationsResultDestination.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.customListIdNavType
import navtype.customListLocationsResultNavType
import net.mullvad.mullvadvpn.compose.screen.CustomListLocations
import net.mullvad.mullvadvpn.compose.screen.CustomListLocationsNavArgs
import net.mullvad.mullvadvpn.compose.transitions.SlideInFromRightTransition
import net.mullvad.mullvadvpn.lib.model.CustomListId

object CustomListLocationsDestination : j3.a_2(), j3.p_2 {
    val routePattern = "custom_list_locations/{customListId}/{newList}"
    val style = SlideInFromRightTransition

    fun invoke(customListId: CustomListId, newList: Boolean): j3.l_2 {
        // customListId is written through customListIdNavType.o, and the same nav type is declared
        // in getArguments for reading it back.
        val customListIdString = customListIdNavType.o(customListId)
        // The Boolean becomes the path segment "true" or "false". argsFrom reads it back with
        // e3.a_2.g, the type that getArguments declares for newList.
        val newListString: String? = newList.toString()
        // Placeholder the route uses for a null argument
        return x3.z_2.c(
            "custom_list_locations/" + customListIdString + "/" + (newListString ?: "%02null%03")
        )
    }

    override fun a(): j3.h_2 = style

    /**
     * A null bundle is treated like a missing value. If either argument is absent, this throws
     * RuntimeException instead of returning partial args.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val customListId =
            (if (bundle != null) customListIdNavType.a("customListId", bundle) else null)
                ?: throw RuntimeException("'customListId' argument is mandatory, but was not present!")
        val newList =
            (if (bundle != null) e3.a_2.g.a("newList", bundle) else null)
                ?: throw RuntimeException("'newList' argument is mandatory, but was not present!")
        return CustomListLocationsNavArgs(customListId, newList)
    }

    @Composable
    override fun I4.a_2.b() {
        val navigator = y0()
        val backNavigator = a.a_2.P(this, customListLocationsResultNavType)
        val result =
            Q3.H_2.L(z0(), CustomListLocationsResultDestination::class, e3.a_2.g)
        CustomListLocations(navigator, backNavigator, result)
    }

    override fun getArguments(): List<P1.e_2> =
        listOf(
            L5.c_2.K({ type = customListIdNavType }, "customListId"),
            L5.c_2.K({ type = e3.a_2.g }, "newList"),
        )

    override fun getBaseRoute(): String = "custom_list_locations"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = routePattern

    override fun invoke(navArgs: Any?): j3.k_2 {
        val args = navArgs as CustomListLocationsNavArgs
        return invoke(args.customListId, args.newList)
    }

    override fun toString(): String = "CustomListLocationsDestination"
}
