// Stand-in for Compose UI's modifier chain.
package ui

/** What decorates a node, such as padding or a background, in order. */
data class Decoration(val elements: List<Any>) {
    fun then(other: Decoration): Decoration = Decoration(elements + other.elements)
}
