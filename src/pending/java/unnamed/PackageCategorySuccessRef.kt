package unnamed

import kotlin.Unit

class PackageCategorySuccessRef(private val receiver: TvPackageActivity) :
        (ItemListHolder) -> Unit {
    override fun invoke(holder: ItemListHolder) = receiver.onLoadPackageCategorySuccess(holder)
}
