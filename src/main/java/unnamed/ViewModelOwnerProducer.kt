/*
 * Each invocation returns the wrapped fragment itself as the ViewModelStoreOwner.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment
}
