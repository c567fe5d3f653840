// Stand-in for the navigation library's named argument (obfuscated there as P1).
package P1

class e_2(val name: String, val type: e3.NavType<*>)
