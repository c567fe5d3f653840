// Stand-in for an obfuscated helper class in this package; the real grpc artifact has none.
package io.grpc.stub

object o_2 {
    /** Records [error] as suppressed by [cause]. */
    fun e(cause: Throwable, error: Throwable) = cause.addSuppressed(error)
}
