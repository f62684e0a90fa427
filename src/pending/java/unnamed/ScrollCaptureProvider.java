/*
 * Picks one scroll-capture candidate from a layout tree and reports it to the platform as a
 * ScrollCaptureTarget. startScrollCapture collects candidates by visiting the tree from the
 * source's root, sorts them, and takes the last one. It then builds a callback and a target from
 * that candidate's node, viewport bounds and layout bounds and passes the target to the consumer.
 * With no candidates, the consumer is never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.collection.MutableVector;

public final class ScrollCaptureProvider {
    public final Lazy scrollCaptureEnabled = LazyFactory.of(2, Boolean.FALSE);

    public final void startScrollCapture(RootCoordinator rootCoordinator, CandidateSource candidateSource, CoroutineContext captureRequest, Consumer consumer) {
        // Starts with room for 16 candidates; the vector grows as the visitor adds more.
        MutableVector growableArray = new MutableVector<>(new ScrollCandidate[16]);
        // Each candidate found below the root is appended through the vector's add method.
        CollectionUtil.visit(candidateSource.root(), 0, new AddToListCallback(1, growableArray, MutableVector.class, "add", "add(Ljava/lang/Object;)Z", 8));
        SortKeySelector[] selectors = {new ScoreComparator(), new OrderComparator()};
        ComparatorChain comparatorChain = new ComparatorChain(selectors);
        // Only the filled slots, 0 to size, are sorted, using the score selector and then the
        // order selector.
        Arrays.sort(growableArray.content, 0, growableArray.size, comparatorChain);
        // The preferred candidate ends up last after sorting
        int i = growableArray.size;
        ScrollCandidate scrollCandidate = (ScrollCandidate) (i == 0 ? null : growableArray.content[i - 1]);
        if (scrollCandidate == null) {
            return;
        }
        LimitExpr limitExpr = scrollCandidate.viewportBounds;
        RenderContext renderContext = RenderContextFactory.from(captureRequest);
        ScrollCaptureCallbackImpl scrollCaptureCallback = new ScrollCaptureCallbackImpl(scrollCandidate.node, limitExpr, renderContext, this, rootCoordinator);
        LayoutCoordinates layoutCoordinates = scrollCandidate.coordinates;
        // Layout bounds of the candidate's coordinates, taken from the root of its layout.
        LayoutResult layoutResult = LayoutRegistry.rootOf(layoutCoordinates).boundsOf(layoutCoordinates, true);
        long topLeft = limitExpr.topLeft();
        // The rectangle given to the platform is those bounds rounded to integers.
        Rect rect = BitMath.toRect(BoundsUtil.round(layoutResult));
        // x is packed in the high 32 bits, y in the low 32 bits
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 4294967295L));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(rootCoordinator, rect, point, scrollCaptureCallback);
        // Scroll bounds come from the viewport bounds, not from the layout rectangle.
        scrollCaptureTarget.setScrollBounds(BitMath.toRect(limitExpr));
        consumer.accept(scrollCaptureTarget);
    }
}
