/*
 * Draws the About screen of TV settings: a row with the app's version, a heading, and a clickable
 * column of terms items taken from a view model's state. The composable resolves the view model
 * and collects its uiState. It keeps remembered values in composer slots that nextSlot reads in a
 * fixed order, so the remember steps must stay in the same order across recompositions. Two
 * launched effects react to the collected result: one shows error UI, the other copies terms items
 * into a local list state that the column loop reads. After the body runs or is skipped, the
 * restart scope gets a block that calls the whole function again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class TvSettingAboutScreenKt {
    public static final void TvSettingAboutScreen(final TvSettingAboutScreenCallbacks tvsettingAboutCallbacks, RuntimeComposer composer, final int $changed) {
        try {
            // The key marks this function's restart group, which endRestartGroup closes at the end
            // whether the body ran or was skipped.
            ComposerImpl startRestartGroup = composer.startRestartGroup(-1212599759);
            // The applier is checked before each layout node below is emitted.
            Composer composerScopeCurrentComposer = startRestartGroup.applier;
            int $changed2;
            // When the caller left the callbacks' two bits (mask 6) empty, the reference is
            // compared with the last composition: 4 marks it changed, 2 unchanged.
            if ((6 & $changed) == 0) {
                $changed2 = $changed | (startRestartGroup.changedReference(tvsettingAboutCallbacks) ? 4 : 2);
            } else {
                $changed2 = $changed;
            }
            // Example: $changed 0 with the same callbacks gives $changed2 2, so (3 & 2) == 2 and
            // the body may be skipped; with new callbacks $changed2 is 4, (3 & 4) is 0, the test
            // is true and the body runs.
            if (startRestartGroup.shouldExecute(1 & $changed2, (3 & $changed2) != 2)) {
                // The context serves the package info, string lookups and, in the error effect,
                // the host activity for dialogs.
                Context context = (Context) startRestartGroup.resolveValue(AndroidCompositionLocals.LocalContext);
                ViewModelOwner viewModelStoreOwnerCurrentViewModelStoreOwner = ViewModelStoreKt.currentViewModelStoreOwner(startRestartGroup);
                // Without a ViewModelStoreOwner no view model can be resolved, so the function
                // logs and returns before emitting any UI.
                if (viewModelStoreOwnerCurrentViewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras creationExtrasDefaultExtras = ViewModelExtrasKt.defaultExtras(viewModelStoreOwnerCurrentViewModelStoreOwner);
                DependencyScope scope = DependencyScopeKt.currentScope(startRestartGroup);
                // The view model is looked up in the owner's store with default extras and the
                // current dependency scope, so it is tied to that store rather than to this
                // composition.
                TvSettingAboutViewModel tvSettingAboutModel = (TvSettingAboutViewModel) ViewModelFactoryKt.resolveViewModel(Reflection.Companion.getOrCreateKotlinClass(TvSettingAboutViewModel.class), viewModelStoreOwnerCurrentViewModelStoreOwner.getViewModelStore(), creationExtrasDefaultExtras, null, scope, null);
                // The state's current value keys both effects below, and each effect reads it
                // again when it runs, so it acts on the latest result rather than on the one seen
                // at launch.
                WritableState stateResult = CollectState.collectAsState(tvSettingAboutModel.uiState, startRestartGroup, 0, 7);
                // First remembered slot: nextSlot yields EMPTY only when the slot has nothing
                // stored, so the package lookup runs once and later passes reuse the stored
                // string.
                Object rememberedValue = startRestartGroup.nextSlot();
                RuntimeComposer.Companion.Empty empty = RuntimeComposer.Companion.EMPTY;
                if (rememberedValue == empty) {
                    // "versionName (versionCode)" of the installed app
                    PackageInfo packageInfo_ = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // API 28 and later expose the long version code; older releases only have the
                    // int versionCode field, widened here to long.
                    long versionNumber = Build.VERSION.SDK_INT >= 28 ? packageInfo_.getLongVersionCode() : packageInfo_.versionCode;
                    // For versionName 2.4.0 and code 240 this yields "2.4.0 (240)"; a null
                    // versionName is printed as "null" by string concatenation.
                    rememberedValue = packageInfo_.versionName + " (" + versionNumber + ")";
                    startRestartGroup.updateValue(rememberedValue);
                }
                String str3 = (String) rememberedValue;
                Unit unit2 = Unit.INSTANCE;
                // The lifecycle callback is rebuilt only when the resolved view model instance
                // changes, so it targets the current model.
                boolean zChanged = startRestartGroup.changedObject(tvSettingAboutModel);
                Object rememberedValue3 = startRestartGroup.nextSlot();
                if (zChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new LaunchInScopeLambda(tvSettingAboutModel);
                    startRestartGroup.updateValue(rememberedValue3);
                }
                // Keyed on Unit, so a key change never restarts this effect; only the remembered
                // callback passed to it can vary.
                LifecycleEffects.LifecycleStateEffect(unit2, null, (Function1) rememberedValue3, startRestartGroup, 6);
                ApiResult tvSettingAbout2 = (ApiResult) stateResult.getValue();
                // The error effect is rebuilt when the context or the state object changes, since
                // its body captures both.
                boolean effectChanged = startRestartGroup.changedObject(context) | startRestartGroup.changedReference(stateResult);
                Object errorEffect = startRestartGroup.nextSlot();
                if (effectChanged || errorEffect == empty) {
                    // Coroutine body that shows error UI for the latest collected result; create
                    // and invoke build a fresh instance for each launch with the same captured
                    // context and state.
                    final class ErrorEffect extends CoroutineLambda implements Function2 {
                        public ErrorEffect(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                            return (Continuation<Unit>) (Continuation) new ErrorEffect(completion);
                        }

                        @Override
                        public final Object invoke(Object coroutineScope, Object continuation) {
                            return ((ErrorEffect) (Object) create((LaunchScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object $result) {
                            ResultKt.throwOnFailure($result);
                            Context context3 = context;
                            // Fragments need a FragmentActivity host; with any other context the
                            // effect returns without showing anything.
                            FragmentActivity hostActivity = context3 instanceof FragmentActivity ? (FragmentActivity) context3 : null;
                            if (hostActivity == null) {
                                return Unit.INSTANCE;
                            }
                            ApiResult result = (ApiResult) stateResult.getValue();
                            if (result instanceof ApiResult.Success) {
                                if (((ApiResult.Success) result).getResponse() == null) {
                                    ((ComposeDialogFragment.Companion) null).newInstance(ComposeDialogFragment.DEFAULT, context3.getString(2132017834), null, null, 62)
                                            .show(hostActivity.getSupportFragmentManager(), "TVErrorDialogFullScreen");
                                }
                            } else if (result instanceof ApiResult.Error) {
                                ErrorResponse errorResponse = ((ApiResult.Error) result).getErrorModel().getBody();
                                MessageBanner messageBanner;
                                // When the error body or its banner is missing, a fallback banner
                                // is built from two string resources with a back deep link as its
                                // call to action.
                                if (errorResponse == null || (messageBanner = errorResponse.getError()) == null) {
                                    messageBanner = new MessageBanner(new Integer(0), context3.getString(2132017638),
                                            context3.getString(2132017834), null, null,
                                            new CtaPair(new DeepLink("", "exampleapp://back"), null), 24, null);
                                }
                                FragmentManager supportFragmentManagerNow = hostActivity.getSupportFragmentManager();
                                // The banner is placed in an ErrorDialogFragment tagged with its
                                // simple class name through a new fragment transaction, and the
                                // transaction's result goes to TransactionResults.consume.
                                androidx.fragment.app.a existingBackStackActivity = TransactionHelper.beginTransaction(supportFragmentManagerNow, supportFragmentManagerNow);
                                existingBackStackActivity.e(0, new ErrorDialogFragment(null, true, messageBanner, null, 9), ErrorDialogFragment.class.getSimpleName(), 1);
                                TransactionResults.consume(existingBackStackActivity.l(true, true));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Stored in a slot so the same effect object is reused until the context or
                    // the state object changes.
                    errorEffect = new ErrorEffect(null);
                    startRestartGroup.updateValue(errorEffect);
                }
                // Relaunched whenever the collected ApiResult value changes, so each new result is
                // checked for errors.
                EffectHost.LaunchedEffect(startRestartGroup, (Function2) errorEffect, tvSettingAbout2);
                Object rememberedValue4 = startRestartGroup.nextSlot();
                if (rememberedValue4 == empty) {
                    // Local list of terms items that starts empty, so the column loop emits no
                    // rows until data arrives.
                    rememberedValue4 = StateFactory.mutableStateOf(2, EmptyItems.INSTANCE);
                    startRestartGroup.updateValue(rememberedValue4);
                }
                WritableState tvSettingAbout = (WritableState) rememberedValue4;
                ApiResult stateResult2 = (ApiResult) stateResult.getValue();
                // Rebuilt only when the state object itself changes; the effect re-reads its value
                // on each run.
                boolean changed = startRestartGroup.changedReference(stateResult);
                Object rememberedValue5 = startRestartGroup.nextSlot();
                if (changed || rememberedValue5 == empty) {
                    final class ListEffect extends CoroutineLambda implements Function2 {
                        public ListEffect(Continuation completion) {
                            super(2, completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                            return (Continuation<Unit>) (Continuation) new ListEffect(completion);
                        }

                        @Override
                        public final Object invoke(Object coroutineScope, Object continuation) {
                            return ((ListEffect) (Object) create((LaunchScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object $result) {
                            ResultKt.throwOnFailure($result);
                            // Only a Success with a non-null response and non-null items replaces
                            // the list; errors and empty responses leave the previous items on
                            // screen.
                            ApiResult result = (ApiResult) stateResult.getValue();
                            ApiResult.Success success = result instanceof ApiResult.Success ? (ApiResult.Success) result : null;
                            if (success != null) {
                                TermsResponse response = (TermsResponse) success.getResponse();
                                if (response != null) {
                                    List<TermsItem> list = response.getItems();
                                    if (list != null) {
                                        tvSettingAbout.setValue(list);
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue5 = new ListEffect(null);
                    startRestartGroup.updateValue(rememberedValue5);
                }
                // Keyed on the same result value as the error effect, so a new Success refreshes
                // the list.
                EffectHost.LaunchedEffect(startRestartGroup, (Function2) rememberedValue5, stateResult2);
                Modifier.Companion $this$optInline = Modifier.Companion.INSTANCE;
                // Outer column: full width, padded by two dimension resources, children stacked
                // from the top and aligned to the start.
                Modifier fillWidth = Density2.fillMaxWidth($this$optInline, 1);
                float topPadding = DimensionResolver.dimensionResource(startRestartGroup, 2131165427);
                float endPadding = DimensionResolver.dimensionResource(startRestartGroup, 2131165404);
                Modifier modifierPadding = SizeModifier.padding(fillWidth, 0.0f, topPadding, endPadding, 0.0f, 9);
                BorderStyle.Vertical top = BorderStyle.Top;
                AlignmentSpec.Horizontal start = Alignment.Keys.Start;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, startRestartGroup, 0);
                ReadableState termsItems = tvSettingAbout;
                // Each node takes the compound key hash, the current composition locals and a
                // materialized modifier, then sets measure policy, locals, key hash and modifier
                // in that order.
                int i = Long.hashCode(startRestartGroup.compoundKeyHash);
                CompositionLocalMap compositionLocalScope2 = startRestartGroup.currentCompositionLocals();
                Modifier right = ModifierHelper.materialize(startRestartGroup, modifierPadding);
                // If there is no applier, invalidApplier is called and the throw after it keeps
                // this path from going on to emit the node.
                if (composerScopeCurrentComposer == null) {
                    ComposasJvmKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                boolean inserting = startRestartGroup.inserting;
                NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                // On first composition a new layout node is created; on recomposition useNode
                // picks up the node already in place.
                if (inserting) {
                    startRestartGroup.createNode(nodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                NodeEmitter.set(startRestartGroup, setMeasurePolicy, columnPolicy);
                Function2 setDensity = ComposeUiNode.Companion.SetDensity;
                NodeEmitter.set(startRestartGroup, setDensity, compositionLocalScope2);
                Integer keyHash = i;
                Function2 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
                NodeEmitter.set(startRestartGroup, setViewConfiguration, keyHash);
                NodeEmitter.applyKeyHash(startRestartGroup);
                Function2 setModifier = ComposeUiNode.Companion.SetModifier;
                NodeEmitter.set(startRestartGroup, setModifier, right);
                // Inner row filling the available size: the version label takes weight 1, so the
                // version value sits after it at the end.
                Modifier rowModifier = Density2.fillMaxSize($this$optInline, 1);
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(BorderStyle.Start, Alignment.Keys.Top, startRestartGroup, 0);
                int i2 = Long.hashCode(startRestartGroup.compoundKeyHash);
                CompositionLocalMap compositionLocalScope3 = startRestartGroup.currentCompositionLocals();
                Modifier it = ModifierHelper.materialize(startRestartGroup, rowModifier);
                if (composerScopeCurrentComposer == null) {
                    ComposasJvmKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(nodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                NodeEmitter.set(startRestartGroup, setMeasurePolicy, rowPolicy);
                NodeEmitter.set(startRestartGroup, setDensity, compositionLocalScope3);
                KeyHashUpdater.update(i2, startRestartGroup, setViewConfiguration, startRestartGroup);
                NodeEmitter.set(startRestartGroup, setModifier, it);
                String version = StringResources2.stringResource(startRestartGroup, com.misazo.player.R.string.version);
                TextStyleSpec labelStyle = AppTypography.labelStyle;
                long color = AppColors.textColor;
                RatioVisibleElement weight = new RatioVisibleElement(1.0f, true);
                Context itemContext = context;
                TextComponents.text(version, weight, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, startRestartGroup, 0, 0, 131064);
                TextComponents.text(str3, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.valueStyle, startRestartGroup, 6, 0, 131066);
                // Closes the row node; the spacer and heading that follow belong to the outer
                // column.
                startRestartGroup.endNode(true);
                SpacerLayout.spacer(startRestartGroup, Density2.height($this$optInline, DimensionResolver.dimensionResource(startRestartGroup, com.misazo.player.R.dimen.dimen_14)));
                TextComponents.text(StringResources2.stringResource(startRestartGroup, com.misazo.player.R.string.agreement_and_policy), null, color, null, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, labelStyle, startRestartGroup, 0, 0, 131066);
                SpacerHelper.dimenSpacer(2131165461, startRestartGroup, $this$optInline, startRestartGroup);
                float spacing = DimensionResolver.dimensionResource(startRestartGroup, com.misazo.player.R.dimen.dimen_10);
                // Inner column that spaces its children by dimen_10 and holds one TextItem per
                // terms item.
                ColumnMeasurePolicy label = ColumnLayout.columnMeasurePolicy(new BorderStyle.SpacedAligned(spacing, true, new AlignmentResolver()), start, startRestartGroup, 0);
                int id = Long.hashCode(startRestartGroup.compoundKeyHash);
                CompositionLocalMap compositionLocalScope4 = startRestartGroup.currentCompositionLocals();
                Modifier publicValue = ModifierHelper.materialize(startRestartGroup, $this$optInline);
                if (composerScopeCurrentComposer == null) {
                    ComposasJvmKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(nodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                NodeEmitter.set(startRestartGroup, setMeasurePolicy, label);
                NodeEmitter.set(startRestartGroup, setDensity, compositionLocalScope4);
                KeyHashUpdater.update(id, startRestartGroup, setViewConfiguration, startRestartGroup);
                NodeEmitter.set(startRestartGroup, setModifier, publicValue);
                // A replaceable group wraps the loop so the number of items, and so the slots they
                // use, can change between compositions.
                startRestartGroup.startReplaceableGroup(406990347);
                int index$iv = 0;
                for (Object item$iv : (List) termsItems.getValue()) {
                    int index$iv$iv = index$iv + 1;
                    // index$iv only goes negative after passing Int.MAX_VALUE, and then
                    // throwIndexOverflow is called.
                    if (index$iv < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    TermsItem termsItem = (TermsItem) item$iv;
                    String text = termsItem.getTitle();
                    // Items with no title are shown with empty text rather than skipped.
                    if (text == null) {
                        text = "";
                    }
                    // True when the callbacks' bits in $changed2 equal 4, meaning the callbacks
                    // reference changed, so the click handler is rebuilt with the new callbacks.
                    boolean zChanged2 = ($changed2 & 14) == 4;
                    Object rememberedValue6 = startRestartGroup.nextSlot();
                    if (zChanged2 || rememberedValue6 == empty) {
                        rememberedValue6 = new ClickHandler(1, tvsettingAboutCallbacks);
                        startRestartGroup.updateValue(rememberedValue6);
                    }
                    Modifier itemModifier = InputModifiers.withHandler($this$optInline, (Function1) rememberedValue6);
                    // The click action is rebuilt when the item, the context or its position
                    // changes, since it captures all three.
                    boolean changed2 = startRestartGroup.changedObject(termsItem) | startRestartGroup.changedObject(itemContext) | startRestartGroup.changedInt(index$iv);
                    Object rememberedValue7 = startRestartGroup.nextSlot();
                    if (changed2 || rememberedValue7 == empty) {
                        rememberedValue7 = new TermsItemClickAction(termsItem, itemContext, index$iv);
                        startRestartGroup.updateValue(rememberedValue7);
                    }
                    TextItemKt.TextItem(text, itemModifier, 0, null, null, (Function0) rememberedValue7, startRestartGroup, 0, 28);
                    index$iv = index$iv$iv;
                }
                ColumnEndKt.endColumn(startRestartGroup, false, true, true);
            } else {
                // When nothing changed, the whole body is skipped and the UI from the last
                // composition stays.
                startRestartGroup.skipToGroupEnd();
            }
            ScopeUpdateScope recomposeScopeEndRestartGroup = startRestartGroup.endRestartGroup();
            // When a scope is returned, its block calls this function again with the same
            // callbacks and the caller's original $changed, not $changed2.
            if (recomposeScopeEndRestartGroup != null) {
                recomposeScopeEndRestartGroup.updateBlock = new TvSettingAboutScreenRestart(tvsettingAboutCallbacks, $changed);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from getPackageInfo, propagates unchanged;
            // sneakyThrow throws it itself, and this throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
