// Stand-in for Compose runtime internals: the callback a registration is undone with.
package effects

/** Undoes registration [kind] of [argument] with [receiver]. */
class DisposeCallback(val kind: Int, val receiver: Any?, val argument: Any?)
