/*
 * Compose UI for a consent flow. ConsentMessage draws one clickable row: the term's title, a
 * spacer, then a caret icon; a click hands the model to onClick. ConsentScreen resolves a
 * ConsentViewModel, collects its state, reads two argument sets from the previous back-stack
 * entry, and launches effects keyed on them. It then shows the content in a lazy column. Both
 * functions build bit flags that record which arguments changed, may skip their body when nothing
 * changed, and cache lambdas in composer slots. Each also registers a restart block that calls the
 * function again with the same arguments.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class ConsentComponentsKt {
    public static final void ConsentMessage(final ConsentTermUiModel consentTermUiModel, final Function1<? super ConsentTermUiModel, Unit> onClick, Composer composer, final int i) {
        consentTermUiModel.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = composer.h(1341305086);
        // Each argument takes two flag bits. The model gets 4 when v reports it as differing and 2
        // otherwise; onClick gets 32 or 16 the same way. Bit 0 comes from i and is set by the
        // restart block.
        int changed = (composerImpl.v(consentTermUiModel) ? 4 : 2) | i | (composerImpl.v(onClick) ? 32 : 16);
        // 19 masks bit 0 and the low bit of each argument's pair. Example: model unchanged (2),
        // onClick unchanged (16) and i = 0 give 18, and 18 & 19 = 18, so the second argument is
        // false and o may skip to the else branch.
        if (composerImpl.o(changed & 1, (changed & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fillWidth = ModifierKt.fillMaxWidth(companion, 1.0f);
            ThemeColors.current(composerImpl).getClass();
            ThemeColors.current(composerImpl).getClass();
            Modifier padded = Sizes.padding(fillWidth, 16.0f, 12.0f);
            // The result is true only when onClick's bits equal 32, which means it was reported as
            // changed.
            boolean z = (changed & 112) == 32;
            // the model is compared only when its changed flags are not already known
            boolean invalid = ((changed & 14) == 4 || composerImpl.v(consentTermUiModel)) | z;
            // The click lambda lives in a composer slot. It is rebuilt only when an argument
            // changed or the slot is still empty, so the same instance survives recompositions in
            // which nothing changed.
            Object clickAction = composerImpl.u();
            if (invalid || clickAction == Composer.Companion.EMPTY) {
                clickAction = new ConsentMessageClick(onClick, consentTermUiModel);
                composerImpl.p(clickAction);
            }
            Modifier clickable = ModifierUtils.clickable(padded, false, null, null, (Function0) clickAction, 15);
            Alignment.Companion companion2 = Alignment.companion;
            AlignmentBias.Vertical vertical = companion2.vertical;
            RowLayoutPolicy policy = RowPolicies.measurePolicy(ChipBorder.start, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier composed = ChipContent.materialize(composerImpl, clickable);
            ComposeUiNode.companion.getClass();
            // A missing applier raises an error before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(ApplierNode.FACTORY);
            } else {
                composerImpl.n();
            }
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.measurePolicy, policy);
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.localMap, localMap);
            ChipSemantics.set(composerImpl, ComposeUiNode.Setters.keyHash, Integer.valueOf(hashCode));
            ChipSemantics.commit(composerImpl);
            ChipSurface.apply(composerImpl, composed, ComposeUiNode.Setters.modifier, composerImpl);
            Modifier textModifier = Sizes.paddingAll(companion, 8.0f);
            String str = consentTermUiModel.title;
            long j = ColorValue.textColor;
            BasicTextSetter.text(str, textModifier, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.style, composerImpl, 0, 0, 131064);
            ChipSemantics.spacer(composerImpl, new LayoutElement(1.0f, true));
            IconKt.Icon(PainterResources.load(R.drawable.ic_caret_right_16, composerImpl, 0), null, null, j, composerImpl, 56, 4);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        // On restart, the function is called again with the captured model and callback, and with
        // bit 0 of the flags set.
        ScopeUpdateScope restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ConsentComponentsKt.ConsentMessage(consentTermUiModel, onClick, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    public static final void ConsentScreen(ConsentViewModel consentViewModel, final NavControllerHost navControllerHost, final Function1 function1, Composer composer, final int i) {
        ConsentViewModel viewModel;
        int changedDefaults;
        final ConsentViewModel restartViewModel;
        navControllerHost.getClass();
        BackStackController backStack = navControllerHost.backStack;
        function1.getClass();
        ComposerImpl composerImpl = composer.h(2113480371);
        // i | 2 marks the view model as unchanged from the start. navControllerHost takes 32 or
        // 16, and function1 takes 256 or 128.
        int changed = i | 2 | (composerImpl.v(navControllerHost) ? 32 : 16) | (composerImpl.v(function1) ? 256 : 128);
        // 147 = 128 + 16 + 2 + 1. The body may be skipped only when the result equals 146, that is
        // when both callbacks are unchanged, the view model bits are 2, and bit 0 is clear.
        if (composerImpl.o(changed & 1, (changed & 147) != 146)) {
            composerImpl.v0();
            // Unless bit 0 of i is set and c0() returns false, the passed view model is ignored
            // and one is looked up from the current store owner and scope.
            if ((i & 1) == 0 || composerImpl.c0()) {
                ViewModelStoreFactory owner = ViewModelStoreUtils.current(composerImpl);
                // Without a store owner the function logs and returns right away, before any
                // restart block is registered.
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtras.defaultExtras(owner);
                StandardScope standardScope = KoinContext.currentScope(composerImpl);
                viewModel = (ConsentViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(ConsentViewModel.class), owner.getViewModelStore(), creationExtras, null, standardScope, null);
                // -15 clears bits 1 to 3, the view model's flags, because the value is now
                // supplied here rather than by the caller.
                changedDefaults = changed & (-15);
            } else {
                composerImpl.B();
                viewModel = consentViewModel;
                changedDefaults = changed & (-15);
            }
            composerImpl.V();
            MutableState state = StateFactory2.collectAsState(viewModel.state, composerImpl, 1);
            Object collectorValue = composerImpl.u();
            Object empty = Composer.Companion.EMPTY;
            // The collector is created once and kept in a slot, so the load continuation and the
            // list content share the same instance.
            if (collectorValue == empty) {
                collectorValue = new ConsentCollector();
                composerImpl.p(collectorValue);
            }
            final ConsentCollector consentCollector = (ConsentCollector) collectorValue;
            // Both argument sets come from the saved state of the previous back-stack entry, each
            // under its own key. A missing entry or missing saved state gives null.
            NavBackStackEntry termEntry = backStack.previousEntry();
            ConsentTerm termState;
            ConsentTerm.Args args;
            if (termEntry != null && (termState = termEntry.getSavedStateHandle()) != null) {
                args = termState.get("consent term key arguments");
            } else {
                args = null;
            }
            NavBackStackEntry acceptedEntry = backStack.previousEntry();
            ConsentTerm acceptedState;
            ConsentTerm.Args args2;
            if (acceptedEntry != null && (acceptedState = acceptedEntry.getSavedStateHandle()) != null) {
                args2 = acceptedState.get("consent is accepted arguments");
            } else {
                args2 = null;
            }
            // The loader is rebuilt when either argument set or the view model changes.
            // launchedEffect receives both argument sets as its keys.
            boolean keysChanged = composerImpl.v(args) | composerImpl.v(args2) | (composerImpl.v(viewModel));
            Object loader = composerImpl.u();
            if (keysChanged || loader == empty) {
                loader = new ConsentLoader(args, args2, viewModel, null);
                composerImpl.p(loader);
            }
            EffectUtils.launchedEffect(args, args2, (Function2) loader, composerImpl);
            Resource resource = (Resource) state.getValue();
            // The continuation captures the collector and the state, and it is recreated when J
            // reports that the state holder changed. It is passed to keyedEffect along with the
            // current resource value.
            boolean stateChanged = composerImpl.J(state);
            Object continuation = composerImpl.u();
            if (stateChanged || continuation == empty) {
                continuation = new ConsentLoadContinuation(consentCollector, state, null);
                composerImpl.p(continuation);
            }
            EffectUtils.keyedEffect(composerImpl, (Function2) continuation, resource);
            Modifier fillSize = ModifierKt.fillMaxSize(Modifier.Companion.INSTANCE, 1);
            // 896 masks function1's two bits. A value of 256 means the callback changed, so the
            // list content is rebuilt with the new callback.
            boolean z = (changedDefaults & 896) == 256;
            Object content = composerImpl.u();
            if (z || content == empty) {
                content = new ConsentScreenContent(1, consentCollector, function1);
                composerImpl.p(content);
            }
            AnalyticsKt.lazyColumn(fillSize, null, null, null, null, null, false, null, (Function1) content, composerImpl, 6, 510);
            restartViewModel = viewModel;
        } else {
            composerImpl.B();
            restartViewModel = consentViewModel;
        }
        // On restart, the already resolved view model and i | 1 are passed back. The next run
        // therefore keeps that view model unless c0() returns true.
        ScopeUpdateScope restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.block = new Function2() {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    Composer composer2 = (Composer) obj2;
                    ConsentComponentsKt.ConsentScreen(restartViewModel, navControllerHost, function1, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
