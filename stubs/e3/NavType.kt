// Stand-in for the navigation library's nav types (obfuscated there as e3).
package e3

import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

/**
 * Values of [T], written into routes by [write] and read back by [read]; by default as their
 * Java serialization in URL-safe Base64.
 */
class NavType<T : Serializable>(
    write: (T) -> String = ::serialize,
    private val read: (String) -> T = ::deserialize,
) {
    val g = Serializer(write)

    fun a(key: String, bundle: Bundle): T? = i(key, bundle)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun i(key: String, bundle: Bundle?): T? = bundle?.getSerializable(key) as T?

    /** [value] as it stands in a route. */
    fun o(value: T): String = Z4.m_2.q(g.z(value))

    fun parse(text: String): T = read(text)

    fun put(bundle: Bundle, key: String, value: Serializable) = bundle.putSerializable(key, value)
}

class Serializer<T>(val z: (T) -> String)

object a_2 {
    val g = NavType({ it.toString() }, String::toBooleanStrict)
}

private fun serialize(value: Serializable): String {
    val bytes = ByteArrayOutputStream()
    ObjectOutputStream(bytes).use { it.writeObject(value) }
    return Base64.getUrlEncoder().encodeToString(bytes.toByteArray())
}

@Suppress("UNCHECKED_CAST")
private fun <T> deserialize(text: String): T =
    ObjectInputStream(Base64.getUrlDecoder().decode(text).inputStream()).use { it.readObject() as T }
