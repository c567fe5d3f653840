// Stand-in for the navigation library's host (obfuscated there as I4): the back stack.
package I4

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import java.net.URLDecoder

/** The scope of a destination's content: its [navigator] and back stack [entry]. */
class a_2(private val entry: BackStackEntry, private val navigator: Navigator) {
    fun y0(): Navigator = navigator

    fun z0(): BackStackEntry = entry

    /** The entry's nav args, read from its arguments on first use. */
    val h: Lazy<Any> = lazy { entry.destination.argsFrom(entry.arguments) }
}

/** A destination on the back stack, with its arguments and the results sent back to it. */
class BackStackEntry(val destination: j3.p_2, val arguments: Bundle) {
    val results = Bundle()
}

/** The back stack over [destinations], starting at [start]. */
class Navigator(private val destinations: List<j3.p_2>, start: j3.k_2) {
    val backStack = mutableStateListOf<BackStackEntry>()

    init {
        navigate(start)
    }

    fun navigate(direction: j3.k_2) {
        val route = direction.getRoute()
        backStack += destinations.firstNotNullOfOrNull { entryFor(it, route) }
            ?: throw IllegalArgumentException("No destination has the route $route")
    }

    /** Closes the top entry unless it is the only one; tells whether it did. */
    fun navigateUp(): Boolean = (backStack.size > 1).also { if (it) backStack.removeAt(backStack.lastIndex) }
}

private val PLACEHOLDER = Regex("""\{(\w+)}""")

/** An entry of [destination] when [route] fits its pattern, with the arguments the route gives. */
private fun entryFor(destination: j3.p_2, route: String): BackStackEntry? {
    val pattern = destination.getRoute()
    val regex = Regex(pattern.split(PLACEHOLDER).joinToString("([^/?&]*)") { Regex.escape(it) })
    val values = regex.matchEntire(route)?.groupValues?.drop(1) ?: return null
    val texts = PLACEHOLDER.findAll(pattern).map { it.groupValues[1] }.zip(values.asSequence()).toMap()
    val arguments = Bundle()
    for (argument in destination.getArguments()) {
        val text = texts[argument.name]
        // "%02null%03" stands for null: the argument is left out.
        if (text != null && text != "%02null%03") {
            argument.type.put(arguments, argument.name, argument.type.parse(URLDecoder.decode(text, "UTF-8")))
        }
    }
    return BackStackEntry(destination, arguments)
}

/** Shows the content of [navigator]'s top entry. */
@Composable
fun NavHost(navigator: Navigator) {
    val entry = navigator.backStack.last()
    key(entry) {
        val scope = remember { a_2(entry, navigator) }
        with(entry.destination) { scope.b() }
    }
}
