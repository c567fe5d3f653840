// Stand-in for Compose UI (not served for Android): the real runtime drives Android Views.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.staticCompositionLocalOf

/** Mirrors the Compose node tree onto Android Views. */
class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    private val group get() = current as ViewGroup

    override fun insertTopDown(index: Int, instance: View) {}

    override fun insertBottomUp(index: Int, instance: View) = group.addView(instance, index)

    override fun remove(index: Int, count: Int) = group.removeViews(index, count)

    override fun move(from: Int, to: Int, count: Int) {
        val destination = if (from > to) to else to - count
        val moved = List(count) { group.getChildAt(from + it) }
        group.removeViews(from, count)
        moved.forEachIndexed { offset, view -> group.addView(view, destination + offset) }
    }

    override fun onClear() = (root as ViewGroup).removeAllViews()
}

val LocalContext = staticCompositionLocalOf<Context> { error("no Context") }
