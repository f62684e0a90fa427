/*
 * Composable body that emits one container node with weight 1 and top-start alignment. Inside it,
 * boolean states switch three optional layers on or off: the main content, an error banner, and an
 * error view built from the view model's failed result. Remembered callbacks are rebuilt only when
 * the view model changes. Each layer sits in its own keyed group, so the slot table stays aligned
 * across recompositions.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the states and callbacks captured from the enclosing composable; invoke receives a
 * Density, the Composer and the change flags.
 */
public final class ErrorContentComposable implements FailureHandler {

    /**
     * When true, the main content is composed inside the container.
     */
    public final MutableState showContent;
    /**
     * Its boolean value is passed to the content, and the state itself is captured by both
     * remembered lambdas.
     */
    public final MutableState showLoading;
    public final MutableState showHeader;
    public final ColorPalette colors;
    public final ItemSink styles;
    /**
     * Passed to the content unchanged; itemList supplies a second list that is read from state.
     */
    public final List items;
    public final ItemSink onRetry;
    public final ItemSink onBack;
    public final CallbackHolder callbacks;
    public final MatchDetailViewModel viewModel;
    /**
     * When true, ErrorBanner is shown.
     */
    public final MutableState showError;
    /**
     * When true, the error view built from viewModel.resultState is shown.
     */
    public final MutableState showSpinner;
    /**
     * Read during each run, so a new list value triggers recomposition of this body.
     */
    public final State itemList;

    public ErrorContentComposable(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ColorPalette colorPalette, ItemSink itemSink, List list, ItemSink itemSink2, ItemSink itemSink3, CallbackHolder callbackHolder, MatchDetailViewModel matchDetailViewModel, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.showContent = mutableState;
        this.showLoading = mutableState2;
        this.showHeader = mutableState3;
        this.colors = colorPalette;
        this.styles = itemSink;
        this.items = list;
        this.onRetry = itemSink2;
        this.onBack = itemSink3;
        this.callbacks = callbackHolder;
        this.viewModel = matchDetailViewModel;
        this.showError = mutableState4;
        this.showSpinner = mutableState5;
        this.itemList = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Density density = (Density) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The Density argument is only null-checked and is not otherwise used.
        density.getClass();
        // shouldExecute gets bit 0 of the flags and whether the bits under mask 17 differ from 16;
        // flags 16 give (0, false), and flags 0 give (0, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier modifier = ModifierHelper.apply(ModifierKt.weight$default(companion, 1), ComposerHelper.currentContext(composer), null);
            PersistedComposition measurePolicy = LayoutMeasurePolicyKt.measurePolicy(ChipBorder.DEFAULT, Alignment.INSTANCE.TOP_START, composer, 0);
            // The composite key hash identifies this position in composition and is stored on the
            // node below.
            int hashCode = Long.hashCode(composer.compositeKeyHash());
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier content = ChipContent.materialize(composer, modifier);
            ComposeUiNode.Companion constructor = ComposeUiNode.CONSTRUCTOR;
            // Emitting a node needs an applier; without one the call throws.
            if (composer.getApplier() == null) {
                ComposeError.throwMissingApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting()) {
                composer.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, composition context, key hash and the materialized modifier are
            // applied after the node starts and before any children are emitted.
            NodeUpdater.update(constructor, composer, measurePolicy, composer, compositionContext);
            CallbackTarget.setCompositeKeyHash(constructor, composer, hashCode, composer);
            ChipSemantics.set(composer, ComposeUiNode.Companion.SET_MODIFIER, content);
            boolean booleanValue = (Boolean) this.showContent.getValue();
            MatchDetailViewModel viewModel = this.viewModel;
            // Sentinel meaning a slot holds no remembered value yet.
            Composer.Companion.Empty emptyCompositionLocalMap = Composer.Companion.EMPTY;
            if (booleanValue) {
                // Each branch, including the empty ones, opens its own keyed group, so toggling a
                // flag does not shift the slots of the groups after it.
                composer.startReplaceableGroup(-1838952268);
                Modifier fillMaxSize = ModifierKt.fillMaxSize(ModifierKt.fillFraction(companion, 1.0F));
                State loading = this.showLoading;
                boolean loadingValue = (Boolean) loading.getValue();
                List itemListValue = (List) this.itemList.getValue();
                boolean headerValue = (Boolean) this.showHeader.getValue();
                // Remember pattern: the load lambda is rebuilt only on first composition or when
                // viewModel changed; otherwise the stored instance is reused and the content sees
                // the same callback.
                boolean changed = composer.changed(viewModel);
                Object loadSlot = composer.nextSlot();
                if (changed || loadSlot == emptyCompositionLocalMap) {
                    loadSlot = new LoadLambda(1, loading, viewModel);
                    composer.updateRememberedValue(loadSlot);
                }
                Function1 loadAction = (Function1) loadSlot;
                // Same remember pattern for the zero-argument action; both lambdas capture the
                // loading state and the view model.
                boolean changed2 = composer.changed(viewModel);
                Object actionSlot = composer.nextSlot();
                if (changed2 || actionSlot == emptyCompositionLocalMap) {
                    actionSlot = new ActionLambda(0, loading, viewModel);
                    composer.updateRememberedValue(actionSlot);
                }
                Function0 action = (Function0) actionSlot;
                ContentComposables.content(fillMaxSize, this.colors, loadingValue, this.styles, this.items, this.onRetry, this.onBack, itemListValue, headerValue, this.callbacks, loadAction, action, composer, 1772550);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1837787815);
                composer.endReplaceableGroup();
            }
            if ((Boolean) this.showError.getValue()) {
                composer.startReplaceableGroup(-1837729101);
                ErrorBanner.show(composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1837661831);
                composer.endReplaceableGroup();
            }
            if ((Boolean) this.showSpinner.getValue()) {
                composer.startReplaceableGroup(-1837609813);
                // Only a Failure result yields settings, mapped from its error body's error, or
                // from null when the body is absent; any other result gives null settings.
                Result2 value = (Result2) viewModel.resultState.getValue();
                UiSettings uiSettings;
                if (value instanceof Result2.Failure) {
                    ErrorBody body = ((Result2.Failure) value).getErrorModel().getBody();
                    uiSettings = UiSettingsMapper.map(body != null ? body.getError() : null);
                } else {
                    uiSettings = null;
                }
                boolean changed = composer.changed(viewModel);
                Object errorSlot = composer.nextSlot();
                // The retry action is remembered per view model in the same way as the lambdas
                // above.
                if (changed || errorSlot == emptyCompositionLocalMap) {
                    errorSlot = new ErrorAction(1, viewModel);
                    composer.updateRememberedValue(errorSlot);
                }
                ContentComposables.error(uiSettings, (Function0) errorSlot, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1837473351);
                composer.endReplaceableGroup();
            }
            // Closes the container node opened by startNode, after all optional children.
            composer.endNode();
        } else {
            // When nothing requires re-execution, the previously composed output stays in place.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
