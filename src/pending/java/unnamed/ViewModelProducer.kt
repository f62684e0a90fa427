/*
 * Lazily supplies a Koin-resolved AuthViewModel for a Fragment, using the owner's ViewModelStore,
 * creation extras and the fragment's Koin scope.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier

class ViewModelProducer(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,

) : (() -> BaseViewModel) {
    override fun invoke(): BaseViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer was given.
        val viewModelCreationExtras =
            extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // The scope comes from the fragment itself, not from ownerProducer, so the store owner and
        // the scope can differ.
        val scopeResolver = ScopeResolver.resolveScope(thisViewModel)
        return ViewModelResolver.resolveViewModel(
            AuthViewModel::class,
            viewModelStore,
            viewModelCreationExtras,
            qualifier,
            scopeResolver,
            parameters
        )
    }
}
