// Stand-in for the navigation library's argument declaration (obfuscated there as L5).
package L5

import e3.NavType

class ArgumentBuilder {
    lateinit var type: NavType<*>
    var nullable = false
}

object c_2 {
    /** The argument [name] as [builder] declares it. */
    fun K(builder: ArgumentBuilder.() -> Unit, name: String): P1.e_2 =
        P1.e_2(name, ArgumentBuilder().apply(builder).type)
}
