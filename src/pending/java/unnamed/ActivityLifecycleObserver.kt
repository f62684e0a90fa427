/*
 * Turns per-activity callbacks into process-wide lifecycle events on the ProcessLifecycleOwner by
 * keeping started and resumed counters on the owner. Stops and pauses decrement those counters
 * here, while the matching start and resume hooks are attached to each activity in
 * onActivityPreCreated. When the resumed count reaches zero, the pause is only scheduled on the
 * owner's handler, not handled at once. The owner's c and d flags gate ON_STOP and ON_START, so
 * each is sent once per transition.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle

class ActivityLifecycleObserver(
    private val owner: ProcessLifecycleOwner
) : EmptyActivityLifecycleCallbacks() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {

        ProcessLifecycleOwner.a.a(
            activity,

            object : EmptyActivityLifecycleCallbacks() {

                override fun onActivityPostResumed(activity: Activity) {
                    owner.a()
                }

                override fun onActivityPostStarted(activity: Activity) {

                    // Only the first started activity, taking the counter from 0 to 1, sends
                    // ON_START, and only while d is set. The code then clears d, and
                    // onActivityStopped sets it again after ON_STOP.
                    owner.startedCounter += 1

                    if (owner.startedCounter == 1 && owner.d) {

                        owner.registry.handleLifecycleEvent(
                            Lifecycle.Event.ON_START
                        )

                        owner.d = false
                    }
                }
            }
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        // From API 29 this method does nothing. Below that, it requires that a ReportFragment
        // already exists under this tag, because the cast fails otherwise.
        if (Build.VERSION.SDK_INT >= 29) return

        activity.fragmentManager.apply {

            val fragment =
                findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")

            (fragment as ReportFragment)
                .setProcessListener(owner.initializationListener)
        }
    }

    override fun onActivityPaused(activity: Activity) {

        owner.resumedCounter -= 1

        // When the last resumed activity pauses, the owner's runnable is posted to run 700 ms
        // later. The owner's handler must already be set at that point.
        if (owner.resumedCounter == 0) {

            owner.handler!!.postDelayed(
                owner.delayedPauseRunnable,
                700L
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {

        owner.startedCounter -= 1

        // Example: with two started activities, stopping one leaves the count at 1 and sends
        // nothing. Stopping the second brings it to 0 and, if c is set, sends ON_STOP and sets d,
        // so the next start sends ON_START again.
        if (owner.startedCounter == 0 && owner.c) {

            owner.registry.handleLifecycleEvent(
                Lifecycle.Event.ON_STOP
            )

            owner.d = true
        }
    }
}
