/*
 * Acts as a flow body that fetches the favorite from the repository's data source and emits that
 * result to the FlowCollector the coroutine was created with. create stores the collector in
 * value. invokeSuspend moves it into collector across the getFavorite suspension, then clears both
 * fields before emitting. label 0 starts the fetch, 1 resumes with the fetched result, 2 resumes
 * after emit, and other values fail.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2

class GetFavoriteCoroutine(
   private val repository: ProductRepositoryImpl,
   completion: Continuation<GetFavoriteCoroutine>?
): SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

   private var label = 0

   private var value: Any? = null

   private var collector: FlowCollector<Any?>? = null

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val coroutine = GetFavoriteCoroutine(repository, completion as Continuation<GetFavoriteCoroutine>)
      coroutine.value = value
      return coroutine as Continuation<Unit>
   }

   override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Unit>): Any? = (create(p1, p2) as GetFavoriteCoroutine).invokeSuspend(Unit.INSTANCE)

   override fun invokeSuspend(p1: Any?): Any? {
      var flowCollector = value as FlowCollector<Any?>?
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      var result = p1
      when(label){
         0 -> {
            ResultKt.throwOnFailure(result)
            val dataSource = repository.dataSource
            // The collector moves from value to the collector field so it outlives the getFavorite
            // suspension, and branch 1 reads it back from there.
            value = null
            collector = flowCollector
            label = 1
            result = dataSource.getFavorite(this)
            if (result === suspended) {
               return suspended
            }
         }

         1 -> {
            flowCollector = collector
            ResultKt.throwOnFailure(result)
         }

         2 -> {
            ResultKt.throwOnFailure(result)
            return Unit.INSTANCE
         }

         else -> {
            IndexMath2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }
      // Both fields are cleared before emit because branch 2 needs neither, so the coroutine keeps
      // no collector reference while suspended in emit.
      value = null
      collector = null
      label = 2
      // result is the getFavorite return value, passed unchanged as the emitted item.
      if (flowCollector!!.emit(result, this) === suspended) {
         return suspended
      }
      return Unit.INSTANCE
   }
}
