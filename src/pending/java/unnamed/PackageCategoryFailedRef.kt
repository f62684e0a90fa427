/*
 * Turns a TvPackageActivity into an (Int, String) callback that passes failures to
 * onLoadPackageCategoryFailed.
 */
package unnamed


class PackageCategoryFailedRef(
        private val receiver: TvPackageActivity
) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) = receiver.onLoadPackageCategoryFailed(code, message)
}
