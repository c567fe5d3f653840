// Stand-in for the font library's internal cache of load results.
package cache

class ResultCache {
    val lock = sync.LockObject()
    val entries = store.KeyedCache()
}
