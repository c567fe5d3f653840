/*
 * Two yes-or-no dialogs that differ only in their question and share one private layout. Each
 * hands its answer back through a Boolean result back navigator, so the screen below gets an
 * answer whichever button is pressed.
 */
package net.mullvad.mullvadvpn.compose.dialog

import a.ResultBackNavigator
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DaitaConfirmation(backNavigator: ResultBackNavigator<Boolean>) {
    Confirmation("Turn on DAITA? It uses more data and battery.", backNavigator)
}

@Composable
fun CreateAccountConfirmation(backNavigator: ResultBackNavigator<Boolean>) {
    Confirmation("Create a new account?", backNavigator)
}

/** Asks [question]; sends back true on Confirm and false on Cancel. */
@Composable
private fun Confirmation(question: String, backNavigator: ResultBackNavigator<Boolean>) {
    Column {
        Text(question)
        Button(onClick = { backNavigator.navigateBack(true) }) { Text("Confirm") }
        Button(onClick = { backNavigator.navigateBack(false) }) { Text("Cancel") }
    }
}
