// Stand-in for Compose UI's Column (not served for Android): a vertical LinearLayout.
package androidx.compose.foundation.layout

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier

/**
 * Unlike Compose's Column, this takes no modifier, arrangement or alignment.
 */
@Composable
fun Column(content: @Composable () -> Unit) {
    val context = LocalContext.current
    ComposeNode<LinearLayout, ViewApplier>(
        factory = { LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } },
        update = {},
        content = content,
    )
}
