/*
 * A font request, equal when name and weight match, and its load outcome.
 */
package app.font

/** What loading a font gave; only a [cacheable] result may answer later requests. */
class FontLoadResult(val cacheable: Boolean)

data class FontRequest(val fontName: String, val weight: FontWeight)
