// Stand-in for an optics library's internals: getters, setters and lenses over any value.
package optics

import result.Failure
import result.Success

fun interface Getter {
    fun get(source: Any?): Any?
}

fun interface Setter {
    fun modify(source: Any?, transform: (Any?) -> Any?): Any?
}

/** A lens onto a part of a source that may lack it: [read] gives the part, or null. */
open class PartialLens(private val read: (Any?) -> Any?, private val write: (Any?, Any?) -> Any?) {
    /** Success with the part, or Failure with the source. */
    fun focus(source: Any?): Any = read(source)?.let { Success(it) } ?: Failure(source)

    fun set(source: Any?, value: Any?): Any? = write(source, value)
}

class OptionalLens(read: (Any?) -> Any?, write: (Any?, Any?) -> Any?) : PartialLens(read, write) {
    /** The source with its part transformed, or as it is when it lacks the part. */
    fun modify(source: Any?, transform: (Any?) -> Any?): Any? =
        when (val outcome = focus(source)) {
            is Success -> set(source, transform(outcome.value))
            else -> source
        }
}
