/*
 * Runs `w16.g` on the source's `b()` result and stores each callback value in `viewModel.g`.
 */
package unnamed

suspend fun fetchVodList(
    viewModel: yxh
) {
    var analyticsSource =  viewModel.a
    w16.g(analyticsSource.b()) {
        viewModel.g.setValue(it)
    }
}
