/*
 * Every test finds views by their visible text, clicks or types, runs the main looper, then reads
 * the screen, the back stack or the background service. Results from senders that have no button
 * here are injected with sendBack, naming a marker class as the sender. JUnit builds a new
 * instance per test, so each test gets its own activity and navigator.
 */
package app

import a.*
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.destinations.*
import java.io.File
import java.io.Serializable
import kotlin.reflect.KClass
import navtype.*
import net.mullvad.mullvadvpn.compose.dialog.*
import net.mullvad.mullvadvpn.compose.screen.*
import net.mullvad.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import service.*

/** The app's jobs, used as a user would: through the buttons and fields of [MainActivity]. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // setup takes the activity through create, start and resume, so the content exists before any
    // test body runs.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navigator = activity.navigator

    // Walks the tree depth-first in child order, so texts come out in layout order; views that are
    // not text are skipped.
    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts() = views().map { it.text.toString() }

    // single fails when no button, or more than one, shows the label, so labels must be unique on
    // screen.
    private fun button(text: String) = views().single { it is Button && it.text == text }

    // Runs every task queued on the main looper, letting clicks and text changes take effect
    // before anything is read.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(text: String) = button(text).performClick().also { idle() }

    // Expects exactly one text field on screen.
    private fun type(text: String) = views().filterIsInstance<EditText>().single().setText(text).also { idle() }

    /** Goes back with [result] as if sent by [sender], a destination outside this fragment. */
    private fun <T : Serializable> sendBack(sender: KClass<*>, navType: e3.NavType<T>, result: T) {
        // Goes back from whatever entry is on top, so the result reaches the screen beneath it.
        ResultBackNavigator(navigator, sender, navType).navigateBack(result).also { idle() }
    }

    // Native graphics mode makes Robolectric really draw, so the saved bitmap holds pixels; only
    // the final assertion decides the outcome.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startsOnWelcome() {
        println("Screen texts: ${texts()}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(listOf("Welcome", "VPN settings", "Custom lists", "Create account"), texts())
    }

    @Test
    fun welcomeShowsItsResults() {
        click("VPN settings")
        // Each result is sent while another screen sits above Welcome, and the two sender classes
        // land in Welcome's two recipients, as the assertion shows.
        sendBack(WelcomeFirstResultDestination::class, e3.a_2.g, true)
        click("Custom lists")
        sendBack(WelcomeSecondResultDestination::class, e3.a_2.g, false)
        assertEquals(listOf("Welcome", "First result: true", "Second result: false"), texts().take(3))
    }

    @Test
    fun vpnSettingsShowsItsOtherResults() {
        click("VPN settings")
        click("About DAITA")
        sendBack(VpnSettingsResultDestination::class, vpnSettingsResultNavType, VpnSettingsResult("Settings saved"))
        click("About custom DNS")
        sendBack(VpnSettingsBooleanResultDestination::class, e3.a_2.g, true)
        // containsAll ignores order, since the result lines sit among the other texts.
        assertTrue(texts().containsAll(listOf("VPN settings", "Settings saved", "Result: true")))
    }

    @Test
    fun customPortDialogSetsOnlyAPortInsideTheRanges() {
        click("VPN settings")
        click("Set custom port")
        assertTrue("Allowed ranges: 53, 51820-52000" in texts())
        // Refused: empty, a number in no range, one past 52000, and not a number.
        for (refused in listOf("", "80", "52001", "port")) {
            type(refused)
            assertFalse(button("Set").isEnabled)
        }
        type("51900")
        click("Set")
        assertTrue("WireGuard custom port: 51900" in texts())
        // Cancel sends no result, so the typed 53 never reaches the service.
        click("Set custom port")
        type("53")
        click("Cancel")
        assertEquals(51900, BackgroundService.wireguardCustomPort)
    }

    // Opens the dialog from VPN settings; after Close the top screen must be VPN settings again.
    private fun assertInfoDialogShows(button: String, text: String) {
        click("VPN settings")
        click(button)
        assertTrue(text in texts())
        click("Close")
        assertEquals("VPN settings", texts().first())
    }

    @Test
    fun portInfoShowsTheRanges() = assertInfoDialogShows("About ports", "The custom port must lie in one of these ranges: 53, 51820-52000")

    @Test
    fun daitaInfoExplainsDaita() = assertInfoDialogShows("About DAITA", "DAITA hides patterns in your traffic by adding noise to it.")

    @Test
    fun daitaConfirmationTurnsDaitaOnOrOff() {
        click("VPN settings")
        click("Change DAITA")
        // Confirm sends true and Cancel sends false, and each answer is written to the service's
        // daita flag.
        click("Confirm")
        assertTrue("DAITA: on" in texts())
        click("Change DAITA")
        click("Cancel")
        assertTrue("DAITA: off" in texts())
    }

    @Test
    fun customDnsInfoExplainsCustomDns() = assertInfoDialogShows("About custom DNS", "Custom DNS sends your DNS queries to the servers you choose.")

    @Test
    fun createAccountConfirmationSendsItsAnswerBack() {
        click("Create account")
        assertTrue("Create a new account?" in texts())
        click("Confirm")
        // backStack.single() also proves the dialog is gone and only Welcome remains.
        assertEquals(true, Q3.H_2.L(navigator.backStack.single(), CreateAccountConfirmationDestination::class, e3.a_2.g).value)
        // Welcome draws no line for this answer, so its title and first button lead the texts.
        assertEquals(listOf("Welcome", "VPN settings"), texts().take(2))
    }

    @Test
    fun customListsShowsTheListsAndItsResult() {
        // Seeds a list through the service so the screen has one to show.
        BackgroundService.createCustomList("Nordic", listOf(GeoLocationId("se"), GeoLocationId("no")))
        click("Custom lists")
        click("New list")
        sendBack(CustomListsResultDestination::class, customListsResultNavType, CustomListsResult("List deleted"))
        // windowed(2) checks neighbours: the message follows the title, and the codes follow the
        // list name.
        assertTrue(texts().windowed(2).containsAll(listOf(listOf("Custom lists", "List deleted"), listOf("Nordic", "se, no"))))
    }

    @Test
    fun creatingAListLeadsToItsNewLocations() {
        click("Custom lists")
        click("New list")
        assertFalse(button("Create").isEnabled)
        type("Travel")
        click("Create")
        assertEquals("Add locations to Travel", texts().first())
        // A list created without a location starts empty.
        assertEquals(emptyList<GeoLocationId>(), BackgroundService.customLists.single { it.name == "Travel" }.locations)
    }

    @Test
    fun savedLocationsShowOnTheList() {
        BackgroundService.createCustomList("Home", emptyList())
        click("Custom lists")
        click("Home")
        assertEquals("Locations of Home", texts().first())
        // Add stays disabled while the field is empty.
        assertFalse(button("Add").isEnabled)
        for (code in listOf("se", "no")) {
            type(code)
            click("Add")
        }
        click("Save")
        // After Save the lists screen shows the saved codes right after the name.
        assertTrue(listOf("Home", "se, no") in texts().windowed(2))
    }

    @Test
    fun creatingAListWithALocationSendsItsResultBack() {
        // Navigates straight to the dialog with a location, so Create sends its result back
        // instead of opening the locations screen.
        navigator.navigate(CreateCustomListDestination(CreateCustomListNavArgs(GeoLocationId("fi")))).also { idle() }
        type("Finland")
        click("Create")
        val list = BackgroundService.customLists.single { it.name == "Finland" }
        assertEquals(listOf(GeoLocationId("fi")), list.locations)
        // Only Welcome is left, and the dialog's result is read from its entry.
        val welcome = navigator.backStack.single()
        val result = Q3.H_2.L(welcome, CreateCustomListDestination::class, navtype.createCustomListResultNavType).value
        assertEquals(CreateCustomListResult(list.id, "Finland"), result)
    }
}
