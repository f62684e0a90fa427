/*
 * Calls the data source's api.getOneTimeToken and returns its result. State 0 makes the call,
 * which either completes directly or suspends. On resume, state 1 rethrows any failure and
 * otherwise returns the delivered value; other states fail.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

class GetOneTimeTokenCoroutine(
   private val dataSource: GameRemoteDataSourceImpl,
   completion: Continuation<GetOneTimeTokenCoroutine>?
): SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

   private var label = 0

   override fun create(completion: Continuation<*>): Continuation<Unit> =
      GetOneTimeTokenCoroutine(dataSource, completion as Continuation<GetOneTimeTokenCoroutine>) as Continuation<Unit>

   override fun invoke(p1: Continuation<Unit>): Any? =
      (create(p1) as GetOneTimeTokenCoroutine).invokeSuspend(Unit.INSTANCE)

   override fun invokeSuspend(p1: Any?): Any? {
      return when(label) {
         0 -> {
            ResultKt.throwOnFailure(p1)
            val api = dataSource.api
            label = 1
            // The call's return value is returned as is, so COROUTINE_SUSPENDED propagates upward
            // when the api suspends.
            api.getOneTimeToken(this)
         }

         1 -> {
            ResultKt.throwOnFailure(p1)
            p1
         }

         else -> {
            IndexMath2.fail("call to 'resume' before 'invoke' with coroutine")
            null
         }
      }
   }
}
