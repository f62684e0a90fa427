/*
 * Produces a SubProfileEditViewModel on each call: invoke reads the owner's ViewModelStore,
 * chooses creation extras, resolves a scope from the fragment, and passes these, with the
 * qualifier and parameters, to KoinViewModelFactory.create.
 */
package unnamed

import androidx.fragment.app.f
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.internal.Reflection as TypeRegistry
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelCreator(
    private val fragment: f,
    private val qualifier: KQualifier?,
    private val ownerProducer: NoArgFunction<Any?>,
    private val extrasProducer: NoArgFunction<CreationExtras>?,
    private val parameters: NoArgFunction<*>?,
) : NoArgFunction<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        // The owner producer must return a ViewModelStoreOwner, or this cast throws.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

        // Without an extras producer, the fragment's default extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope: KScope = ActivityOwnerResolver.resolve(fragment)

        return KoinViewModelFactory.create(
            TypeRegistry.factory.kotlinClass(SubProfileEditViewModel::class.java),
            viewModelStore, extras, qualifier, scope, parameters
        )
    }
}
