/*
 * Stateless marker objects; the tests pass their classes as the senders of results sent back.
 */
package app.destinations

// Keys of results whose senders are not in this fragment.

object CustomListsResultDestination

object CustomListLocationsResultDestination

object VpnSettingsResultDestination

object VpnSettingsBooleanResultDestination

object WelcomeFirstResultDestination

object WelcomeSecondResultDestination
