/*
 * Provides the "activity" navigator. At construction it finds its Activity by walking the context
 * chain, then creates destinations bound to itself. Popping the back stack finishes that Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context

@BaseNavigator.Name("activity")
open class ActivityNavigator2 constructor(
        context: Context
) : BaseNavigator() {
    /**
     * The Activity is resolved once and is null when no context in the chain is an Activity. In
     * that case popBackStack returns false.
     */
    @JvmField
    val activity = ContextChain.generate(ContextFilter(), context).firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): Destination {
        return ActivityDestination(this)
    }

    /**
     * Every call throws. A destination of any other type fails the cast first, with
     * ClassCastException instead.
     */
    final override fun navigate(destination: Destination): Destination = throw IllegalStateException("Destination ${(destination as ActivityDestination).impl.id} does not have an Intent set.")

    final override fun popBackStack(): Boolean {
        val activity = activity
        return if (activity != null) {
            activity.finish()
            true
        } else {
            false
        }
    }

    /**
     * Destination for activities.
     */
    class ActivityDestination constructor(
            navigatorProvider: BaseNavigator
    ) : Destination(navigatorProvider) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActivityDestination) return false
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // This scales the parent hash, which stays consistent with equals, because equals only
            // adds a type check to the parent comparison.
            return 961 * super.hashCode()
        }
    }
}
