/*
 * Content lambda for an animated navigation transition: given the animation's target entry, it
 * decides which back stack entry to render and, if one is found, composes that entry's content
 * under owners from the state holder. Each branch opens one replaceable group and the shared
 * endReplaceableGroup closes it, keeping the composer's groups balanced.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;

public final class LatestItemComposable implements QuadFunction {
    public final TransitionAnimator<NavBackStackEntry> transition;
    public final NavBackStackEntry backStackEntry;
    public final StateHolder stateHolder;
    public final MutableState<Boolean> predictiveBackState;
    public final State<List<NavBackStackEntry>> visibleEntries;

    public LatestItemComposable(TransitionAnimator transitionAnimator, NavBackStackEntry backStackEntry, StateHolderImpl stateHolder, MutableState mutableState, State state) {
        this.transition = transitionAnimator;
        this.backStackEntry = backStackEntry;
        this.stateHolder = stateHolder;
        this.predictiveBackState = mutableState;
        this.visibleEntries = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContent = (AnimatedContentScope) obj;
        NavBackStackEntry targetState = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // True when the transition is already heading to the entry this lambda was created for.
        boolean sameEntry = Objects2.equal(this.transition.targetState.getValue(), this.backStackEntry);
        // The target is looked up only outside predictive back and for other entries; otherwise it
        // is used exactly as passed in.
        if (!this.predictiveBackState.getValue().booleanValue() && !sameEntry) {
            List<NavBackStackEntry> value = this.visibleEntries.getValue();
            // Starting at size() lets the iterator walk backwards: with entries A, B, C and a
            // target equal to B, it checks C, then B, and keeps the stored B; a target absent from
            // the list ends as null and nothing is composed.
            ListIterator<NavBackStackEntry> listIterator = value.listIterator(value.size());
            // Find the most recent matching entry in the visible back stack.
            while (true) {
                if (!listIterator.hasPrevious()) {
                    targetState = null;
                    break;
                }
                NavBackStackEntry previous = listIterator.previous();
                if (Objects2.equal(targetState, previous)) {
                    targetState = previous;
                    break;
                }
            }
        }
        NavBackStackEntry backStackEntry = targetState;
        if (backStackEntry == null) {
            composer.startReplaceableGroup(105930796);
        } else {
            composer.startReplaceableGroup(-1520603531);
            EntryOwnersProvider.provide(backStackEntry, this.stateHolder, ComposableLambdaFactory.create(-1263531443, true, new EntryContent(backStackEntry, animatedContent), composer), composer, 384);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
