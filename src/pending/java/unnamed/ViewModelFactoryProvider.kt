/*
 * Builds a FragmentViewModel only when invoked. Each call gathers a store, creation extras and an
 * activity holder for the fragment, then hands them to ViewModelResolver along with the qualifier
 * and the parameters producer.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0 as NoArgFunction
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val viewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: NoArgFunction<ViewModelStoreOwner>,
    private val extrasProducer: NoArgFunction<CreationExtras>?,
    private val parameters: NoArgFunction<*>
): NoArgFunction<ViewModel> {
    public override operator fun invoke(): ViewModel {
        // The owner producer runs on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        var store = ownerProducer.invoke().viewModelStore
        // With no extras producer, the fragment's own default creation extras are used.
        var creationExtras = (extrasProducer?.invoke() ?: viewModel.getDefaultViewModelCreationExtras())
        var activityHolder = ActivityOwnerResolver.resolve(viewModel)
        // The parameters producer is handed over as is, not invoked here
        return ViewModelResolver.resolve(
            FragmentViewModel::class,
            store,
            creationExtras,
            qualifier,
            activityHolder,
            parameters
        )
    }
}
