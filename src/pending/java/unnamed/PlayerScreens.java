/*
 * Two composable UI functions that share no state with each other. EpisodeListContent keeps an int
 * holder and a boolean state across passes and builds one cached EpisodeListCardContent that gets
 * every argument plus those two holders; it then hands that object, with a scroll modifier and a
 * spaced arrangement, to fi8.a. PlayerScreen resolves a ProductDetailViewModel when needed and
 * collects flows from both view models. It derives the list of items to show by matching the
 * passed list against the selected detail's episodes, starts keyed effects, and wraps
 * ProductDetailContent in a refresh container, optionally followed by a fast-track sheet and an
 * offline download sheet. Both functions end by registering a lambda that holds all their
 * arguments, so the function can be called again with the same inputs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static functions and no fields, so every call works solely from its arguments and the
 * composer it is given.
 */
public final class PlayerScreens {
    /**
     * Each of the twenty parameters is passed unchanged into the cached card content; changed
     * carries the caller's per-parameter bits, and the return value is nothing, as all output goes
     * through the composer.
     */
    public static final void EpisodeListContent(ProductDetailState productDetailState, List list, boolean expanded, EpisodeListConfig config, Function1 onEpisodeSelected, Function0 onEpisodeBack, Function0 onPlayClick, Function0 onTrailerClick, Function0 onShareClick, Function0 onFavoriteClick, Function1 onSeek, Function0 onDownloadClick, Function0 onRateClick, Function0 onSeasonClick, Function0 headerContent, Function0 footerContent, Function0 onRetryClick, Function1 onEpisodeChange, Function1 onItemClick, Function2 onItemAction, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1819193723);
        // Each parameter gets its own 3-bit slot: 4 shifted into the slot when the composer's
        // check reports a change, 2 shifted in otherwise (4/2, 32/16, 256/128 and so on).
        // productDetailState takes bits 1 to 3, so bit 0 from changed passes through untouched.
        // Ten slots fill 30 bits; for example, if only list changed, bits 4 to 6 hold 32 instead
        // of 16.
        int dirty = changed | (composerImpl.v(productDetailState) ? 4 : 2) | (composerImpl.J(list) ? 32 : 16) | (composerImpl.a(expanded) ? 256 : 128) | (composerImpl.v(config) ? 2048 : 1024) | (composerImpl.v(onEpisodeSelected) ? 16384 : 8192) | (composerImpl.v(onEpisodeBack) ? 131072 : 65536) | (composerImpl.v(onPlayClick) ? 1048576 : 524288) | (composerImpl.v(onTrailerClick) ? 8388608 : 4194304) | (composerImpl.v(onShareClick) ? 67108864 : 33554432) | (composerImpl.v(onFavoriteClick) ? 536870912 : 268435456);
        // The second ten parameters start a fresh word that does not include changed, so bit 0
        // here is always clear.
        int dirty1 = (composerImpl.v(onSeek) ? 4 : 2) | (composerImpl.v(onDownloadClick) ? 32 : 16) | (composerImpl.v(onRateClick) ? 256 : 128) | (composerImpl.v(onSeasonClick) ? 2048 : 1024) | (composerImpl.v(headerContent) ? 16384 : 8192) | (composerImpl.v(footerContent) ? 131072 : 65536) | (composerImpl.v(onRetryClick) ? 1048576 : 524288) | (composerImpl.v(onEpisodeChange) ? 8388608 : 4194304) | (composerImpl.v(onItemClick) ? 67108864 : 33554432) | (composerImpl.v(onItemAction) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the lowest bit of every slot, and 306783378 is that same
        // pattern without bit 0. The test is false only when every slot holds the "unchanged"
        // 2-value and bit 0 is clear in both words. A single changed parameter puts 4 in its slot,
        // clears that slot's low bit and makes the body run.
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            // The holder is built only when the value read back equals the empty marker, then
            // passed to p, so later passes reuse the same instance and keep its value.
            Object rememberedValue = composerImpl.u();
            Object empty = Composer.a.a;
            if (rememberedValue == empty) {
                rememberedValue = new jgc(0);
                composerImpl.p(rememberedValue);
            }
            jeb intStateHolder = (jeb) rememberedValue;
            Object rememberedValue2 = composerImpl.u();
            if (rememberedValue2 == empty) {
                // Starts as false; like the int holder, it is created once and never rebuilt, so
                // it is left out of the invalid flags below.
                rememberedValue2 = r1c.h(2, Boolean.FALSE);
                composerImpl.p(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Modifier scrollModifier = apb.c(mdf.d(Modifier.a.a, 1), zob.e(composerImpl), null);
            b6c.b(composerImpl);
            Arrangement.i arrangement = new Arrangement.i(16.0F, true, new nm());
            // Set when any parameter captured by the content lambda has changed
            int invalid = ((dirty1 & 0x70000000) == 536870912 ? 1 : 0) | (((dirty & 0xe) != 4 && !composerImpl.v(productDetailState) ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty1 & 0xe000) == 16384 ? 1 : 0) | ((dirty1 & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty1 & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0))
                    | ((dirty & 0x1c00) != 2048 && !composerImpl.v(config) ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            // Each term in invalid tests one slot for its "changed" value; productDetailState and
            // config also fall back to a fresh v check when their slot is not 4. For example, a
            // new onSeek puts 4 in dirty1's lowest slot, (dirty1 & 0xe) == 4 makes invalid 1, and
            // the card content below is rebuilt.
            Object rememberedValue3 = composerImpl.u();
            if (invalid != 0 || rememberedValue3 == empty) {
                // The constructor takes its arguments in a different order than this function's
                // parameters, and many share the type Function0. Any edit here must follow the
                // constructor's order, or callbacks of the same type would silently swap.
                EpisodeListCardContent cardContent = new EpisodeListCardContent(productDetailState, list, expanded, onEpisodeBack, onPlayClick, onFavoriteClick, onDownloadClick, onRateClick, footerContent, headerContent, onRetryClick, onItemClick, config, onEpisodeSelected, mutableState, onEpisodeChange, intStateHolder, onTrailerClick, onShareClick, onSeek, onSeasonClick, onItemAction);
                composerImpl.p(cardContent);
                rememberedValue3 = cardContent;
            }
            // The cached object is passed as the Function1 content; the trailing numbers are
            // passed through as they stand.
            fi8.a(scrollModifier, null, null, arrangement, null, null, false, null, (Function1) rememberedValue3, composerImpl, 0, 494);
        } else {
            // Skipped path: no holder or content object is created, and the previously stored ones
            // stay in place.
            composerImpl.B();
        }
        // Runs after both branches. The lambda stores the original changed rather than dirty, so a
        // re-run recomputes its own slot bits from fresh checks.
        ScopeUpdateScope endRestartGroup = composerImpl.W();
        if (endRestartGroup != null) {
            // Only set when W returns a scope; the lambda repeats the full argument list in
            // declaration order.
            endRestartGroup.d = new EpisodeListContentLambda(productDetailState, list, expanded, config, onEpisodeSelected, onEpisodeBack, onPlayClick, onTrailerClick, onShareClick, onFavoriteClick, onSeek, onDownloadClick, onRateClick, onSeasonClick, headerContent, footerContent, onRetryClick, onEpisodeChange, onItemClick, onItemAction, changed);
        }
    }

    /**
     * Shows one product or episode screen for productId. productDetailViewModel is replaced by a
     * resolved instance on the first run or when bit 0 of changed is clear. list holds the
     * candidate items that are filtered into productItems, and downloadItemState, when not null,
     * adds the offline download sheet.
     */
    public static final void PlayerScreen(int productId, boolean editMode, boolean showStockAlert, DownloadItemState downloadItemState, List list, ProductDetailViewModel productDetailViewModel, ProductMainViewModel productMainViewModel, Function1 onNavigateBack, Function0 onShareClick, Function0 onFavoriteClick, Function0 onCartClick, Function0 onNext, Function1 onSeek, Function0 onReviewsClick, bc6 onFastTrackConfirm, Function0 onSizeGuideClick, Function2 onVariantSelected, Function2 onStockChanged, Function2 onQuantityChanged, Function2 onOptionSelected, Function2 onDownload, Function2 onPlayEpisode, Function1 onResumeDownload, Function1 onRemoveDownload, Function0 onDismissDownloadSheet, Function1 onDownloadProgress, Function1 onDownloadStatus, Function2 onFastTrackResult, Function1 onRecommendationClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-339092470);
        // productId never gets a computed slot, so bits 1 to 3 come only from changed. The view
        // model slot is fixed at 0x10000, the unchanged pattern, so the possibly injected default
        // never forces the body to run on its own.
        int dirty = changed | (composerImpl.a(editMode) ? 32 : 16) | (composerImpl.a(showStockAlert) ? 256 : 128) | (composerImpl.v(downloadItemState) ? 2048 : 1024) | (composerImpl.J(list) ? 16384 : 8192) | 0x10000 | (composerImpl.v(productMainViewModel) ? 1048576 : 524288) | (composerImpl.v(onNavigateBack) ? 8388608 : 4194304) | (composerImpl.v(onShareClick) ? 67108864 : 33554432) | (composerImpl.v(onFavoriteClick) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.v(onCartClick) ? 4 : 2) | (composerImpl.v(onNext) ? 32 : 16) | (composerImpl.v(onSeek) ? 256 : 128) | (composerImpl.v(onReviewsClick) ? 2048 : 1024) | (composerImpl.v(onFastTrackConfirm) ? 16384 : 8192) | (composerImpl.v(onSizeGuideClick) ? 131072 : 65536) | (composerImpl.v(onVariantSelected) ? 1048576 : 524288) | (composerImpl.v(onStockChanged) ? 8388608 : 4194304) | (composerImpl.v(onQuantityChanged) ? 67108864 : 33554432) | (composerImpl.v(onOptionSelected) ? 536870912 : 268435456);
        // Only nine slots are used. onDismissDownloadSheet's slot is fixed at 0x6000, which
        // contains that slot's low bit, so it reads as unchanged and its action below is built
        // only once.
        int dirty2 = 0x6000 | (composerImpl.v(onDownload) ? 4 : 2) | (composerImpl.v(onPlayEpisode) ? 32 : 16) | (composerImpl.v(onResumeDownload) ? 256 : 128) | (composerImpl.v(onRemoveDownload) ? 2048 : 1024) | (composerImpl.v(onDownloadProgress) ? 131072 : 65536) | (composerImpl.v(onDownloadStatus) ? 1048576 : 524288) | (composerImpl.v(onFastTrackResult) ? 8388608 : 4194304) | (composerImpl.v(onRecommendationClick) ? 67108864 : 33554432);
        ProductDetailViewModel productDetailViewModel5;
        // dirty2 is tested with a nine-slot mask (0x2492493 against 38347922), matching the nine
        // callbacks recorded in it.
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (0x2492493 & dirty2) != 38347922)) {
            composerImpl.v0();
            ProductDetailViewModel productDetailViewModel2;
            int dirtyUpdated;
            // Keeps the passed view model when bit 0 of changed is set and c0 returns false;
            // otherwise it resolves a fresh one. Both paths clear the view model slot, so later
            // checks on bits 16 to 18 of dirtyUpdated see zero.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                dirtyUpdated = dirty & ~0x70000;
                productDetailViewModel2 = productDetailViewModel;
            } else {
                gji current = i49.a(composerImpl);
                // Without an owner the message is passed to a7.b and the function returns at once,
                // before V and before the restart lambda is registered.
                if (current == null) {
                    a7.b("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = dg3.a(current);
                org.koin.core.scope.Scope scope = he8.a(composerImpl);
                // Looked up by the ProductDetailViewModel class in the owner's ViewModelStore,
                // with the owner's creation extras and the Koin scope read from the composer.
                productDetailViewModel2 = (ProductDetailViewModel) wk6.a(Reflection.a.b(ProductDetailViewModel.class), current.getViewModelStore(), extras, null, scope, null);
                dirtyUpdated = dirty & ~0x70000;
            }
            composerImpl.V();
            // Read once per run and passed into ProductDetailContent, which builds the main
            // content.
            Context context = (Context) composerImpl.G(zp.b);
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier border = wu0.e(mdf.d(modifierCompanion, 1), z6b.i, 2);
            MeasurePolicy boxMeasurePolicy = g91.d(Alignment.a.a, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier materializeModifier = ew2.c(composerImpl, border);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            if (composerImpl.a_4 == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(kh8.S);
            } else {
                composerImpl.n();
            }
            ivb.a(nodeCompanion, composerImpl, boxMeasurePolicy, composerImpl, localMap);
            h0n.b(nodeCompanion, composerImpl, compoundKeyHash, composerImpl);
            rjf.e(composerImpl, ComposeUiNode.a.c, materializeModifier);
            Unit unit = Unit.a;
            // ProductDetailLoader is rebuilt only when the view model instance changes, and it
            // runs under the key Unit, which never changes. A different productId on its own
            // neither rebuilds nor restarts it.
            boolean changedViewModel = composerImpl.v(productDetailViewModel2);
            Object rememberedValue = composerImpl.u();
            Object empty = Composer.a.a;
            if (changedViewModel || rememberedValue == empty) {
                rememberedValue = new ProductDetailLoader(productDetailViewModel2, productId, null);
                composerImpl.p(rememberedValue);
            }
            dy4.d(composerImpl, (Function2) rememberedValue, unit);
            MutableState collectAsStateWithLifecycle = my5.a(productDetailViewModel2.productDetail, composerImpl, 0, 7);
            Object rememberedValue2 = composerImpl.u();
            if (rememberedValue2 == empty) {
                // Holds the selected ProductDetailState and starts as null. It is read for the
                // fast-track callback, for item matching and for the download sheet, and the same
                // holder is shared with ProductDetailScreenLambda, StockEffect and
                // ProductDetailContent.
                rememberedValue2 = r1c.h(2, null);
                composerImpl.p(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            MutableState collectAsStateWithLifecycle2 = my5.a(productDetailViewModel2.stockStatus, composerImpl, 0, 7);
            // A new holder starting at null is created whenever the stock status value is reported
            // changed, so a value stored for an earlier status does not carry over.
            boolean changedStock = composerImpl.J((Result2) collectAsStateWithLifecycle2.getValue());
            Object rememberedValue3 = composerImpl.u();
            if (changedStock || rememberedValue3 == empty) {
                rememberedValue3 = r1c.h(2, null);
                composerImpl.p(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            MutableState collectAsStateWithLifecycle3 = my5.a(productDetailViewModel2.toggleStatus, composerImpl, 0, 7);
            Object rememberedValue4 = composerImpl.u();
            if (rememberedValue4 == empty) {
                // The toggle flag starts as false and is shared by ProductDetailScreenLambda,
                // ExpandToggleCoroutine and ProductDetailContent.
                rememberedValue4 = r1c.h(2, Boolean.FALSE);
                composerImpl.p(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;
            State collectAsStateWithLifecycle4 = my5.a(productMainViewModel.fastTrackResult, composerImpl, 0, 7);
            boolean changedInstance = composerImpl.J((Result2) collectAsStateWithLifecycle4.getValue());
            Object rememberedValue5 = composerImpl.u();
            // Recomputed only when the fast-track result value changes, so onFastTrackResult fires
            // once per distinct result, not on every pass. It fires only when the result is not
            // null and the main view model has a selected product.
            if (changedInstance || rememberedValue5 == empty) {
                if ((Result2) collectAsStateWithLifecycle4.getValue() != null) {
                    if (productMainViewModel.selectedProduct != null) {
                        onFastTrackResult.invoke((Result2) collectAsStateWithLifecycle4.getValue(), (ProductDetailState) mutableState.getValue());
                    }
                    // Only a Success yields items, its response cast to a List; a null result or
                    // any other result subtype leaves fastTrackItems null.
                    if ((Result2) collectAsStateWithLifecycle4.getValue() instanceof Result2.Success) {
                        Result2.Success success = (Result2.Success) (Result2) collectAsStateWithLifecycle4.getValue();
                        if (success != null) {
                            rememberedValue5 = (List) success.getResponse();
                        } else {
                            rememberedValue5 = null;
                        }
                    } else {
                        rememberedValue5 = null;
                    }
                } else {
                    rememberedValue5 = null;
                }
                composerImpl.p(rememberedValue5);
            }
            List fastTrackItems = (List) rememberedValue5;
            State collectAsStateWithLifecycle5 = my5.a(productMainViewModel.showFastTrackSheet, composerImpl, 0, 7);
            State collectAsStateWithLifecycle6 = my5.a(productMainViewModel.fastTrackState, composerImpl, 0, 7);
            ProductDetailState selectedState = (ProductDetailState) mutableState.getValue();
            // Slot 5 of dirtyUpdated is list; together with a change in the selected detail, it
            // forces productItems to be derived again.
            boolean listChanged = (dirtyUpdated & 0xe000) == 16384;
            boolean changedInstance2 = composerImpl.J(selectedState) | listChanged;
            Object rememberedValue6 = composerImpl.u();
            if (changedInstance2 || rememberedValue6 == empty) {
                // With no selected detail or an empty list, productItems becomes o05.a and no
                // matching is done.
                if ((ProductDetailState) mutableState.getValue() != null && !list.isEmpty()) {
                    ProductDetailState value = (ProductDetailState) mutableState.getValue();
                    List<EpisodeItem> episodes;
                    if (value != null) {
                        episodes = value.episodes;
                    } else {
                        episodes = null;
                    }
                    if (episodes == null || episodes.isEmpty()) {
                        // No episodes: keep only the item matching the selected product
                        Iterator it = list.iterator();
                        Object found;
                        String str;
                        ProductDetailState value2;
                        // Walks list in order and stops at the first item whose id passes jw7.b
                        // against the selected detail's itemId. The detail is read again on every
                        // step, and found stays null when nothing matches.
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            str = ((ButtonShape) found).id;
                            value2 = (ProductDetailState) mutableState.getValue();
                        } while (!jw7.b(str, value2 != null ? value2.itemId : null));
                        // The single match, or null when there is none, is passed to rd2.i to form
                        // productItems.
                        rememberedValue6 = rd2.i((ButtonShape) found);
                    } else {
                        // One matching item per episode, by item id or "EPISODE-" + episode id
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue6 = arrayList;
                        // The result follows episode order. Episodes with no matching item are
                        // dropped, and two episodes that match the same item add it twice.
                        for (EpisodeItem episodeItem : episodes) {
                            Iterator it2 = list.iterator();
                            ButtonShape buttonShape2;
                            Object found;
                            do {
                                if (!it2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it2.next();
                                buttonShape2 = (ButtonShape) found;
                            } while (!jw7.b(buttonShape2.id, episodeItem.itemId) && !jw7.b(buttonShape2.id, "EPISODE-" + episodeItem.id));
                            ButtonShape buttonShape3 = (ButtonShape) found;
                            if (buttonShape3 != null) {
                                arrayList.add(buttonShape3);
                            }
                        }
                    }
                } else {
                    rememberedValue6 = o05.a;
                }
                composerImpl.p(rememberedValue6);
            }
            List productItems = (List) rememberedValue6;
            Boolean editModeKey = editMode;
            boolean editModeChanged = (dirtyUpdated & 0x70) == 32;
            boolean changed2 = composerImpl.v(productDetailViewModel2) | editModeChanged;
            int mainViewModelDirty = dirtyUpdated & 0x380000;
            // mainViewModelDirty is reused below; when its slot is not 1048576, the main view
            // model is checked directly instead.
            boolean changed3 = changed2 | (mainViewModelDirty == 1048576 || composerImpl.v(productMainViewModel));
            Object rememberedValue7 = composerImpl.u();
            if (changed3 || rememberedValue7 == empty) {
                ToggleEditEffect toggleEditEffect = new ToggleEditEffect(editMode, productDetailViewModel2, productId, productMainViewModel, null);
                composerImpl.p(toggleEditEffect);
                rememberedValue7 = toggleEditEffect;
            }
            // Keyed on editMode, so the effect restarts each time the flag flips. Its object is
            // rebuilt when either view model or the editMode slot changes.
            dy4.d(composerImpl, (Function2) rememberedValue7, editModeKey);
            Result2 value3 = (Result2) collectAsStateWithLifecycle.getValue();
            // The productDetail value is the key, so ProductDetailScreenLambda restarts on each
            // new detail result. The object is rebuilt when the collected state, either view model
            // or onFastTrackResult (dirty2 slot 8) changes.
            boolean z3 = composerImpl.J(collectAsStateWithLifecycle) | (mainViewModelDirty == 1048576 || composerImpl.v(productMainViewModel)) | composerImpl.v(productDetailViewModel2) | (dirty2 & 0x1c00000) == 8388608;
            Object rememberedValue8 = composerImpl.u();
            if (z3 || rememberedValue8 == empty) {
                ProductDetailScreenLambda productDetailScreenLambda = new ProductDetailScreenLambda(productMainViewModel, productDetailViewModel2, productId, onFastTrackResult, collectAsStateWithLifecycle, mutableState, mutableState3, null);
                composerImpl.p(productDetailScreenLambda);
                rememberedValue8 = productDetailScreenLambda;
            }
            dy4.d(composerImpl, (Function2) rememberedValue8, value3);
            Result2 value4 = (Result2) collectAsStateWithLifecycle2.getValue();
            // Slot 3 of dirtyUpdated is showStockAlert and slot 8 of dirty1 is onStockChanged;
            // with the state holders, these decide when StockEffect is rebuilt. It restarts on
            // every new stock status value.
            boolean changed4 = composerImpl.J(collectAsStateWithLifecycle2) | composerImpl.J(mutableState2) | (dirtyUpdated & 0x380) == 256 | (dirty1 & 0x1c00000) == 8388608;
            Object rememberedValue9 = composerImpl.u();
            if (changed4 || rememberedValue9 == empty) {
                rememberedValue9 = new StockEffect(showStockAlert, onStockChanged, collectAsStateWithLifecycle2, mutableState2, mutableState, null);
                composerImpl.p(rememberedValue9);
            }
            dy4.d(composerImpl, (Function2) rememberedValue9, value4);
            Result2 value5 = (Result2) collectAsStateWithLifecycle3.getValue();
            boolean changed5 = composerImpl.J(collectAsStateWithLifecycle3);
            Object rememberedValue10 = composerImpl.u();
            if (changed5 || rememberedValue10 == empty) {
                // Restarts on each new toggle status value and receives the shared toggle flag.
                rememberedValue10 = new ExpandToggleCoroutine(collectAsStateWithLifecycle3, mutableState3, null);
                composerImpl.p(rememberedValue10);
            }
            dy4.d(composerImpl, (Function2) rememberedValue10, value5);
            boolean changed6 = composerImpl.J((Result2) collectAsStateWithLifecycle.getValue());
            Object rememberedValue11 = composerImpl.u();
            if (changed6 || rememberedValue11 == empty) {
                // True only when the detail result passes jw7.b against Result2.Loading.INSTANCE;
                // it is recomputed only when that result changes, and then unboxed on the next
                // line.
                rememberedValue11 = jw7.b((Result2) collectAsStateWithLifecycle.getValue(), Result2.Loading.INSTANCE);
                composerImpl.p(rememberedValue11);
            }
            boolean isLoading = (Boolean) rememberedValue11;
            kod refreshState = dod.d(composerImpl);
            Modifier fillMaxSize = mdf.e(modifierCompanion, 1.0F);
            boolean changedInstance3 = composerImpl.v(productDetailViewModel2);
            Object rememberedValue12 = composerImpl.u();
            if (changedInstance3 || rememberedValue12 == empty) {
                // The refresh callback is rebuilt only when the view model changes, so it keeps
                // the productId captured when it was built.
                rememberedValue12 = new ProductDetailFunction(productDetailViewModel2, productId);
                composerImpl.p(rememberedValue12);
            }
            Function0 onRefresh = (Function0) rememberedValue12;
            androidx.compose.runtime.internal.ComposableLambda indicator = vn2.c(-896217397, true, new ProductDetailLambda(refreshState, isLoading), composerImpl);
            // Records the view model actually used, so the restart lambda hands back the resolved
            // instance rather than the original parameter.
            productDetailViewModel5 = productDetailViewModel2;
            // Unlike the objects around it, this content object is built again on every pass
            // through this branch and never read back from the composer.
            ProductDetailContent productDetailContent = new ProductDetailContent(productItems, onNavigateBack, onShareClick, onFavoriteClick, onCartClick, onNext, productDetailViewModel2, productId, productMainViewModel, context, onOptionSelected, onStockChanged, onSeek, onReviewsClick, onSizeGuideClick, onQuantityChanged, onRecommendationClick, onVariantSelected, mutableState, mutableState3, mutableState2, collectAsStateWithLifecycle);
            // The loading flag, refresh callback, refreshState, the indicator lambda and the
            // content lambda all go to dod.b together.
            dod.b(isLoading, onRefresh, fillMaxSize, refreshState, null, indicator, vn2.c(666025770, true, productDetailContent, composerImpl), composerImpl, 1769856, 16);
            // The sheet appears only while showFastTrackSheet is true; each branch opens K with
            // its own key and closes it with U(false).
            if ((Boolean) collectAsStateWithLifecycle5.getValue()) {
                composerImpl.K(516228211);
                e8f sheetState = m4b.f(6, composerImpl, 2);
                Object rememberedValue13 = composerImpl.u();
                if (rememberedValue13 == empty) {
                    CoroutineContext coroutineContext = composerImpl.l();
                    // The scope is created once with the composer's coroutine context and reused
                    // by both sheet callbacks.
                    c1e scopeHolder = new c1e(coroutineContext);
                    composerImpl.p(scopeHolder);
                    rememberedValue13 = scopeHolder;
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue13;
                FastTrackState fastTrackState = (FastTrackState) collectAsStateWithLifecycle6.getValue();
                // Slot 5 of dirty1 is onFastTrackConfirm, so the confirm action is rebuilt when
                // that callback, the scope, the sheet state or the main view model changes.
                boolean changed7 = composerImpl.v(coroutineScope) | composerImpl.J(sheetState) | (mainViewModelDirty == 1048576 || composerImpl.v(productMainViewModel)) | (dirty1 & 0xe000) == 16384;
                Object rememberedValue14 = composerImpl.u();
                if (changed7 || rememberedValue14 == empty) {
                    FastTrackEffect fastTrackEffect = new FastTrackEffect(onFastTrackConfirm, productId, coroutineScope, sheetState, productMainViewModel);
                    composerImpl.p(fastTrackEffect);
                    rememberedValue14 = fastTrackEffect;
                }
                Function1 onConfirm = (Function1) rememberedValue14;
                boolean changed8 = composerImpl.v(coroutineScope) | composerImpl.J(sheetState) | (mainViewModelDirty == 1048576 || composerImpl.v(productMainViewModel));
                Object rememberedValue15 = composerImpl.u();
                if (changed8 || rememberedValue15 == empty) {
                    // Built from the same inputs as the confirm action except the confirm
                    // callback.
                    rememberedValue15 = new FastTrackDismiss(coroutineScope, sheetState, productMainViewModel, 1);
                    composerImpl.p(rememberedValue15);
                }
                // fastTrackItems may be null here when the last result was not a Success.
                FastTrackComposables2.FastTrackSheet(fastTrackItems, fastTrackState, sheetState, onConfirm, (Function0) rememberedValue15, composerImpl, 0);
                composerImpl.U(false);
            } else {
                // The empty branch still pairs K with U(false), using a different key from the
                // sheet branch.
                composerImpl.K(517407358);
                composerImpl.U(false);
            }
            if (downloadItemState != null) {
                composerImpl.K(517471993);
                Iterator it3 = productItems.iterator();
                Object found;
                String str2;
                String downloadId;
                // Finds the first entry in productItems whose id matches the download id: the
                // episode's itemId when both the episode and that id are non-null, otherwise
                // downloadItemState.itemId. A null entry counts as having a null id.
                do {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                    ButtonShape buttonShape4 = (ButtonShape) found;
                    str2 = buttonShape4 != null ? buttonShape4.id : null;
                    EpisodeInfo episodeInfo = downloadItemState.episode;
                    if (episodeInfo == null || (downloadId = episodeInfo.itemId) == null) {
                        downloadId = downloadItemState.itemId;
                    }
                } while (!jw7.b(str2, downloadId));
                // When nothing matches, downloadState and itemMetadata are null, but the sheet is
                // still shown.
                ButtonShape buttonShape5 = (ButtonShape) found;
                DownloadState downloadState;
                if (buttonShape5 != null) {
                    downloadState = buttonShape5.downloadState;
                } else {
                    downloadState = null;
                }
                ItemMetadata itemMetadata = buttonShape5 != null ? buttonShape5.metadata : null;
                // Each action is rebuilt when its own callback slot or downloadItemState changes:
                // onDownload is dirty2 slot 1, onPlayEpisode slot 2, onResumeDownload slot 3,
                // onRemoveDownload slot 4, onDownloadProgress slot 6 and onDownloadStatus slot 7.
                boolean changed9 = (dirty2 & 0xe) == 4 | composerImpl.v(downloadItemState);
                Object rememberedValue16 = composerImpl.u();
                if (changed9 || rememberedValue16 == empty) {
                    rememberedValue16 = new DownloadAction(onDownload, downloadItemState);
                    composerImpl.p(rememberedValue16);
                }
                Function1 function12 = (Function1) rememberedValue16;
                boolean changed10 = (dirty2 & 0x70) == 32 | composerImpl.v(downloadItemState);
                Object rememberedValue17 = composerImpl.u();
                if (changed10 || rememberedValue17 == empty) {
                    rememberedValue17 = new PlayEpisodeAction(onPlayEpisode, downloadItemState);
                    composerImpl.p(rememberedValue17);
                }
                Function1 function13 = (Function1) rememberedValue17;
                boolean changed11 = (dirty2 & 0x1c00) == 2048 | composerImpl.v(downloadItemState);
                Object rememberedValue18 = composerImpl.u();
                if (changed11 || rememberedValue18 == empty) {
                    rememberedValue18 = new RemoveAction(onRemoveDownload, downloadItemState);
                    composerImpl.p(rememberedValue18);
                }
                Function0 function0 = (Function0) rememberedValue18;
                boolean changed12 = (dirty2 & 0x380) == 256 | composerImpl.v(downloadItemState);
                Object rememberedValue19 = composerImpl.u();
                if (changed12 || rememberedValue19 == empty) {
                    rememberedValue19 = new ResumeAction(onResumeDownload, downloadItemState);
                    composerImpl.p(rememberedValue19);
                }
                Function0 function02 = (Function0) rememberedValue19;
                Object rememberedValue20 = composerImpl.u();
                // This action has no change check and is built only on the first pass, matching
                // the fixed slot given to onDismissDownloadSheet in dirty2.
                if (rememberedValue20 == empty) {
                    rememberedValue20 = new ToggleOrInvokeAction(1, onDismissDownloadSheet);
                    composerImpl.p(rememberedValue20);
                }
                Function0 function03 = (Function0) rememberedValue20;
                boolean changed13 = (dirty2 & 0x380000) == 1048576 | composerImpl.v(downloadItemState);
                Object rememberedValue21 = composerImpl.u();
                if (changed13 || rememberedValue21 == empty) {
                    rememberedValue21 = new StatusAction(onDownloadStatus, downloadItemState);
                    composerImpl.p(rememberedValue21);
                }
                Function0 function04 = (Function0) rememberedValue21;
                boolean changed14 = (dirty2 & 0x70000) == 131072 | composerImpl.v(downloadItemState);
                Object rememberedValue22 = composerImpl.u();
                if (changed14 || rememberedValue22 == empty) {
                    rememberedValue22 = new ProgressAction(onDownloadProgress, downloadItemState);
                    composerImpl.p(rememberedValue22);
                }
                // The remove, resume, dismiss, status and progress actions are passed in that
                // order after the download and play actions; all except the first two are
                // Function0.
                OfflineDownloadSheetKt.OfflineDownloadSheet(null, downloadItemState, downloadState, itemMetadata, function12, function13, function0, function02, function03, function04, (Function0) rememberedValue22, null, composerImpl, 0);
                Unit unit2 = Unit.a;
                composerImpl.U(false);
            } else {
                composerImpl.K(517471992);
                composerImpl.U(false);
            }
            // Closes with true, unlike the U(false) calls that end the conditional sections above.
            composerImpl.U(true);
        } else {
            // Skipped path: no view model is resolved, no effect or sheet is rebuilt, and the
            // passed view model is kept for the restart lambda.
            composerImpl.B();
            productDetailViewModel5 = productDetailViewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.W();
        if (endRestartGroup != null) {
            // Stores the original changed and the view model that was actually used, so a re-run
            // gets the same arguments as this call.
            endRestartGroup.d = new PlayerScreenLambda(productId, editMode, showStockAlert, downloadItemState, list, productDetailViewModel5, productMainViewModel, onNavigateBack, onShareClick, onFavoriteClick, onCartClick, onNext, onSeek, onReviewsClick, onFastTrackConfirm, onSizeGuideClick, onVariantSelected, onStockChanged, onQuantityChanged, onOptionSelected, onDownload, onPlayEpisode, onResumeDownload, onRemoveDownload, onDismissDownloadSheet, onDownloadProgress, onDownloadStatus, onFastTrackResult, onRecommendationClick, changed);
        }
    }
}
