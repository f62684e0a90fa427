/*
 * Supplies the wrapped fragment itself as the ViewModelStoreOwner on every call.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProvider(private val fragment: Fragment) : ValueSupplier4<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment
}
