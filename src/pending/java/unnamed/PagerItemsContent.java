/*
 * Composable body that emits a column holding a swipeable pager of items, a spacer and a page
 * indicator with previous and next actions. It receives the constraints scope, and the pager and
 * its page content switch to a wide mode when the maximum width is above 600. The swipe handler is
 * remembered once, while the previous and next actions are rebuilt whenever the scope instance or
 * the pager state changes. The indicator shows a 1-based page number derived from the current page
 * modulo the item count.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

public final class PagerItemsContent implements Func3 {
    public final TaskScope contentPadding;
    public final PagerConfig pageScope;
    public final List items;
    public final StateCell itemFactory;
    public final PageState state;
    public final Func1 keyFactory;

    public PagerItemsContent(DefaultPageState state, List items, TaskScope contentPadding, StateCell itemFactory, Func1 keyFactory, PagerConfig pageScope) {
        this.state = state;
        this.items = items;
        this.contentPadding = contentPadding;
        this.itemFactory = itemFactory;
        this.keyFactory = keyFactory;
        this.pageScope = pageScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        constraintsScope.getClass();
        // When the caller supplied no change bits for the constraints scope (flags & 6 is 0), they
        // are computed here: 4 if the composer sees it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, e.g. flags 18; in any other
        // case it is true, and when the body does not run the group is skipped below.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Wide mode only when max width compares above 600, so exactly 600 stays narrow.
            final boolean z = FloatCodec.compare(constraintsScope.getMaxWidth(), 600.0f) > 0;
            CollectionUtils.requireLocal(composer).getClass();
            Modifier.Empty empty = Modifier.Empty.INSTANCE;
            // Gives the column 48 of top padding.
            Modifier padded = Paddings.padding(empty, 0.0f, 48.0f, 0.0f, 0.0f, 13);
            MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.Defaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentLocals();
            Modifier materialized = Modifiers.materialize(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            // Without an applier no layout node can be emitted, so composition stops with an error
            // here.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created the first time; on recomposition the existing node is
            // reused, and both paths then apply the same policy, key hash and modifier.
            if (composer.isInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            PolicyUpdater.apply(nodeCompanion, composer, policy, composer, locals);
            KeyHashUpdater.apply(nodeCompanion, composer, keyHash, composer);
            PropertySetter.set(composer, ComposeUiNode.Companion.setModifier, materialized);
            Unit unit = Unit.INSTANCE;
            // Built only when the slot is still empty, so a later change of itemFactory does not
            // replace the remembered handler.
            Object swipeHandler = composer.rememberedValue();
            Composer.Constants.EmptyMarker emptyMarker = Composer.Constants.EMPTY;
            if (swipeHandler == emptyMarker) {
                swipeHandler = new PagerScreen.SwipeHandler(this.itemFactory);
                composer.updateRememberedValue(swipeHandler);
            }
            Modifier pagerModifier = PointerInputs.pointerInput(empty, unit, (PointerInputEventHandler) swipeHandler);
            List items = this.items;
            int size = items.size();
            LambdaHolder pageContent = ComposableLambdas.lambda(44130691, true, new PagerPageContent(items, z, this.keyFactory), composer);
            PageState state = this.state;
            PagerScreen.pager(pagerModifier, state, z, size, pageContent, composer, 24576, 0);
            CollectionUtils.requireLocal(composer).getClass();
            Spacers.spacer(composer, SizeModifiers.height(empty, 12.0f));
            // Falls back to 1 for an empty list so the modulo below never divides by zero.
            int pageCount = items.isEmpty() ? 1 : items.size();
            // E.g. current page 7 with 5 items gives 7 % 5 + 1 = 3; with no items the result is
            // always 1.
            int pageNumber = state.getCurrentPage() % pageCount + 1;
            // The indicator gets the raw size, which can be 0 even though pageNumber is then 1.
            int itemCount = items.size();
            TaskScope scope = this.contentPadding;
            // The bitwise | evaluates both change checks every time, so the composer consumes the
            // same slots on each recomposition.
            boolean previousChanged = composer.changedInstance(scope) | composer.changed(state);
            Object previousAction = composer.rememberedValue();
            PagerConfig pageScope = this.pageScope;
            // Rebuilt when scope or state changed or nothing is remembered yet; pageScope is not
            // part of the check, so a new pageScope alone keeps the old action.
            if (previousChanged || previousAction == emptyMarker) {
                previousAction = new PreviousPageAction(scope, pageScope, state);
                composer.updateRememberedValue(previousAction);
            }
            Func0 onPrevious = (Func0) previousAction;
            boolean nextChanged = composer.changedInstance(scope) | composer.changed(state);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == emptyMarker) {
                nextAction = new NextPageAction(scope, pageScope, state);
                composer.updateRememberedValue(nextAction);
            }
            PageIndicator.indicator(pageNumber, itemCount, onPrevious, (Func0) nextAction, composer, 0);
            // Closes the layout node opened by startReusableNode.
            composer.endNode();
        } else {
            // When skipped, the group keeps the output from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
