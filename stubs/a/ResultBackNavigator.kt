// Stand-in for the navigation library's result back navigator (obfuscated there as a).
package a

import e3.NavType
import java.io.Serializable
import kotlin.reflect.KClass

object a_2 {
    fun <T : Serializable> P(scope: I4.a_2, navType: NavType<T>): ResultBackNavigator<T> =
        ResultBackNavigator(scope.y0(), scope.z0().destination::class, navType)
}

/** Goes back, leaving a result in the entry below, under the class of the [sender]. */
class ResultBackNavigator<T : Serializable>(
    private val navigator: I4.Navigator,
    private val sender: KClass<*>,
    private val navType: NavType<T>,
) {
    fun navigateBack(result: T) {
        val backStack = navigator.backStack
        if (backStack.size > 1) navType.put(backStack[backStack.size - 2].results, sender.java.name, result)
        navigator.navigateUp()
    }

    fun navigateBack() {
        navigator.navigateUp()
    }
}
