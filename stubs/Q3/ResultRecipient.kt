// Stand-in for the navigation library's result recipient (obfuscated there as Q3).
package Q3

import e3.NavType
import java.io.Serializable
import kotlin.reflect.KClass

object H_2 {
    /** Receives in [entry] the results that the destination of class [sender] sends. */
    fun <T : Serializable> L(entry: I4.BackStackEntry, sender: KClass<*>, navType: NavType<T>): ResultRecipient<T> =
        ResultRecipient(entry, sender.java.name, navType)
}

class ResultRecipient<T : Serializable>(
    private val entry: I4.BackStackEntry,
    private val key: String,
    private val navType: NavType<T>,
) {
    /** The last result sent back, or null before one arrives. */
    val value: T?
        get() = navType.i(key, entry.results)
}
