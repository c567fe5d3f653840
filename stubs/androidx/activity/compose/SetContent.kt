// Stand-in for Compose UI's setContent (not served for Android): composes into the Activity's
// views until they leave the window.
package androidx.activity.compose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewApplier
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unlike androidx's setContent, which extends ComponentActivity, takes an optional parent
 * CompositionContext and reuses a ComposeView already in place, this always sets a new FrameLayout
 * and composes Android Views into it.
 */
fun Activity.setContent(content: @Composable () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    val main = Handler(Looper.getMainLooper())
    // Writes to state outside a composition, such as in click handlers, reach the Recomposer
    // only once announced.
    val scheduled = AtomicBoolean(false)
    val observer = Snapshot.registerGlobalWriteObserver {
        if (scheduled.compareAndSet(false, true)) {
            main.post { scheduled.set(false); Snapshot.sendApplyNotifications() }
        }
    }
    lateinit var clock: BroadcastFrameClock
    clock = BroadcastFrameClock { main.post { clock.sendFrame(System.nanoTime()) } }
    val context = Dispatchers.Main + clock
    val recomposer = Recomposer(context)
    CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    val composition = Composition(ViewApplier(root), recomposer)
    composition.setContent { CompositionLocalProvider(LocalContext provides this, content = content) }
    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) {
            composition.dispose()
            recomposer.cancel()
            observer.dispose()
        }
    })
}
