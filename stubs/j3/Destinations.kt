// Stand-in for the navigation library's destination types (obfuscated there as j3).
package j3

import android.os.Bundle
import androidx.compose.runtime.Composable

/** Base class of the destinations. */
abstract class a_2

/** A screen or dialog that the host can show. */
interface p_2 {
    /** The style: a dialog or a screen transition. */
    fun a(): h_2

    fun argsFrom(bundle: Bundle?): Any

    @Composable
    fun I4.a_2.b()

    fun getArguments(): List<P1.e_2>

    fun getBaseRoute(): String

    fun getDeepLinks(): List<Any>

    /** The route pattern: `{name}` stands for an argument, as a path segment or a query value. */
    fun getRoute(): String

    operator fun invoke(navArgs: Any?): k_2
}

/** A direction: where to navigate to. */
interface k_2 {
    fun getRoute(): String
}

class l_2(private val route: String) : k_2 {
    override fun getRoute(): String = route
}

/** The style a destination is shown with. */
interface h_2

/** Styles of dialogs; [a_3] is the plain one. */
interface f_2 : h_2 {
    object a_3 : f_2
}
