/*
 * Requests detail for movieId from the data source's api and returns the response. create copies
 * movieId into each new coroutine, so every invocation asks for the same id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

class MovieSeriesDetailCoroutine(
   private val dataSource: MovieSeriesRemoteDataSourceImpl,
   private val movieId: Int,
    completion: Continuation<MovieSeriesDetailCoroutine>?
): SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

   private var label = 0

   override fun create(completion: Continuation<*>): Continuation<Unit> =
      MovieSeriesDetailCoroutine(dataSource, movieId, completion as Continuation<MovieSeriesDetailCoroutine>) as Continuation<Unit>

   override fun invoke(p1: Continuation<Unit>): Any? =
      (create(p1) as MovieSeriesDetailCoroutine).invokeSuspend(Unit.INSTANCE)

   override fun invokeSuspend(p1: Any?): Any? {
   return when(label){
       0 -> {
          ResultKt.throwOnFailure(p1)
          val api = dataSource.api
          // label becomes 1 before the call. A suspending getDetail then resumes into the branch
          // that rethrows a failure or returns the value. A direct return is passed straight
          // through.
          label = 1
          api.getDetail(movieId, this)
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
