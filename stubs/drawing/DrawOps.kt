// Stand-in for Compose UI drawing internals, recording what is drawn.
package drawing

import graphics.DrawBrush
import graphics.DrawablePath
import node.DrawScopeNode

object DrawOps {
    /** Draws [path]; bit 4 of [mask] takes the default [alpha], 1, and bit 8 the default style, fill. */
    fun drawPath(scope: DrawScopeNode, path: DrawablePath, brush: DrawBrush, alpha: Float, style: Any?, mask: Int) {
        scope.drawn.add(listOf(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) "fill" else style))
    }
}
