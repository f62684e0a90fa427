/*
 * Supplies the wrapped fragment itself as the ViewModelStoreOwner each time it is invoked.
 */
package unnamed

import androidx.fragment.app.f
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val fragment: f) : NoArgFunction<ViewModelStoreOwner> {
    override fun invoke() = fragment
}
