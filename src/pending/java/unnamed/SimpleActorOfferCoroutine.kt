/*
 * Runs in a CoroutineScope and drains the actor's queue c, passing each received message to the
 * consumer b. It keeps going until the AtomicInteger at actor.d.a counts down to zero, and it
 * starts only while that counter is positive. label 1 marks a pending receive with the consumer
 * held in handler, and label 2 marks a pending consumer call. After each consumed message the
 * counter is decremented, and the coroutine finishes when it reaches zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope as bc3

class SimpleActorOfferCoroutine(
   private val actor: SimpleActor<Any?>,
   completion: Continuation<SimpleActorOfferCoroutine>?
): SuspendLambda(2, completion), Function2<bc3, Continuation<Unit>, Any?> {

   private var label = 0

   private var handler: cs3? = null

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      SimpleActorOfferCoroutine(actor, completion as Continuation<SimpleActorOfferCoroutine>) as Continuation<Unit>

   override fun invoke(p1: bc3, p2: Continuation<Unit>): Any? =
      (create(p1, p2) as SimpleActorOfferCoroutine).invokeSuspend(Unit.INSTANCE)

   override fun invokeSuspend(v: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      when (label) {
         0 -> {
            ResultKt.throwOnFailure(v)
            // A zero or negative counter fails the check before the loop is entered.
            if ((actor.d.a as AtomicInteger).get() <= 0) {
               IndexMath2.fail("Check failed.")
               return null
            }
         }

         1 -> {
            // On resume from a suspended receive, v is the received message and handler holds the
            // consumer captured before suspending.
            val consumer = handler!!
            ResultKt.throwOnFailure(v)
            handler = null
            label = 2
            if (consumer.invoke(v, this) === suspended)
               return suspended
            if ((actor.d.a as AtomicInteger).decrementAndGet() == 0)
               return Unit.INSTANCE
         }

         2 -> {
            ResultKt.throwOnFailure(v)
            if ((actor.d.a as AtomicInteger).decrementAndGet() == 0)
               return Unit.INSTANCE
         }

         else -> {
            IndexMath2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }
      while(true) {
         // Each pass calls be4.f with the actor's coroutine context before taking the next
         // message.
         be4.f(actor.a_4.coroutineContext)
         val consumer = actor.b
         val queue = actor.c
         handler = consumer
         label = 1
         val message = tb1.J(queue, this)
         // A suspended receive leaves the loop so COROUTINE_SUSPENDED is returned, and the resume
         // re-enters through branch 1.
         if (message === suspended) break
         handler = null
         label = 2
         // A suspended consumer call also leaves the loop; branch 2 then does the decrement on
         // resume.
         if (consumer.invoke(message, this) === suspended) break
         if ((actor.d.a as AtomicInteger).decrementAndGet() == 0) return Unit.INSTANCE
      }
      return suspended
   }
}
