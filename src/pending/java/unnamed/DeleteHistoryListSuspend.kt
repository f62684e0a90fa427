package unnamed

import kotlin.jvm.internal.Ref

// Deletes every entry; the state ends in success only if every deletion reported success.
suspend fun deleteHistoryList(
   viewModel: ProductHistoryViewModel,
   ids: List<Int>
) {
   val queryState = viewModel.queryState
   queryState.value = Resource.Loading
   val result = Ref.BooleanRef()
   result.element = true
   val iterator = ids.iterator()

   while (iterator.hasNext()) {
      val id: Int = iterator.next()
      val flow = viewModel.repository.deleteProduct(id)
      flow.collect(HistoryCollector(result))
   }

   if (result.element) {
      queryState.value = Resource.Success(true)
   } else {
      queryState.value = Resource.Failure(ErrorModel())
   }
}
