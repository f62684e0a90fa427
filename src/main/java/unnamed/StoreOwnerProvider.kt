package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val viewModel: Fragment
): NoArgFunction<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = viewModel
}
