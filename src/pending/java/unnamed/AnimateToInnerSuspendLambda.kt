/*
 * Moves the receiver toward targetValue in stages. When the stored value in c differs, it resets
 * through targetFrame and records the new target. A field is then read while the lock is held and
 * compared with the target, which picks one of two paths. If d.value has not yet reached the
 * target and j.d() is below 1, the record in p is rebuilt from that fraction. The function ends
 * with calls on targetFrame.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun pse<Any>.inner(
    targetValue: Any,
    targetFrame: crh<Any>
) {
    val currentValue = c.value
    if (targetValue != currentValue) {
        pse.x(this)
        G(0f)
        targetFrame.r(targetValue)
        targetFrame.o(0L)
        o(currentValue)
        c.value = targetValue
    }

    // Read the internal target state while holding the lock
    val lock = l
    lock.e()
    val internalTarget = try {
        this.e
    } finally {
        lock.h(null)
    }
    if (targetValue != internalTarget) {
        // Long.MIN_VALUE in n selects the coroutine-context path; any other value calls B()
        // instead.
        if (n == Long.MIN_VALUE) {
            w8b.a(coroutineContext).N(q)
        } else {
            B()
        }
        pse.A(this)
    }

    // d already holds the target, so the rebuild and the finishing calls are skipped.
    if (d.value == targetValue) {
        return
    }
    if (j.d() < 1.0f) {
        val animation = p
        if (animation == null || animation.b != null) {
            val spec = animation?.b
            val velocity: g30 = when {
                animation != null && spec != null ->
                    spec.f(animation.a, animation.e, pse.u, animation.f ?: pse.t) as g30
                animation != null && animation.a != 0L -> {
                    val duration = animation.g
                    // Long.MIN_VALUE falls back to this.g; a duration of 500,000,000 gives 0.5
                    // seconds and a velocity of 2.0.
                    val seconds = (if (duration == Long.MIN_VALUE) this.g else duration) / 1e9f
                    // A non-positive duration would divide by zero, so it uses pse.t instead.
                    if (seconds <= 0f) pse.t else g30(1.0f / seconds)
                }
                else -> pse.t
            }
            val state = animation ?: pse.a()
            state.b = null
            state.c = false
            state.d = j.d()
            state.e.e(0, j.d())
            state.g = this.g
            state.a = 0L
            state.f = velocity
            // Remaining play time scales with the fraction still to go
            state.h = zna.c((1.0 - j.d()) * state.g)
            p = state
        }
    }
    pse.y(this)

    o(targetValue)
    G(0f)
    targetFrame.j()
    pse.z(this)
}
