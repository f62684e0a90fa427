/*
 * Builds the fast track episode sheet and an error dialog. renderEpisodeList turns its arguments
 * into per-parameter change flags, then resolves the host activity, labels and an activity result
 * registry owner. It caches a sheet model, a result adapter, a launcher and its registration in
 * composer slots. It then shows a modal sheet whose content is an EpisodeListContent built from
 * the episodes. After the group ends it stores an updater holding every argument except the
 * composer, so the call can be repeated. showErrorAlert shows a one-button dialog only for a
 * FragmentActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fast track episode list of a series, plus the alert dialog shown for episodes that cannot be opened yet.
 */
public final class FastTrackSheets {

    /**
     * Each of the eight parameters owns three bits of $changed, starting at bit 1. When a group's
     * lower two bits are zero, the composer is asked: the lower bit marks unchanged and the next
     * bit marks changed. For seriesData and tvNavigator, a set top bit (8 or 0x40) switches the
     * check to changedInstance.
     */
    public static final void renderEpisodeList(
        MovieSeriesInfo seriesData,
        NavigateTVHelper tvNavigator,
        Callbacks episodeCallbacks,
        Callbacks optionCallbacks,
        int selectedIndex,
        Function1<? super Integer, Unit> onEpisodeSelected,
        Function2<? super Integer, ? super Long, Unit> onProgressSave,
        Function2<? super Boolean, ? super String, Unit> onFavOrShareResult,
        RuntimeComposer $composer,
        int $changed
    ) {
        GroupComposer group = $composer.startRestartGroup(-2094755286);
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = ((($changed & 8) == 0 ? group.changed(seriesData) : group.changedInstance(seriesData)) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= (($changed & 0x40) == 0 ? group.changed(tvNavigator) : group.changedInstance(tvNavigator)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= group.changed(episodeCallbacks) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= group.changed(optionCallbacks) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= group.changedInt(selectedIndex) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= group.changedInstance(onEpisodeSelected) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty1 |= group.changedInstance(onProgressSave) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty1 |= group.changedInstance(onFavOrShareResult) ? 8388608 : 4194304;
        }

        // 0x492493 keeps bit 0 and each parameter's unchanged bit. The second argument is false
        // only when all eight read unchanged and bit 0 is clear, since
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
        if (group.shouldExecute($dirty1 & 1, ($dirty1 & 0x492493) != 4793490)) {
            CompositionLocalKey contextKey = AndroidCompositionLocals.localContext;
            // The local context must be an Activity, or this cast throws ClassCastException.
            final Activity host = (Activity) group.consume(contextKey);
            List<Episode> episodes = seriesData.getEpisodes();
            // A null episode list becomes the empty list, so the content never receives null.
            final List safeEpisodes = episodes == null ? EmptyList.INSTANCE : episodes;

            // Labels are resolved on every pass and also count toward rebuilding the list content.
            final String minLbl = StringResources2.stringResource(group, R.string.Minutes);
            final String availLabel = StringResources2.stringResource(group, R.string.available_on);
            final String subLbl = StringResources2.stringResource(group, R.string.soundtrack);
            final String capLbl = StringResources2.stringResource(group, R.string.thai_dubbed);

            Object v1 = group.nextSlot();
            RuntimeComposer.Companion.Empty v = RuntimeComposer.Companion.EMPTY;
            // Created only while the slot is empty, so later selectedIndex values do not reach
            // this model.
            if (v1 == v) {
                v1 = new HomeScreenViewModel(selectedIndex, 0);
                group.updateValue(v1);
            }
            final HomeScreenViewModel sheetVm = (HomeScreenViewModel) v1;

            // A new SheetState is made on each pass and passed to rememberState below.
            SheetState sheetState = new SheetState();
            // Bits 0x1c00000 form onFavOrShareResult's group, and the value 8388608 means it
            // changed, which rebuilds the adapter.
            int resultChanged = (0x1c00000 & $dirty1) == 8388608 ? 1 : 0;
            Object v5 = group.nextSlot();
            if (resultChanged != 0 || v5 == v) {
                v5 = new OnResultAdapter(1, onFavOrShareResult);
                group.updateValue(v5);
            }
            final Function1 onFavOrShareResult2 = (Function1) v5;

            MutableState state = StateFactory.rememberState(sheetState, group);
            MutableState state2 = StateFactory.rememberState(onFavOrShareResult2, group);

            Object[] inputs = new Object[0];
            Object v9 = group.nextSlot();
            if (v9 == v) {
                v9 = new KeySupplier(0);
                group.updateValue(v9);
            }
            String launcherKey = (String) ResourceHelper.resolveString(inputs, (ValueSupplier4) v9, group, 48);

            // The owner comes from the composition local first; otherwise the context chain is
            // searched.
            ActivityResultOwner owner = (ActivityResultOwner) group.consume(ActivityResultLocals.registryOwnerKey);
            if (owner == null) {
                group.setMarker(1213380307);
                Context context = (Context) group.consume(contextKey);
                // Walk the ContextWrapper chain until a registry owner is found.
                while (true) {
                    // Each ContextWrapper that is not an owner is unwrapped through
                    // getBaseContext. An owner ends the search, while reaching a context that is
                    // not a ContextWrapper ends it with null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ActivityResultOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (ActivityResultOwner) context;
                    break;
                }
            } else {
                group.setMarker(1213379439);
            }
            // Closes the group opened by whichever setMarker branch ran.
            group.endReplaceableGroup(false);

            // With no owner, a warning is logged and the method returns before any sheet is shown.
            if (owner == null) {
                Logger2.warn("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }

            ActivityResultRegistry registry = owner.getActivityResultRegistry();
            Object v27 = group.nextSlot();
            // The result holder and launcher are created once and reused, and the launcher is tied
            // to the remembered sheet state.
            if (v27 == v) {
                v27 = new ResultHolder<>();
                group.updateValue(v27);
            }
            ResultHolder currentContract = (ResultHolder) v27;
            Object v30 = group.nextSlot();
            if (v30 == v) {
                v30 = new ResultLauncher<>(currentContract, state);
                group.updateValue(v30);
            }
            final ResultLauncher currentActivityResultLauncher = (ResultLauncher) v30;

            // The registration is rebuilt when the holder, registry, key, sheet state or adapter
            // state changes.
            boolean $dirty = group.changedInstance(currentContract) | group.changedInstance(registry) | group.changed(launcherKey)
                    | group.changedInstance(sheetState) | group.changed(state2);
            Object v42 = group.nextSlot();
            if ($dirty || v42 == v) {
                v42 = new LauncherRegistration(currentContract, registry, launcherKey, sheetState, state2);
                group.updateValue(v42);
            }
            final Function1 currentRegisterCallback = (Function1) v42;
            EffectScope effectScope = EffectScopes.DEFAULT;

            // The launcher holder is rebuilt only when the registry, key or sheet state changes.
            boolean keysChanged = group.changed(registry) | group.changed(launcherKey);
            boolean keysChanged2 = group.changed(sheetState) | keysChanged;
            Object v60 = group.nextSlot();
            if (keysChanged2 || v60 == v) {
                v60 = new LauncherHolder(currentRegisterCallback);
                group.updateValue(v60);
            }
            LauncherHolder launcherHolder = (LauncherHolder) v60;

            // Border width and sheet sizing come from dimension resources.
            float spacing = DimensionResolver.resolveDimen(group, 2131165407);
            BorderStyle.ShapeParams borderStyle = new BorderStyle.ShapeParams(spacing, true, new Brush());
            ColorScheme2 colorScheme = SizeModifier.create(DimensionResolver.resolveDimen(group, 2131165415), DimensionResolver.resolveDimen(group, R.dimen.dimen_36), 0.0F, DimensionResolver.resolveDimen(group, 2131165437), 4);

            // Each masked group is compared with its changed value: 16384 for selectedIndex, 2048
            // for optionCallbacks, 256 for episodeCallbacks, 131072 for onEpisodeSelected and
            // 1048576 for onProgressSave. tvNavigator and seriesData also consult changedInstance
            // when their top bit is set. onFavOrShareResult is left out because the content does
            // not capture it.
            boolean contentChanged = group.changedInstance(safeEpisodes) | (0xe000 & $dirty1) == 16384 | ($dirty1 & 0x1c00) == 2048 | ($dirty1 & 0x380) == 256
                    | (0x70000 & $dirty1) == 131072 | group.changed(minLbl) | group.changed(availLabel) | group.changed(subLbl) | group.changed(capLbl) | group.changedInstance(host)
                    | (0x380000 & $dirty1) == 1048576 | (($dirty1 & 0x70) == 32 || ($dirty1 & 0x40) != 0 && group.changedInstance(tvNavigator))
                    | (($dirty1 & 0xe) == 4 || ($dirty1 & 8) != 0 && group.changedInstance(seriesData)) | group.changedInstance(currentActivityResultLauncher);
            Object v63 = group.nextSlot();
            if (contentChanged || v63 == v) {
                EpisodeListContent content = new EpisodeListContent(safeEpisodes, selectedIndex, optionCallbacks, episodeCallbacks, onEpisodeSelected, minLbl, availLabel, subLbl, capLbl, host, onProgressSave, tvNavigator, seriesData, currentActivityResultLauncher);
                group.updateValue(content);
                v63 = content;
            }

            // The cached content function fills the modal sheet built around sheetVm, colorScheme
            // and borderStyle.
            ModalSheet.show(null, sheetVm, colorScheme, borderStyle, null, null, false, null, (Function1) v63, group, 48, 489);
        } else {
            group.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = group.endRestartGroup();
        // The stored updater repeats this call with the same arguments and the original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new EpisodeListUpdater(seriesData, tvNavigator, episodeCallbacks, optionCallbacks, selectedIndex, onEpisodeSelected, onProgressSave, onFavOrShareResult, $changed);
        }
    }

    /**
     * Does nothing unless activity is a FragmentActivity. Otherwise the dialog is shown through
     * its support fragment manager under the tag TVErrorAlertDialog.
     */
    public static final void showErrorAlert(Activity activity, String title, String text, String buttonLabel) {
        FragmentActivity act = null;
        // The banner carries the text, the title and one call to action labelled buttonLabel.
        MessageBanner errorModel = new MessageBanner(Integer.valueOf(0), text, title, null, null, new CtaPair(new DeepLink(buttonLabel, ""), null), 24, null);
        if (activity instanceof FragmentActivity) {
            act = (FragmentActivity) activity;
        }
        if (act != null) {
            new ComposeDialogFragment2(null, false, errorModel, null, 11).show(act.getSupportFragmentManager(), "TVErrorAlertDialog");
        }
    }
}
