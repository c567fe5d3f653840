// Stand-in for an optics library's internals: functions and the outcomes of a focus.
package result

fun interface Transform {
    operator fun invoke(value: Any?): Any?
}

data class Success(val value: Any?)

data class Failure(val value: Any?)
