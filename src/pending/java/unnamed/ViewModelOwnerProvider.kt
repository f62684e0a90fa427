package unnamed

import androidx.fragment.app.f

class ViewModelOwnerProvider(private val fragment: f) : NoArgFunction<ViewModelStoreOwner> {
    override fun invoke() = fragment
}
