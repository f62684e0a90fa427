/*
 * Builds a BaseViewModel for a fragment each time it is invoked. The store comes from the owner
 * supplier, the extras from the optional extras supplier, and the scope from the fragment. All of
 * these are passed to need together with the qualifier and parameters.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner

class AuthViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: ValueSupplier4<ViewModelStoreOwner>,
    private val extrasProducer: ValueSupplier4<CreationExtras>?,
    private val parameters: ValueSupplier4<*>?,
) : ValueSupplier4<BaseViewModel> {

    override fun invoke(): BaseViewModel {
        val store = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = ScopeResolver.findScopeOrResolve(fragment)
        return need(BaseViewModel::class, store, extras, qualifier, scope, parameters)
    }
}
