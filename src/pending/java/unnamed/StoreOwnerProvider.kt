package unnamed

import androidx.fragment.app.Fragment

class StoreOwnerProvider(
    private val viewModel: Fragment
): NoArgFunction<ViewModelStoreOwner> {
    public override operator fun invoke(): ViewModelStoreOwner = viewModel
}
