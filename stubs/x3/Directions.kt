// Stand-in for the navigation library's direction builder (obfuscated there as x3).
package x3

object z_2 {
    fun c(route: String): j3.l_2 = j3.l_2(route)
}
