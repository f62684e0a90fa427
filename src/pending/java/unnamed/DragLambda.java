/*
 * Groups three single-argument callbacks, and a case index chooses between them. Case 0 is a drag
 * handler for HomeScreenViewModel. It adds the drag to pendingScroll and applies whole-pixel steps
 * by shifting the current measured layout, or forces a remeasure when that shift is refused. It
 * then updates prefetching of the item next to the viewport and returns the part of the drag
 * actually consumed. Case 1 forwards an ActionItem to MBEmergencyPageActivity, and any other index
 * scales a layer by a ScaleAnimationState's current value.
 */
package unnamed;

import com.misazo.activity.presentation.mobile.emergency.MBEmergencyPageActivity;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragLambda implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public DragLambda(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.captured;
        switch (i) {
            case 0: {
                HomeScreenViewModel homeScreenViewModel = (HomeScreenViewModel) obj2;
                PrefetchState prefetchState = homeScreenViewModel.prefetchState;
                ScrollAnchorState scrollAnchorState = homeScreenViewModel.anchorState;
                boolean prefetchEnabled = homeScreenViewModel.prefetchEnabled;
                final float floatValue = (Float) obj;
                // The incoming value is negated, so a negative delta means scrolling forward here;
                // the result is negated again on return.
                float delta = -floatValue;
                // At either end of the list the drag is reported as unconsumed: delta becomes 0
                // and no state changes.
                if ((delta < 0.0f && !homeScreenViewModel.canScrollForward()) || (delta > 0.0f && !homeScreenViewModel.canScrollBackward())) {
                    delta = 0.0f;
                } else {
                    // Pending scroll above half a pixel at this point breaks the handler's
                    // invariant and is reported through Checks.fail.
                    if (!(Math.abs(homeScreenViewModel.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll");
                    }
                    homeScreenViewModel.dragStarted = true;
                    float f = homeScreenViewModel.pendingScroll + delta;
                    homeScreenViewModel.pendingScroll = f;
                    // Amounts of half a pixel or less are kept for later drags instead of being
                    // applied. For example, three drags of 0.2 reach 0.6, which then applies a
                    // one-pixel step.
                    if (Math.abs(f) > 0.5f) {
                        float f2 = homeScreenViewModel.pendingScroll;
                        int rounded = Math.round(f2);
                        // Tries to shift the current layout by the rounded pixel count; a null
                        // result means the shift could not be done.
                        MeasuredLayout result = ((MeasuredLayout) homeScreenViewModel.layoutState.getValue()).copyWithScrollDelta(rounded, !homeScreenViewModel.lookaheadDone);
                        if (result != null) {
                            MeasuredLayout approach = homeScreenViewModel.approachLayout;
                            // When an approach layout exists it must shift as well. If it cannot,
                            // the main result is dropped too, so the two layouts never get out of
                            // step.
                            if (approach != null) {
                                MeasuredLayout approachResult = approach.copyWithScrollDelta(rounded, true);
                                if (approachResult != null) {
                                    homeScreenViewModel.approachLayout = approachResult;
                                } else {
                                    result = null;
                                }
                            }
                        }
                        if (result != null) {
                            homeScreenViewModel.applyMeasureResult(result, homeScreenViewModel.lookaheadDone, true);
                            homeScreenViewModel.remeasureSignal.setValue(Unit.INSTANCE);
                            // f3 is how far applyMeasureResult moved pendingScroll, that is, the
                            // distance actually applied; a negative value means forward.
                            float f3 = f2 - homeScreenViewModel.pendingScroll;
                            if (prefetchEnabled) {
                                if (!((Collection) result.getVisibleItems()).isEmpty()) {
                                    boolean forward = f3 < 0.0f;
                                    int adjacentIndex = ScrollAnchorState.getAdjacentIndex(result, forward);
                                    // Only an adjacent index inside 0 until the total item count
                                    // is prefetched; anything else leaves prefetch untouched.
                                    if (adjacentIndex >= 0 && adjacentIndex < result.getTotalItemsCount()) {
                                        if (adjacentIndex != scrollAnchorState.anchorIndex) {
                                            // Reversing direction cancels the outstanding prefetch
                                            // request before a new one is scheduled, so
                                            // pendingSpec holds at most one request.
                                            if (scrollAnchorState.isScrolling != forward) {
                                                scrollAnchorState.anchorIndex = -1;
                                                Prefetcher.Handle handle = scrollAnchorState.pendingSpec;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                scrollAnchorState.pendingSpec = null;
                                            }
                                            scrollAnchorState.isScrolling = forward;
                                            scrollAnchorState.anchorIndex = adjacentIndex;
                                            scrollAnchorState.pendingSpec = prefetchState.schedule(adjacentIndex);
                                        }
                                        if (forward) {
                                            VisibleItem lastItem = ListItems.last(result.getVisibleItems());
                                            int spacing = result.getItemSpacing();
                                            int offset = lastItem.getOffset();
                                            // Marks the prefetch urgent when the hidden part past
                                            // the last item, spacing included, is smaller than the
                                            // distance just scrolled. Example: an item at offset
                                            // 900 with size 200, spacing 8 and viewport end 1000
                                            // leaves 108 hidden, so a scroll of 120 (f3 = -120)
                                            // makes the request urgent.
                                            if (lastItem.getSize() + offset + spacing - result.getViewportEndOffset() < -f3) {
                                                Prefetcher.Handle handle2 = scrollAnchorState.pendingSpec;
                                                if (handle2 != null) {
                                                    handle2.markUrgent();
                                                }
                                            }
                                        } else {
                                            VisibleItem firstItem = ListItems.first(result.getVisibleItems());
                                            // Backward counterpart: the request is urgent when the
                                            // part of the first item before the viewport start is
                                            // smaller than the distance scrolled.
                                            if (result.getViewportStartOffset() - firstItem.getOffset() < f3) {
                                                Prefetcher.Handle handle3 = scrollAnchorState.pendingSpec;
                                                if (handle3 != null) {
                                                    handle3.markUrgent();
                                                }
                                            }
                                        }
                                    }
                                }
                                // Stores the signed applied distance on the anchor state whenever
                                // prefetch is enabled, even if no item is visible.
                                scrollAnchorState.velocity = f3;
                            }
                        } else {
                            // Slow path: the layout could not be shifted, so a full remeasure is
                            // forced. Prefetch then uses the current layout info under the same
                            // rules as the fast path.
                            Remeasurement remeasurement = homeScreenViewModel.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            float f4 = f2 - homeScreenViewModel.pendingScroll;
                            LayoutInfoView layoutInfo = homeScreenViewModel.getLayoutInfo();
                            if (prefetchEnabled) {
                                if (!((Collection) layoutInfo.getVisibleItems()).isEmpty()) {
                                    boolean forward2 = f4 < 0.0f;
                                    int adjacentIndex2 = ScrollAnchorState.getAdjacentIndex(layoutInfo, forward2);
                                    if (adjacentIndex2 >= 0 && adjacentIndex2 < layoutInfo.getTotalItemsCount()) {
                                        if (adjacentIndex2 != scrollAnchorState.anchorIndex) {
                                            if (scrollAnchorState.isScrolling != forward2) {
                                                scrollAnchorState.anchorIndex = -1;
                                                Prefetcher.Handle handle4 = scrollAnchorState.pendingSpec;
                                                if (handle4 != null) {
                                                    handle4.cancel();
                                                }
                                                scrollAnchorState.pendingSpec = null;
                                            }
                                            scrollAnchorState.isScrolling = forward2;
                                            scrollAnchorState.anchorIndex = adjacentIndex2;
                                            scrollAnchorState.pendingSpec = prefetchState.schedule(adjacentIndex2);
                                        }
                                        if (forward2) {
                                            VisibleItem lastItem2 = ListItems.last(layoutInfo.getVisibleItems());
                                            int spacing2 = layoutInfo.getItemSpacing();
                                            int offset2 = lastItem2.getOffset();
                                            if (lastItem2.getSize() + offset2 + spacing2 - layoutInfo.getViewportEndOffset() < -f4) {
                                                Prefetcher.Handle handle5 = scrollAnchorState.pendingSpec;
                                                if (handle5 != null) {
                                                    handle5.markUrgent();
                                                }
                                            }
                                        } else {
                                            VisibleItem firstItem2 = ListItems.first(layoutInfo.getVisibleItems());
                                            if (layoutInfo.getViewportStartOffset() - firstItem2.getOffset() < f4) {
                                                Prefetcher.Handle handle6 = scrollAnchorState.pendingSpec;
                                                if (handle6 != null) {
                                                    handle6.markUrgent();
                                                }
                                            }
                                        }
                                    }
                                }
                                scrollAnchorState.velocity = f4;
                            }
                        }
                    }
                    // Pending scroll still above half a pixel was not applied, so it is taken off
                    // delta and cleared, and the caller sees only the consumed part. Example: a
                    // delta of 10 with 3 left pending returns -7.
                    if (!(Math.abs(homeScreenViewModel.pendingScroll) <= 0.5f)) {
                        delta -= homeScreenViewModel.pendingScroll;
                        homeScreenViewModel.pendingScroll = 0.0f;
                    }
                }
                return -delta;
            }
            case 1:
                // Returns whatever the activity's static handler returns for the given item.
                return MBEmergencyPageActivity.handleActionItem((MBEmergencyPageActivity) obj2, (ActionItem) obj);
            default: {
                ScaleAnimationState state = (ScaleAnimationState) obj2;
                LayerScope layerScope = (LayerScope) obj;
                // Both axes read the same animated value, so the layer scales uniformly.
                layerScope.setScaleX(((Number) state.animation.current()).floatValue());
                layerScope.setScaleY(((Number) state.animation.current()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
