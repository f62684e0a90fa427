/*
 * Supplies a HomeViewModel through Koin whenever it is invoked: it collects the owner's
 * ViewModelStore, the creation extras and the scope that KoinScopeResolver gives for the fragment.
 * It then passes them, together with the qualifier and parameters, to
 * KoinViewModelFactory.resolveViewModel and returns its result.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier

class KoinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val fragment = fragment
        val storeOwner = ownerProducer.invoke()
        val store = storeOwner.viewModelStore
        // Uses the fragment's default extras when no producer is given or when the producer
        // returns null.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = KoinScopeResolver.resolve(fragment)
        val clazz = HomeViewModel::class
        return KoinViewModelFactory.resolveViewModel(
            clazz,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
