/*
 * Registers a PostActivityTracker for each activity at pre-create and decrements the owner's
 * counters as activities pause and stop. When the stop counter reaches zero while owner.c is set,
 * it passes ON_STOP to owner.f.f and sets owner.d, which PostActivityTracker checks before passing
 * ON_START.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle

class ActivityLifecycleTracker(
    private val owner: x1d,
) : d05() {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        x1d.a.a(activity, PostActivityTracker(owner))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < 29) {
            // Below API 29 the activity's report fragment receives the owner's listener
            (activity.fragmentManager
                .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") as i3e).a_4 = owner.h
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // When the pause counter reaches zero, owner.g is scheduled to run after 700 ms rather
        // than immediately.
        owner.b--

        if (owner.b == 0) {
            owner.e.postDelayed(owner.g, 700L)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        owner.a_4--

        if (owner.a_4 == 0 && owner.c) {
            owner.f.f(ut8.a.ON_STOP)
            owner.d = true
        }
    }
}
