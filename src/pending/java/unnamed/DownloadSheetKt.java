/*
 * Renders the buttons of a download bottom sheet in Jetpack Compose for one piece of downloadable
 * content. showDownloadSheet records which of its nine arguments changed, then hands off to one of
 * two children: DownloadButton, a single primary button, or ActionButtons, a row of two buttons
 * for active, paused and failed downloads. Both children keep a remembered storage flag and a
 * remembered click callback in the composer's slot table, and rebuild them only when the inputs
 * they depend on change. Each composable ends by registering a lambda that re-invokes it with the
 * same arguments when its restart scope is invalidated. decode is a standalone in-place byte
 * transform, and these methods call it on empty arrays.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Holds top-level composable functions as static methods; each one takes the Composer and a
 * changed bitmask as trailing parameters, following the Compose calling convention.
 */
public final class DownloadSheetKt {
    /**
     * The EXPIRED state is tested first, so an expired item always shows the single DownloadButton
     * even while its phase is DOWNLOADING. Otherwise a DOWNLOADING or PAUSED phase, or a FAILED,
     * ERROR or PAUSED state, gives ActionButtons. Every other combination, including a null state
     * and a null phase, gives DownloadButton.
     */
    public static final void showDownloadSheet(DownloadState downloadState, DownloadPhase phase, DownloadContent downloadContent, Function0<Unit> onDismiss, Function0<Unit> onDownload, Function0<Unit> onContinue, Function0<Unit> onCancel, Function0<Unit> onRetry, Function0<Unit> onPause, Composer composer, int changed) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Calling getClass on a null reference throws NullPointerException, so these calls make a
        // null callback fail at entry, before any composition work starts.
        onDismiss.getClass();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        onDownload.getClass();
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        onContinue.getClass();
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        onCancel.getClass();
        byte[] encoded4 = {};
        decode(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        onRetry.getClass();
        byte[] encoded5 = {};
        decode(encoded5, new byte[]{});
        // Opens this function's restart group through RestartGroups.start under a fixed key. The
        // ComposerImpl it returns is used by every change check and group below, and the group is
        // closed by endRestartGroup at the end.
        ComposerImpl composerImpl = RestartGroups.start(new String(encoded5, charset), onPause, composer, 1164339558);
        byte[] encoded6 = {};
        decode(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        // Each argument owns a three-bit slot in dirty, with slot i at bits 3i+1 to 3i+3; a value
        // of 4 in the slot means changed since the last composition and 2 means the same.
        // downloadState is slot 0 and is compared by ordinal, with -1 standing for null, so null
        // followed by null counts as unchanged.
        int stateChanged = changed | (composerImpl.changedInt(downloadState == null ? -1 : downloadState.ordinal()) ? 4 : 2);
        // Slots 1 to 8 hold phase, downloadContent, onDismiss, onDownload, onContinue, onCancel,
        // onRetry and onPause; the content and the callbacks are compared by instance. Example: a
        // new onCancel lambda contributes 1048576 (slot 6 = 4), while the same instance
        // contributes 524288 (slot 6 = 2).
        int dirty = (composerImpl.changedInt(phase != null ? phase.ordinal() : -1) ? 32 : 16) | stateChanged | (composerImpl.changedInstance(downloadContent) ? 256 : 128)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024) | (composerImpl.changedInstance(onDownload) ? 16384 : 8192) | (composerImpl.changedInstance(onContinue) ? 131072 : 65536)
                | (composerImpl.changedInstance(onCancel) ? 1048576 : 524288) | (composerImpl.changedInstance(onRetry) ? 8388608 : 4194304) | (composerImpl.changedInstance(onPause) ? 67108864 : 33554432);
        // The mask 0x2492493 keeps bit 0 plus the low bit of each of the nine slots. The result
        // equals 38347922 only when every slot reads 2 (unchanged); shouldExecute may then skip
        // the body, and skipToGroupEnd reuses the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            int buttonChanged;
            if (downloadState == DownloadState.EXPIRED) {
                // Each branch opens a replace group with its own key, so switching branches
                // discards the other branch's slots (its remembered storage flag and callback)
                // instead of reusing them. The single end(false) after the if chain closes
                // whichever group was opened.
                composerImpl.startReplaceGroup(684364680);
                byte[] encodedBranch = {};
                decode(encodedBranch, new byte[]{});
                new String(encodedBranch, charset).intern();
                // Repacks dirty into DownloadButton's argument order (content, phase, state,
                // dismiss, download, cancel, continue). Example: a changed content value sets 256
                // in slot 2 here, and dirty >> 6 & 0xe moves it to 4 in slot 0. State moves from
                // slot 0 to slot 2 by << 6, cancel moves from slot 6 to slot 5 by >> 3, and
                // continue moves from slot 5 to slot 6 by << 3.
                buttonChanged = dirty << 3 & 0x380000
                        | (dirty >> 6 & 0xe | dirty & 0x70 | dirty << 6 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty >> 3 & 0x70000);
                DownloadButton(downloadContent, phase, downloadState, onDismiss, onDownload, onCancel, onContinue, composerImpl, buttonChanged);
            } else if (phase == DownloadPhase.DOWNLOADING || phase == DownloadPhase.PAUSED || downloadState == DownloadState.FAILED || downloadState == DownloadState.ERROR || downloadState == DownloadState.PAUSED) {
                composerImpl.startReplaceGroup(685036357);
                byte[] encodedBranch = {};
                decode(encodedBranch, new byte[]{});
                new String(encodedBranch, charset).intern();
                int shiftedDirty = dirty >> 12;
                // The callbacks fill ActionButtons' parameters by position: onContinue becomes its
                // onDownload, onRetry its onContinue, followed by onPause and onCancel. The mask
                // moves their slots to match: slot 5 shifted >> 9 lands in slot 2, slots 7 and 8
                // shifted >> 12 land in slots 3 and 4, and slot 6 shifted >> 3 lands in slot 5.
                // State and phase stay in place through dirty & 0x7e.
                ActionButtons(downloadState, phase, onContinue, onRetry, onPause, onCancel, composerImpl,
                        dirty >> 3 & 0x70000 | (dirty & 0x7e | dirty >> 9 & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000));
            } else {
                composerImpl.startReplaceGroup(685415704);
                byte[] encodedBranch = {};
                decode(encodedBranch, new byte[]{});
                new String(encodedBranch, charset).intern();
                // Uses the same repacking as the EXPIRED branch; the call is repeated because the
                // two calls sit in different replace groups.
                buttonChanged = dirty >> 6 & 0xe | dirty & 0x70 | dirty << 6 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty >> 3 & 0x70000
                        | dirty << 3 & 0x380000;
                DownloadButton(downloadContent, phase, downloadState, onDismiss, onDownload, onCancel, onContinue, composerImpl, buttonChanged);
            }
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // Otherwise the block set below lets Compose re-run this function alone with the captured
        // arguments and the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadSheetLambda1(downloadState, phase, downloadContent, onDismiss, onDownload, onContinue, onCancel, onRetry, onPause, changed);
        }
    }

    /**
     * Shows one full-width primary button; its label, colors, enabled flag and click action come
     * from the state, the phase and the available storage.
     */
    public static final void DownloadButton(DownloadContent downloadContent, DownloadPhase phase, DownloadState downloadState, Function0<Unit> onDismiss, Function0<Unit> onDownload, Function0<Unit> onCancel, Function0<Unit> onContinue, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-137455222);
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Unlike showDownloadSheet, this method reads the incoming changed bits. When the caller
        // has already filled a slot (nonzero), that value is kept and the comparison is skipped.
        // Content, state, cancel and continue follow this rule, while phase, onDismiss and
        // onDownload are always compared.
        int partial = ((changed & 6) == 0 ? (composerImpl.changedInstance(downloadContent) ? 4 : 2) | changed : changed) | (composerImpl.changedInt(phase == null ? -1 : phase.ordinal()) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? partial | (composerImpl.changedInt(downloadState != null ? downloadState.ordinal() : -1) ? 256 : 128) : partial)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024) | (composerImpl.changedInstance(onDownload) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 1048576 : 524288;
        }
        // The mask 0x92493 covers bit 0 and the seven argument slots; 599186 is the pattern in
        // which all seven read 2 (unchanged).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            byte[] encoded1 = {};
            decode(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            // The storage flag is remembered, and it is recomputed only on the first composition
            // or when downloadContent changes, so the storage query does not run on every
            // recomposition.
            boolean contentChanged = composerImpl.changed(downloadContent);
            Object value = composerImpl.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
            if (contentChanged || value == empty) {
                SportDownloadRequest request;
                long size;
                // A null content or a null request gives a size of 0, which is then passed to the
                // storage check like any real size.
                if (downloadContent != null && (request = downloadContent.request) != null) {
                    size = request.sizeInBytes();
                } else {
                    size = 0L;
                }
                // The flag is stored as a boxed Boolean in the slot table, and the cast below
                // unboxes it; this relies on this slot holding only what this block writes.
                value = !StorageCheck.isInsufficient(2, size);
                composerImpl.updateRememberedValue(value);
            }
            boolean hasStorage = (Boolean) value;
            Modifier modifier = ProgressBarKt.padding(composerImpl, ModifierFactory.fillWidth(Modifier.Companion.INSTANCE, 1), 0.0F, 8.0F, 1);
            DownloadState error = DownloadState.ERROR;
            // In the ERROR, FAILED, PAUSED and EXPIRED states the button stays enabled whatever
            // storage reports. In every other state, including null, enabled follows hasStorage.
            // Example: a null state with insufficient storage gives a disabled button.
            boolean enabled = downloadState != error && downloadState != DownloadState.FAILED && downloadState != DownloadState.PAUSED && downloadState != DownloadState.EXPIRED ? hasStorage : true;
            long disabledColor;
            int defaultsMask;
            long containerColor;
            // The first branch (not one of the four states above and not DOWNLOADED) supplies only
            // a disabled color. The other branch supplies only the accent container color, and the
            // last argument passed to colors changes along with it.
            if (downloadState != error && downloadState != DownloadState.FAILED && downloadState != DownloadState.PAUSED && downloadState != DownloadState.EXPIRED && phase != DownloadPhase.DOWNLOADED) {
                composerImpl.startReplaceGroup(1049557638);
                byte[] encodedColors = {};
                decode(encodedColors, new byte[]{});
                new String(encodedColors, charset).intern();
                ButtonStyle style = AppButtonDefaults.defaultStyle;
                disabledColor = DownloadTheme.disabledColor;
                defaultsMask = 11;
                containerColor = 0L;
            } else {
                composerImpl.startReplaceGroup(1049554643);
                byte[] encodedColors = {};
                decode(encodedColors, new byte[]{});
                new String(encodedColors, charset).intern();
                ButtonStyle style = AppButtonDefaults.defaultStyle;
                containerColor = DownloadTheme.accentColor;
                defaultsMask = 14;
                disabledColor = 0L;
            }
            ButtonColors colors = AppButtonDefaults.colors(containerColor, 0L, disabledColor, 0L, composerImpl, defaultsMask);
            // Closes whichever color group was opened above, so both branches leave the group
            // stack at the same depth.
            composerImpl.end(false);
            int textRes;
            String text;
            // Chooses the label: any of the four states above gives the download-again label, and
            // a DOWNLOADED phase gives the delete label. Otherwise the label is the download label
            // if storage suffices, else the insufficient-storage label.
            if (downloadState != error && downloadState != DownloadState.FAILED && downloadState != DownloadState.PAUSED && downloadState != DownloadState.EXPIRED) {
                if (phase != DownloadPhase.DOWNLOADED) {
                    // This branch opens an outer group and then a nested one. The end(false) after
                    // stringResource closes the nested group, and the shared end below closes the
                    // outer one, so every path finishes balanced.
                    composerImpl.startReplaceGroup(-1822871020);
                    int downloadRes;
                    if (hasStorage) {
                        composerImpl.startReplaceGroup(1049577076);
                        byte[] encodedText = {};
                        decode(encodedText, new byte[]{});
                        new String(encodedText, charset).intern();
                        downloadRes = R.string.offline_download_bottomsheet_button_download;
                    } else {
                        composerImpl.startReplaceGroup(1049579642);
                        byte[] encodedText = {};
                        decode(encodedText, new byte[]{});
                        new String(encodedText, charset).intern();
                        downloadRes = R.string.insufficient_storage;
                    }
                    text = StringResources2.stringResource(composerImpl, downloadRes);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1822985875);
                    byte[] encodedText = {};
                    decode(encodedText, new byte[]{});
                    new String(encodedText, charset).intern();
                    textRes = R.string.offline_download_bottomsheet_button_delete_downloaded;
                    text = StringResources2.stringResource(composerImpl, textRes);
                }
            } else {
                composerImpl.startReplaceGroup(-1823140720);
                byte[] encodedText = {};
                decode(encodedText, new byte[]{});
                new String(encodedText, charset).intern();
                textRes = R.string.offline_download_bottomsheet_button_download_again;
                text = StringResources2.stringResource(composerImpl, textRes);
            }
            // Closes the group opened by whichever label branch ran.
            composerImpl.end(false);
            byte[] encoded2 = {};
            decode(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // Each test reads one argument's slot and fires only when it holds exactly the changed
            // value 4, shifted into that slot: continue 1048576, state 256, download 16384, phase
            // 32, cancel 131072 and dismiss 2048. downloadContent is not tested because the
            // callback does not capture it.
            int inputsChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object callback = composerImpl.rememberedValue();
            // The click lambda is rebuilt and stored only when one of its captured inputs changed
            // or nothing is stored yet. Otherwise the stored instance is reused, so primaryButton
            // receives the same callback across recompositions.
            if (inputsChanged != 0 || callback == empty) {
                DownloadButtonCallbackLambda downloadButtonCallbackLambda = new DownloadButtonCallbackLambda(downloadState, onContinue, onDownload, phase, onCancel, onDismiss);
                composerImpl.updateRememberedValue(downloadButtonCallbackLambda);
                callback = downloadButtonCallbackLambda;
            }
            ButtonKt.primaryButton(modifier, text, null, null, enabled, colors, 0L, null, 0, (Function0) callback, composerImpl, 0, 460);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadButtonLambda(downloadContent, phase, downloadState, onDismiss, onDownload, onCancel, onContinue, changed);
        }
    }

    /**
     * Shows a row of two buttons. The primary button pauses, continues or retries; the secondary
     * button cancels or deletes.
     */
    public static final void ActionButtons(DownloadState downloadState, DownloadPhase phase, Function0<Unit> onDownload, Function0<Unit> onContinue, Function0<Unit> onPause, Function0<Unit> onCancel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1660833834);
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // State and phase are always compared; each callback is compared only when the caller left
        // its slot (bits 3i+1 to 3i+3) at zero.
        int partial = (composerImpl.changedInt(downloadState == null ? -1 : downloadState.ordinal()) ? 4 : 2) | changed;
        int dirty = (composerImpl.changedInt(phase != null ? phase.ordinal() : -1) ? 32 : 16) | partial;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDownload) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPause) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 131072 : 65536;
        }
        // The mask 0x12493 covers bit 0 and the six slots; 74898 means all six slots read 2.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            byte[] encoded1 = {};
            decode(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            Object value = composerImpl.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
            // With no key, the storage flag is computed on the first composition at this position
            // and then kept, with a size of 0. It is computed again only if this group is
            // discarded, for example when showDownloadSheet switches to its other branch and back.
            if (value == empty) {
                value = !StorageCheck.isInsufficient(3, 0L);
                composerImpl.updateRememberedValue(value);
            }
            boolean hasStorage = (Boolean) value;
            Modifier modifier = ModifierFactory.fillWidth(Modifier.Companion.INSTANCE, 1);
            String text;
            // Chooses the label: insufficient storage takes precedence over everything. Next, a
            // FAILED or ERROR state gives the download-again label, and then a PAUSED state or
            // phase gives the continue label. Any other case, such as a DOWNLOADING phase, gives
            // the pause label.
            if (hasStorage) {
                composerImpl.startReplaceGroup(123074418);
                if (downloadState != DownloadState.FAILED && downloadState != DownloadState.ERROR) {
                    if (downloadState != DownloadState.PAUSED && phase != DownloadPhase.PAUSED) {
                        composerImpl.startReplaceGroup(123539821);
                        byte[] encodedText = {};
                        decode(encodedText, new byte[]{});
                        new String(encodedText, charset).intern();
                        text = StringResources2.stringResource(composerImpl, R.string.pause_download);
                    } else {
                        composerImpl.startReplaceGroup(123436746);
                        byte[] encodedText = {};
                        decode(encodedText, new byte[]{});
                        new String(encodedText, charset).intern();
                        text = StringResources2.stringResource(composerImpl, R.string.continue_download);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(123198697);
                    byte[] encodedText = {};
                    decode(encodedText, new byte[]{});
                    new String(encodedText, charset).intern();
                    text = StringResources2.stringResource(composerImpl, R.string.offline_download_bottomsheet_button_download_again);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(123661775);
                byte[] encodedText = {};
                decode(encodedText, new byte[]{});
                new String(encodedText, charset).intern();
                text = StringResources2.stringResource(composerImpl, R.string.insufficient_storage);
            }
            // Closes either the outer group opened when storage suffices or the
            // insufficient-storage group; the inner groups were already closed inside their
            // branches.
            composerImpl.end(false);
            DownloadState failed = DownloadState.FAILED;
            Integer noIcon = null;
            // Only the FAILED and ERROR states put the failed icon on the primary button; every
            // other state gets no icon.
            Integer primaryIcon = downloadState != failed && downloadState != DownloadState.ERROR ? null
                    : Integer.valueOf(R.drawable.ic_download_status_failed_white);
            byte[] encoded2 = {};
            decode(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // Checks the slots of onDownload (256), state (4), onContinue (2048), phase (32) and
            // onPause (16384), the five values the primary callback captures. onCancel goes
            // straight into the secondary spec, so it is not part of this check.
            int inputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object callback = composerImpl.rememberedValue();
            if (inputsChanged != 0 || callback == empty) {
                ActionButtonsCallbackLambda actionButtonsCallbackLambda = new ActionButtonsCallbackLambda(downloadState, onDownload, onContinue, phase, onPause);
                composerImpl.updateRememberedValue(actionButtonsCallbackLambda);
                callback = actionButtonsCallbackLambda;
            }
            Function0 primaryAction = (Function0) callback;
            byte[] encoded3 = {};
            ButtonSpecDecoder.decode(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // getClass throws NullPointerException on null, so a null label or a null action stops
            // here before the ButtonSpec is built.
            text.getClass();
            byte[] encoded4 = {};
            ButtonSpecDecoder.decode(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            primaryAction.getClass();
            // The primary spec receives hasStorage as its boolean argument, so the pause, continue
            // or retry button follows the storage check.
            ButtonSpec buttonSpec = new ButtonSpec(text, primaryIcon, 0L, hasStorage, primaryAction, 28);
            int secondaryRes;
            // Chooses the secondary label: delete for a FAILED or ERROR state, cancel otherwise.
            // Its replace group closes right after stringResource.
            if (downloadState != failed && downloadState != DownloadState.ERROR) {
                composerImpl.startReplaceGroup(125004540);
                byte[] encodedText = {};
                decode(encodedText, new byte[]{});
                new String(encodedText, charset).intern();
                secondaryRes = R.string.cancel_download;
            } else {
                composerImpl.startReplaceGroup(124882710);
                byte[] encodedText = {};
                decode(encodedText, new byte[]{});
                new String(encodedText, charset).intern();
                secondaryRes = R.string.offline_download_bottomsheet_button_delete_downloaded;
            }
            String text2 = StringResources2.stringResource(composerImpl, secondaryRes);
            composerImpl.end(false);
            // The stop icon appears when the phase is DOWNLOADING or PAUSED or the state is
            // PAUSED; a FAILED or ERROR item in any other phase gets no secondary icon.
            Integer secondaryIcon = phase == DownloadPhase.DOWNLOADING || phase == DownloadPhase.PAUSED || downloadState == DownloadState.PAUSED ? Integer.valueOf(R.drawable.optimize_ic_landing_card_offline_download_stop) : noIcon;
            byte[] encoded5 = {};
            ButtonSpecDecoder.decode(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            text2.getClass();
            byte[] encoded6 = {};
            ButtonSpecDecoder.decode(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            onCancel.getClass();
            ButtonSpec[] specs = new ButtonSpec[2];
            specs[0] = buttonSpec;
            long secondaryColor = DownloadTheme.secondaryTextColor;
            // The secondary spec always carries false as its boolean argument, uses the secondary
            // text color and calls onCancel directly.
            specs[1] = new ButtonSpec(text2, secondaryIcon, secondaryColor, false, onCancel, 56);
            // Both specs go to buttonRow in order, primary first.
            ButtonRowKt.buttonRow(modifier, CollectionUtils.listOf(specs), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonsLambda(downloadState, phase, onDownload, onContinue, onPause, onCancel, changed);
        }
    }

    // Transforms data in place using key.
    public static void decode(byte[] data, byte[] key) {
        // Runs as a loop over a state variable: each pass turns state into a case selector, and
        // the chosen case does one step and sets the next state. Every case except the return
        // loops again. source aliases data, so writes through target change the caller's array.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int index = 0;
        int offset = 0;
        int next = 0;
        byte[] target = null;
        while (true) {
            // highBit, combined and mixed only derive the selector from state.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + highBit - (shifted & highBit);
            int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // Because state is reset before the switch, a case that leaves it unset falls back to
            // this value on the next pass.
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Rewrites keyBytes in place at a position derived from target.length and
                        // index, using another key byte, so the caller's key array is modified as
                        // well.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int notNegIndex = ~negIndex;
                        int keyPos = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[keyPos];
                        int secondLength = target.length;
                        byte following = keyBytes[(secondLength ^ notNegIndex) + (negIndex | secondLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) (following & ~negCurrent) * 2) - (byte) (following ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // With offset a multiple of four, offset | 0xfffffffc is -4, so pos3 is
                        // offset - 1 + 4 = offset + 3; pos2 works out to offset + 2 the same way.
                        // Example: offset 8 gives pos3 = 11 and pos2 = 10.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[pos3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int pos1 = ByteIndexMath.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) target[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the expression yields 1, and 1 >>>
                        // 31 is 0; keyWord is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey + dataWord - 2 * (shiftedKey & dataWord) equals shiftedKey ^
                        // dataWord.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // Writes the result back as four bytes, with its lowest byte at offset.
                        target[offset] = (byte) result;
                        target[pos1] = (byte) (result >>> 8);
                        target[pos2] = (byte) (result >>> 16);
                        target[pos3] = (byte) (result >>> 24);
                        // Equals offset + 4, since (a ^ 4) + 2 * (a & 4) is a + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // limit is length - length % 4, the end of the last whole four-byte group.
                        // Example: a length of 10 gives a limit of 8, so bytes 8 and 9 are left to
                        // the tail steps.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // more is 1 exactly when offset < limit.
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negNext = 0 - next;
                        double value = (byte) keyBytes[(length ^ negNext) + (length & negNext) * 2];
                        // Any comparison with NaN is false, so this test never holds and state
                        // always becomes -34715366; index takes the value of next either way.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        index = next;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int mixedLength = LengthMath.compute(negIndex, length);
                        int secondLength = target.length;
                        // (len ^ -index) + 2 * (len & -index) equals length - index, so the tail
                        // step reads the target byte at length - index and the key byte at the
                        // same position.
                        byte dataByte = target[(secondLength ^ negIndex) + (secondLength & negIndex) * 2];
                        int thirdLength = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & thirdLength) * 2 - (thirdLength ^ posIndex)];
                        // keyByte + dataByte - 2 * (keyByte & dataByte) is the exclusive-or of the
                        // two bytes.
                        target[IndexCombiner.combine(length & 2 | mixedLength, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements of each other, so this sum is
                        // index - 1; done becomes 1 once index < 2.
                        next = (0xebda5001 | index) + (0x1425affe | index);
                        long indexLong = index;
                        int done = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // remainder equals data.length % 4 after the double negation. The test
                        // (length ^ r) - 2 * (~length & r) is length - r, the span of whole
                        // groups, and flag drops to 0 when that span is 0, as for arrays shorter
                        // than four bytes.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // Binds keyBytes and target to the caller's arrays, so the later cases
                        // read and write those arrays directly.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // next takes the tail length; noTail is 1 when that length is below 1,
                        // that is, when the length is a multiple of four.
                        next = target.length % 4;
                        long nextLong = next;
                        int noTail = 1 & (nextLong < 1L ? -1 : nextLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector that matches no case is routed to this fixed state.
                    state = 196573321;
                    continue;
            }
            // Reached only through the break statements in the tail step and the tail setup, once
            // done or noTail is set.
            state = -518432968;
        }
    }
}
