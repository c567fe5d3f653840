// Stand-in for the navigation library's route encoding (obfuscated there as Z4).
package Z4

import java.net.URLEncoder

object m_2 {
    /** [text] encoded to stand in a route. */
    fun q(text: String): String = URLEncoder.encode(text, "UTF-8")
}
