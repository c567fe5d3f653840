/*
 * Sets up the create-custom-list dialog, which takes one optional query argument, locationCode.
 * invoke fills the query slot of routePattern from CreateCustomListNavArgs, and argsFrom reads the
 * value back out of a Bundle. getArguments declares the argument nullable, so a null value can
 * travel in both directions.
 */
package app.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.createCustomListResultNavType
import navtype.geoLocationIdNavType
import net.mullvad.mullvadvpn.compose.dialog.CreateCustomList
import net.mullvad.mullvadvpn.compose.dialog.CreateCustomListNavArgs

object CreateCustomListDestination : j3.a_2(), j3.p_2 {
    /**
     * The name inside the braces must match the argument name declared in getArguments and read in
     * argsFrom.
     */
    val routePattern = "create_custom_list?locationCode={locationCode}"
    val style = j3.f_2.a_3

    override fun a(): j3.h_2 = style

    /**
     * Unlike the path-argument destinations, there is no mandatory check here: a missing value
     * leaves locationCode null.
     */
    override fun argsFrom(bundle: Bundle?): Any =
        CreateCustomListNavArgs(geoLocationIdNavType.i("locationCode", bundle))

    @Composable
    override fun I4.a_2.b() {
        CreateCustomList(y0(), a.a_2.P(this, createCustomListResultNavType))
    }

    override fun getArguments(): List<P1.e_2> =
        listOf(
            L5.c_2.K(
                {
                    type = geoLocationIdNavType
                    nullable = true
                },
                "locationCode",
            )
        )

    override fun getBaseRoute(): String = "create_custom_list"

    override fun getDeepLinks(): List<Nothing> = emptyList()

    override fun getRoute(): String = routePattern

    override fun invoke(navArgs: Any?): j3.k_2 {
        val locationCode = (navArgs as CreateCustomListNavArgs).locationCode
        val locationCodeString =
            if (locationCode == null) {
                // Placeholder the route uses for a null argument
                "%02null%03"
            } else {
                // A non-null id passes through geoLocationIdNavType.g.z and then Z4.m_2.q before
                // it is appended after the query key.
                Z4.m_2.q(geoLocationIdNavType.g.z(locationCode))
            }
        return x3.z_2.c("create_custom_list?locationCode=" + locationCodeString)
    }

    override fun toString(): String = "CreateCustomListDestination"
}
