/*
 * Serializable value types compared by their fields; CustomList alone is not Serializable.
 */
package net.mullvad.mullvadvpn.lib.model

import java.io.Serializable

/** A location by its code, such as "se" or "se-got". */
data class GeoLocationId(val code: String) : Serializable

data class CustomListId(val value: String) : Serializable

data class CustomList(val id: CustomListId, val name: String, val locations: List<GeoLocationId>)

/** Ports from [first] to [last], both included. */
data class PortRange(val first: Int, val last: Int) : Serializable {
    /**
     * With 51820..52000, 52000 is inside and 52001 is not; a range whose first exceeds its last
     * holds nothing.
     */
    operator fun contains(port: Int): Boolean = port in first..last

    /**
     * (53, 53) prints as 53.
     */
    override fun toString(): String = if (first == last) "$first" else "$first-$last"
}
