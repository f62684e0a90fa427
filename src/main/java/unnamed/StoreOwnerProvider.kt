/*
 * Returns the wrapped Fragment as its ViewModelStoreOwner on every invoke, for code that takes an
 * owner-producing function.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val viewModel: Fragment
): Function0<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = viewModel
}
