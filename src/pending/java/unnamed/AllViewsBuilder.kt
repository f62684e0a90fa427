package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Returns a sequence over this view and all its descendants in
 * a depth-first manner.
 *
 * Example:
 *     <!--A-->
 *     <FrameLayout id="a">
 *         <!--B-->
 *         <FrameLayout id="b">
 *             <!--C-->
 *             <View id="c"/>
 *         </FrameLayout>
 *         <!--D-->
 *         <FrameLayout id="d">
 *             <!--E-->
 *             <View id="e"/>
 *         </FrameLayout>
 *     </FrameLayout>
 *
 * Invoking `allViews` on view `a` returns a sequence over
 * the views in the following order: a, b, c, d, e.
 */
val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(TreeSequence(ViewGroupChildrenProvider(this@allViews)))
        }
    }
