/*
 * Turns a TvPackageActivity into an ItemListHolder callback that passes results to
 * onLoadPackageCategorySuccess.
 */
package unnamed


class PackageCategorySuccessRef(private val receiver: TvPackageActivity) :
        (ItemListHolder) -> Unit {
    override fun invoke(holder: ItemListHolder) = receiver.onLoadPackageCategorySuccess(holder)
}
