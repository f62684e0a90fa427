package unnamed

class LoadSelectedIndexCoroutine(
    val viewModel: ProductDetailViewModel2,
    val relatedId: Int,
) {

    /**
     * Fetches related products for [relatedId] and emits the result into [viewModel.state].
     */
    suspend fun invoke() {
        val vm2 = viewModel
        // Resets to Empty first, so the previous result is cleared before any new value arrives.
        vm2.state.value = Result2.Empty
        val flow = vm2.api.fetchRelated(relatedId)
        val collector = RelatedStateCollector(vm2)
        vnc.g(flow) { value: Result2<*> -> collector.invoke(value) }
    }
}
