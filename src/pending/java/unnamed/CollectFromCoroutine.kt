/*
 * Swaps in the paging data's b as the presenter's new c, replays two flags from the previous c
 * onto it, then collects the paging data's a flow through a PagingDataCollector. label drives the
 * state machine: 0 does the setup and starts collection, 1 is the resume after a suspended
 * collect, and any other value fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function1

class CollectFromCoroutine(
   private val presenter: PagingDataPresenter<Any>,
   private val pagingData: cec<Any>,
   completion: Continuation<CollectFromCoroutine>?
): SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

   private var label = 0

   override fun create(completion: Continuation<*>): Continuation<Unit> =
      CollectFromCoroutine(presenter, pagingData, completion as Continuation<CollectFromCoroutine>) as Continuation<Unit>

   override fun invoke(p1: Continuation<Unit>): Any? =
      (create(p1) as CollectFromCoroutine).invokeSuspend(Unit.INSTANCE)

   override fun invokeSuspend(p1: Any?): Any? = when(label){
      0 -> {
         ResultKt.throwOnFailure(p1)
         val data = pagingData
         val receiver = data.b
         val target = presenter
         val previousReceiver = target.c
         target.c = receiver
         // The flags are replayed only when the replaced c was a PagingDataPresenter.a; a null or
         // any other type skips both calls.
         if(previousReceiver is PagingDataPresenter.a){
            if(previousReceiver.a) receiver.a()
            if(previousReceiver.b) receiver.b()
         }
         val flow = data.a
         val collector = PagingDataCollector(target, data)
         // label is set before collect so that a suspended collect resumes into branch 1.
         label = 1
         if (flow.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons.COROUTINE_SUSPENDED
         } else {
            Unit.INSTANCE
         }
      }

      1 -> {
         ResultKt.throwOnFailure(p1)
         Unit.INSTANCE
      }

      else -> {
         IndexMath2.fail("call to 'resume' before 'invoke' with coroutine")
         null
      }
   }
}
