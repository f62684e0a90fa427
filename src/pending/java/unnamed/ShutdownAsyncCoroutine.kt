/*
 * Coroutine state machine that calls w on each camera in backend.g and checks each Boolean result,
 * then awaits r on the value from d_3.a(). label 0 starts the work, 1 resumes inside the camera
 * loop, and 2 resumes after the final call.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.DebugMetadata as at3

@Suppress("UNCHECKED_CAST")
@at3(c = "androidx.camera.camera2.pipe.compat.Camera2Backend\$shutdownAsync\$2", f = "Camera2Backend.kt", l = [190, 196], m = "invokeSuspend", v = 1)
class ShutdownAsyncCoroutine(
    @JvmField val backend: Camera2Backend,
    completion: Continuation<in ShutdownAsyncCoroutine>
) : o7g(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Saved on the object before a call that may suspend, so the loop can pick up where it
     * stopped.
     */
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var camera: io1? = null
    @JvmField var label = 0

    /**
     * Each new instance shares this backend but starts at label 0 with nothing saved.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShutdownAsyncCoroutine(backend, completion as Continuation<in ShutdownAsyncCoroutine>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ShutdownAsyncCoroutine).invokeSuspend(Unit)
    }

    // Awaits closure of every tracked camera, then the backend's remaining shutdown work.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val step = this.label
        val iterator: Iterator<*>
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    s8e.b(result)
                    return Unit
                }
                // Any label other than 0, 1 or 2 is rejected here.
                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val camera = this.camera
            iterator = this.iterator!!
            s8e.b(result)
            // A false result is logged as a warning, and the loop still goes on to the remaining
            // cameras.
            if (!(result as Boolean)) {
                Log.w("", "Failed to await closure from $camera!")
            }
        } else {
            s8e.b(result)
            val backend = this.backend
            // The lock on backend.f is held only while backend.g is read; iteration then runs over
            // that reference outside the lock.
            val cameras = synchronized(backend.f) {
                backend.g
            }
            iterator = cameras.iterator()
        }
        while (iterator.hasNext()) {
            val camera = iterator.next() as io1
            Log.d("", "" + camera)
            this.iterator = iterator
            this.camera = camera
            // State is saved before the call, so if it returns COROUTINE_SUSPENDED, resuming at
            // label 1 goes on with the same iterator.
            this.label = 1
            val closed = camera.w(this)
            if (closed === suspended) {
                return suspended
            }
            if (!(closed as Boolean)) {
                Log.w("", "Failed to await closure from $camera!")
            }
        }
        Log.d("", "")
        val pending = this.backend.d_3.a()
        this.iterator = null
        this.camera = null
        this.label = 2
        if (pending.r(this) === suspended) {
            return suspended
        }
        return Unit
    }
}
