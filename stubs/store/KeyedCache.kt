// Stand-in for the font library's internal keyed store.
package store

class KeyedCache : HashMap<Any?, Any?>()
