// Stand-in for Compose runtime internals: what an effect gives back.
package disposal

data class EffectResult(val code: Int)

class Registration
