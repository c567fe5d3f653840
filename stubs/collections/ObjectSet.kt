// Stand-in for Compose's internal object set.
package collections

class ObjectSet : HashSet<Any?>()
