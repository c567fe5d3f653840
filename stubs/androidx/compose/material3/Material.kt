// Stand-in for Compose Material 3 (not served for Android): Text, Button, TextField as Views.
package androidx.compose.material3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier

private val LocalButton = staticCompositionLocalOf<TextView?> { null }

/** A line of text; inside a [Button], its label. */
@Composable
fun Text(text: String) {
    // Unlike Material 3, where a Text inside a Button is its own node in the button's row, here it
    // only sets the enclosing button's label.
    val button = LocalButton.current
    if (button != null) {
        SideEffect { button.text = text }
        return
    }
    val context = LocalContext.current
    ReusableComposeNode<TextView, ViewApplier>(
        factory = { TextView(context) },
        update = { set(text) { this.text = it } },
    )
}

@Composable
fun Button(onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val button = remember { android.widget.Button(context) }
    ComposeNode<android.widget.Button, ViewApplier>(
        factory = { button },
        update = {
            set(onClick) { setOnClickListener { _ -> it() } }
            set(enabled) { isEnabled = it }
        },
    )
    // Unlike Material 3, the content is not placed inside the button.
    CompositionLocalProvider(LocalButton provides button, content = content)
}

@Composable
fun TextField(value: String, onValueChange: (String) -> Unit) {
    val context = LocalContext.current
    ReusableComposeNode<EditText, ViewApplier>(
        factory = {
            EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    @Suppress("UNCHECKED_CAST")
                    override fun afterTextChanged(text: Editable) = (tag as (String) -> Unit)(text.toString())
                })
            }
        },
        update = {
            set(onValueChange) { tag = it }
            set(value) { if (text.toString() != it) setText(it) }
        },
    )
}
