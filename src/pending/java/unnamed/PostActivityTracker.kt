/*
 * After each start, increments owner.a_4; when the count reaches one with owner.d set, it passes
 * ON_START to owner.f.f and clears owner.d.
 */
package unnamed

import android.app.Activity

class PostActivityTracker(
    private val owner: x1d,
) : d05() {
    override fun onActivityPostResumed(activity: Activity) {
        owner.a()
    }

    override fun onActivityPostStarted(activity: Activity) {
        owner.a_4++

        if (owner.a_4 == 1 && owner.d) {
            owner.f.f(ut8.a.ON_START)
            owner.d = false
        }
    }
}
