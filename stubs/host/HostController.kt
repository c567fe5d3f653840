// Stand-in for Compose UI internals: what ties a composition to a lifecycle.
package host

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class HostController(val lifecycleObserver: LifecycleObserver) {
    var lifecycleOwner: LifecycleOwner? = null
}
