package unnamed;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class LatestItemComposable implements QuadFunction {
    public final TransitionAnimator<BackStackEntry> transition;
    public final BackStackEntry backStackEntry;
    public final StateHolder stateHolder;
    public final MutableState<Boolean> predictiveBackState;
    public final State<List<BackStackEntry>> visibleEntries;

    public LatestItemComposable(TransitionAnimator transitionAnimator, BackStackEntry backStackEntry, StateHolderImpl stateHolder, MutableState mutableState, State state) {
        this.transition = transitionAnimator;
        this.backStackEntry = backStackEntry;
        this.stateHolder = stateHolder;
        this.predictiveBackState = mutableState;
        this.visibleEntries = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContent = (AnimatedContentScope) obj;
        BackStackEntry targetState = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        boolean sameEntry = Objects2.equal(this.transition.targetState.getValue(), this.backStackEntry);
        if (!this.predictiveBackState.getValue().booleanValue() && !sameEntry) {
            List<BackStackEntry> value = this.visibleEntries.getValue();
            ListIterator<BackStackEntry> listIterator = value.listIterator(value.size());
            // Find the most recent matching entry in the visible back stack.
            while (true) {
                if (!listIterator.hasPrevious()) {
                    targetState = null;
                    break;
                }
                BackStackEntry previous = listIterator.previous();
                if (Objects2.equal(targetState, previous)) {
                    targetState = previous;
                    break;
                }
            }
        }
        BackStackEntry backStackEntry = targetState;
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
