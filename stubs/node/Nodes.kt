// Stand-in for Compose UI node internals, recording what they are asked to do.
package node

import ui.Decoration

class TreeNode {
    var decoration: Decoration? = null

    fun applyDecoration(decoration: Decoration) {
        this.decoration = decoration
    }
}

class DrawScopeNode {
    /** What was drawn, in order: "content", or a path's path, brush, alpha and style. */
    val drawn = ArrayList<Any?>()

    fun drawContent() {
        drawn += "content"
    }
}
