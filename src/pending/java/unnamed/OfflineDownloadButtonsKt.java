/*
 * Draws the download controls for one offline item in Compose. downloadButtons reads the
 * DownloadStatus and DownloadState and hands off to one of two composables: primaryButton, a
 * single full-width button, or actionButtons, a row of two ActionItems. Each composable builds a
 * dirty bitmask from the caller's change flags and its own composer checks, skips its body when
 * shouldExecute declines, and stores a recompose block holding its arguments. Storage availability
 * from StorageChecker and the click lambdas are cached with rememberedValue and rebuilt only when
 * their inputs change. decodeBytes transforms a data buffer in place, using a key buffer that it
 * can also rewrite.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only static members, so every call passes the Composer and the change-flag int explicitly rather
 * than reading shared state.
 */
public final class OfflineDownloadButtonsKt {

    // Picks the single primary button or the pair of action buttons for the current download.
    public static final void downloadButtons(DownloadStatus downloadStatus, DownloadState downloadState,
            RequestContext requestContext, Function0<Unit> onDownloadClick,
            Function0<Unit> onDeleteDownloadedClick, Function0<Unit> onRetryClick,
            Function0<Unit> onCancelClick, Function0<Unit> onPauseClick, Function0<Unit> onResumeClick,
            Composer composer, int changed) {
        byte[] encoded0 = {};
        decodeBytes(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        // getClass() on a null reference throws NullPointerException, so a null click handler
        // fails here, before any composer group is opened.
        onDownloadClick.getClass();
        byte[] encoded1 = {};
        decodeBytes(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        onDeleteDownloadedClick.getClass();
        byte[] encoded2 = {};
        decodeBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        onRetryClick.getClass();
        byte[] encoded3 = {};
        decodeBytes(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        onCancelClick.getClass();
        byte[] encoded4 = {};
        decodeBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        onPauseClick.getClass();
        byte[] encoded5 = {};
        decodeBytes(encoded5, new byte[]{});
        // The decoded name, onResumeClick and the key 1164339558 go to
        // ComposerOutline.checkParamAndStart, and the ComposerImpl it returns is used for every
        // later change check, group call and endRestartGroup in this method.
        ComposerImpl composerImpl = ComposerOutline.checkParamAndStart(new String(encoded5, charset), onResumeClick,
                composer, 1164339558);
        byte[] encoded6 = {};
        decodeBytes(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        // Compose change flags, three bits per parameter
        int dirtyStatus = changed
                | (composerImpl.changedInt(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 4 : 2);
        // Slot n occupies bits 3n+1 to 3n+3: the lower of the two values in each pair means same
        // and the higher means changed. Example: the fourth parameter, onDownloadClick, yields
        // 1024 when unchanged and 2048 when changed. Nine slots cover the nine parameters.
        int dirty = (composerImpl.changedInt(downloadState != null ? downloadState.ordinal() : -1) ? 32 : 16)
                | dirtyStatus | (composerImpl.changed(requestContext) ? 256 : 128)
                | (composerImpl.changed(onDownloadClick) ? 2048 : 1024)
                | (composerImpl.changed(onDeleteDownloadedClick) ? 16384 : 8192)
                | (composerImpl.changed(onRetryClick) ? 131072 : 65536)
                | (composerImpl.changed(onCancelClick) ? 1048576 : 524288)
                | (composerImpl.changed(onPauseClick) ? 8388608 : 4194304)
                | (composerImpl.changed(onResumeClick) ? 67108864 : 33554432);
        // 0x2492493 picks bit 0 plus the lowest bit of each of the nine slots. If all nine slots
        // say same and bit 0 is clear, the masked value is 0x2492492 (38347922) and shouldExecute
        // may skip. One changed slot clears its low bit, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // A cancelled download always gets the single button, whatever its DownloadState.
            if (downloadStatus == DownloadStatus.CANCELLED) {
                composerImpl.startReplaceGroup(684364680);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                // Moves the slots into primaryButton's parameter order. requestContext goes from
                // slot 2 to slot 0 (>>6), and status goes from slot 0 to slot 2 (<<6).
                // onCancelClick goes from slot 6 to slot 5 (>>3), and onRetryClick goes from slot
                // 5 to slot 6 (<<3). State, onDownloadClick and onDeleteDownloadedClick keep their
                // slots.
                primaryButton(requestContext, downloadState, downloadStatus, onDownloadClick, onDeleteDownloadedClick,
                        onCancelClick, onRetryClick, composerImpl,
                        dirty << 3 & 0x380000
                        | (dirty >> 6 & 0xe | dirty & 0x70 | dirty << 6 & 0x380 | dirty & 0x1c00 | dirty & 0xe000
                                | dirty >> 3 & 0x70000));
            } else if (downloadState != DownloadState.DOWNLOADING && downloadState != DownloadState.PAUSED
                    && downloadStatus != DownloadStatus.FAILED && downloadStatus != DownloadStatus.ERROR
                    && downloadStatus != DownloadStatus.PAUSED) {
                // Apart from the cancelled case, the single button is shown only when nothing is
                // downloading or paused and the status is not FAILED, ERROR or PAUSED. This call
                // uses the same arguments as the cancelled branch but a different group key, so
                // the two positions keep separate remembered slots.
                composerImpl.startReplaceGroup(685415704);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                primaryButton(requestContext, downloadState, downloadStatus, onDownloadClick, onDeleteDownloadedClick,
                        onCancelClick, onRetryClick, composerImpl,
                        dirty >> 6 & 0xe | dirty & 0x70 | dirty << 6 & 0x380 | dirty & 0x1c00 | dirty & 0xe000
                        | dirty >> 3 & 0x70000 | dirty << 3 & 0x380000);
            } else {
                // The remaining cases (in progress, paused, failed or errored) get the two-button
                // row.
                composerImpl.startReplaceGroup(685036357);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                int shiftedDirty = dirty >> 12;
                // Reorders the flags for actionButtons. Slots 0 and 1 stay (0x7e). onRetryClick
                // goes from slot 5 to slot 2 (>>9), onPauseClick from slot 7 to slot 3, and
                // onResumeClick from slot 8 to slot 4 (both via >>12). onCancelClick goes from
                // slot 6 to slot 5 (>>3).
                actionButtons(downloadStatus, downloadState, onRetryClick, onPauseClick, onResumeClick, onCancelClick,
                        composerImpl,
                        dirty >> 3 & 0x70000
                        | (dirty & 0x7e | dirty >> 9 & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000));
            }
            // Closes whichever of the three replace groups was opened, so each branch must open
            // exactly one.
            composerImpl.endGroup(false);
        } else {
            // When nothing changed, the previously emitted children are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to store a block on, hence the
        // check.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument plus the original changed value, not the computed
            // dirty mask.
            scope.block = new DownloadButtonsRecompose(downloadStatus, downloadState, requestContext, onDownloadClick,
                    onDeleteDownloadedClick, onRetryClick, onCancelClick, onPauseClick, onResumeClick, changed);
        }
    }

    /**
     * The parameters are positional, so their names do not match the caller's. downloadButtons
     * passes onDownloadClick as onCancelClicked, onDeleteDownloadedClick as onRetryClicked,
     * onCancelClick as onPauseClicked and onRetryClick as onContinue.
     */
    public static final void primaryButton(final RequestContext mediaStreamInfo, final DownloadState downloadState, final DownloadStatus downloadStatus, final Function0<Unit> onCancelClicked, final Function0<Unit> onRetryClicked, final Function0<Unit> onPauseClicked, final Function0<Unit> onContinue, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-137455222);
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // requestContext and status are compared only when the caller left their slot bits at
        // zero. Otherwise the caller's bits are trusted. State is always compared.
        int dirtyState = ((changed & 6) == 0 ? (composerImpl.changed(mediaStreamInfo) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInt(downloadState == null ? -1 : downloadState.ordinal()) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0
                ? dirtyState | (composerImpl.changedInt(downloadStatus != null ? downloadStatus.ordinal() : -1) ? 256 : 128)
                : dirtyState)
                | (composerImpl.changed(onCancelClicked) ? 2048 : 1024)
                | (composerImpl.changed(onRetryClicked) ? 16384 : 8192);
        // Same rule for the last two callbacks: a nonzero slot from the caller skips the
        // composer.changed call.
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(onPauseClicked) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(onContinue) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low bits of seven slots. 599186 (0x92492) is the
        // all-unchanged pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            byte[] encoded1 = {};
            decodeBytes(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            // The storage flag is recomputed only when the requestContext instance changes or
            // nothing has been remembered yet. Otherwise the cached Boolean is reused across
            // recompositions.
            boolean contextChanged = composerImpl.changedInstance(mediaStreamInfo);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (contextChanged || remembered == empty) {
                MediaStreamInfo streamInfo;
                long requiredSize;
                // With no context or no streamInfo, the required size falls back to 0L.
                if (mediaStreamInfo != null && (streamInfo = mediaStreamInfo.streamInfo) != null) {
                    requiredSize = streamInfo.getSize();
                } else {
                    requiredSize = 0L;
                }
                // true means storage is sufficient, because the result of isStorageLow is negated.
                remembered = !StorageChecker.isStorageLow(2, requiredSize);
                composerImpl.updateRememberedValue(remembered);
            }
            boolean booleanValue = (Boolean) remembered;
            Modifier applyTransform = Ed25519KeyFactory.applyTransform(composerImpl,
                    ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F), 0.0F, 8.0F, 1);
            DownloadStatus error = DownloadStatus.ERROR;
            // For ERROR, FAILED, PAUSED and CANCELLED, z is forced to true. For other states, z
            // follows the storage flag. Example: a PAUSED item on a nearly full device still gets
            // z true.
            boolean z = downloadStatus != error && downloadStatus != DownloadStatus.FAILED
                    && downloadStatus != DownloadStatus.PAUSED && downloadStatus != DownloadStatus.CANCELLED
                    ? booleanValue : true;
            long disabledColor;
            int defaultsMask;
            long containerColor;
            // The alert container color is used for the retry-type statuses and for an already
            // DOWNLOADED item. Other states set a disabled color instead.
            if (downloadStatus != error && downloadStatus != DownloadStatus.FAILED
                    && downloadStatus != DownloadStatus.PAUSED && downloadStatus != DownloadStatus.CANCELLED
                    && downloadState != DownloadState.DOWNLOADED) {
                composerImpl.startReplaceGroup(1049557638);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                ButtonColorProvider colorProvider = ButtonColorDefaults.SHARED;
                disabledColor = AppColors.disabledColor;
                // In each branch, the cleared bit of defaultsMask lines up with the one color
                // filled in. 11 (binary 1011) clears bit 2, the third argument disabledColor, and
                // 14 (binary 1110) clears bit 0, the first argument containerColor.
                defaultsMask = 11;
                containerColor = 0L;
            } else {
                composerImpl.startReplaceGroup(1049554643);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                ButtonColorProvider colorProvider = ButtonColorDefaults.SHARED;
                containerColor = AppColors.alertColor;
                defaultsMask = 14;
                disabledColor = 0L;
            }
            ButtonColorScheme pd1Var = ButtonColorDefaults.colors(containerColor, 0L, disabledColor, 0L, composerImpl,
                    defaultsMask);
            // Closes the color group opened in either branch above.
            composerImpl.endGroup(false);
            int labelRes;
            String h2;
            // Label rules: the four retry-type statuses show download again. DOWNLOADED shows
            // delete downloaded. Otherwise the label is download, or insufficient storage when the
            // storage flag is false.
            if (downloadStatus != error && downloadStatus != DownloadStatus.FAILED
                    && downloadStatus != DownloadStatus.PAUSED && downloadStatus != DownloadStatus.CANCELLED) {
                // This branch opens two groups, an outer -1822871020 and an inner one per storage
                // case. The inner group closes below, and the outer group shares the common
                // endGroup with the single-group branches.
                if (downloadState != DownloadState.DOWNLOADED) {
                    composerImpl.startReplaceGroup(-1822871020);
                    int textRes;
                    if (booleanValue) {
                        composerImpl.startReplaceGroup(1049577076);
                        byte[] groupName = {};
                        decodeBytes(groupName, new byte[]{});
                        new String(groupName, charset).intern();
                        textRes = R.string.offline_download_bottomsheet_button_download;
                    } else {
                        composerImpl.startReplaceGroup(1049579642);
                        byte[] groupName = {};
                        decodeBytes(groupName, new byte[]{});
                        new String(groupName, charset).intern();
                        textRes = R.string.insufficient_storage;
                    }
                    h2 = StringResourcesKt.stringResource(composerImpl, textRes);
                    // Closes only the inner storage-case group.
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1822985875);
                    byte[] groupName = {};
                    decodeBytes(groupName, new byte[]{});
                    new String(groupName, charset).intern();
                    labelRes = R.string.offline_download_bottomsheet_button_delete_downloaded;
                    h2 = StringResourcesKt.stringResource(composerImpl, labelRes);
                }
            } else {
                composerImpl.startReplaceGroup(-1823140720);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                labelRes = R.string.offline_download_bottomsheet_button_download_again;
                h2 = StringResourcesKt.stringResource(composerImpl, labelRes);
            }
            // One endGroup serves all three label branches, which works because each leaves
            // exactly one group open here.
            composerImpl.endGroup(false);
            byte[] encoded2 = {};
            decodeBytes(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // Each test matches a slot's exact changed code. Slots 1 to 6 are checked, which are
            // the inputs PrimaryButtonClick captures. requestContext (slot 0) is left out.
            // Example: status changed puts 256 in slot 2, so invalid becomes 1 and a new click
            // object is remembered.
            int invalid = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object u2 = composerImpl.rememberedValue();
            if (invalid != 0 || u2 == empty) {
                // Captures status, state and four callbacks, so the remembered lambda sees current
                // values after any of them changes.
                PrimaryButtonClick onClick = new PrimaryButtonClick(downloadStatus, onContinue, onRetryClicked,
                        downloadState, onPauseClicked, onCancelClicked);
                composerImpl.updateRememberedValue(onClick);
                u2 = onClick;
            }
            // The modifier, label, enabled flag z, colors and the remembered click go to
            // ContentLayout.layoutContent.
            ContentLayout.layoutContent(applyTransform, h2, null, null, z, pd1Var, 0L, null, 0, (Function0) u2, composerImpl, 0, 460);
        } else {
            // Skipping leaves the remembered storage flag and click untouched.
            composerImpl.skipToGroupEnd();
        }
        // The block stores the original changed flags for the next invocation.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PrimaryButtonRecompose(mediaStreamInfo, downloadState, downloadStatus, onCancelClicked,
                    onRetryClicked, onPauseClicked, onContinue, changed);
        }
    }

    /**
     * Positional names again differ from the caller's. downloadButtons passes onRetryClick as
     * onCancelClicked, onPauseClick as onRetryClicked, onResumeClick as onContinue and
     * onCancelClick as onPauseClicked.
     */
    public static final void actionButtons(final DownloadStatus downloadStatus, final DownloadState downloadState, final Function0<Unit> onCancelClicked, final Function0<Unit> onRetryClicked, final Function0<Unit> onContinue, final Function0<Unit> onPauseClicked, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1660833834);
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Status and state are always compared. The four callbacks are compared only when the
        // caller's slot is zero.
        int dirtyStatus = (composerImpl.changedInt(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 4 : 2)
                | changed;
        int dirty = (composerImpl.changedInt(downloadState != null ? downloadState.ordinal() : -1) ? 32 : 16)
                | dirtyStatus;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onCancelClicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(onRetryClicked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(onContinue) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(onPauseClicked) ? 131072 : 65536;
        }
        // Holds the 1 that the last invalid term yields.
        int changedBit = 1;
        // 0x12493 covers bit 0 and six slots. 74898 (0x12492) means all six are unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            byte[] encoded1 = {};
            decodeBytes(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            // Unlike primaryButton, this flag has no key and is computed once per composition
            // slot, so a later change in storage is not seen until the slot is recreated.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (remembered == empty) {
                // true means enough storage, since isStorageLow is negated.
                remembered = !StorageChecker.isStorageLow(3, 0L);
                composerImpl.updateRememberedValue(remembered);
            }
            boolean booleanValue = (Boolean) remembered;
            Modifier modifier = ModifierKt.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F);
            String primaryLabel;
            // With enough storage, the first button reads download again for FAILED or ERROR,
            // continue when paused (status or state), and pause otherwise. Without enough storage,
            // it always reads insufficient storage.
            if (booleanValue) {
                composerImpl.startReplaceGroup(123074418);
                int labelRes;
                // This branch opens an outer group 123074418 plus one inner group per label. The
                // inner group closes after stringResource, and the outer group at the shared
                // endGroup.
                if (downloadStatus != DownloadStatus.FAILED && downloadStatus != DownloadStatus.ERROR) {
                    if (downloadStatus != DownloadStatus.PAUSED && downloadState != DownloadState.PAUSED) {
                        composerImpl.startReplaceGroup(123539821);
                        byte[] groupName = {};
                        decodeBytes(groupName, new byte[]{});
                        new String(groupName, charset).intern();
                        labelRes = R.string.pause_download;
                    } else {
                        composerImpl.startReplaceGroup(123436746);
                        byte[] groupName = {};
                        decodeBytes(groupName, new byte[]{});
                        new String(groupName, charset).intern();
                        labelRes = R.string.continue_download;
                    }
                } else {
                    composerImpl.startReplaceGroup(123198697);
                    byte[] groupName = {};
                    decodeBytes(groupName, new byte[]{});
                    new String(groupName, charset).intern();
                    labelRes = R.string.offline_download_bottomsheet_button_download_again;
                }
                primaryLabel = StringResourcesKt.stringResource(composerImpl, labelRes);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(123661775);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                primaryLabel = StringResourcesKt.stringResource(composerImpl, R.string.insufficient_storage);
            }
            // Closes the outer group, or the single group from the storage-low branch.
            composerImpl.endGroup(false);
            DownloadStatus failed = DownloadStatus.FAILED;
            Integer noIcon = null;
            // A failure icon appears only for FAILED or ERROR. Other statuses pass null.
            Integer primaryIcon = downloadStatus != failed && downloadStatus != DownloadStatus.ERROR ? null
                    : Integer.valueOf(R.drawable.ic_download_status_failed_white);
            byte[] encoded2 = {};
            decodeBytes(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // Checks slots 0 to 4, the values ActionButtonClick captures. onPauseClicked (slot 5)
            // is not captured, because the second item uses it directly.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe000) != 16384 ? 0 : changedBit);
            Object remembered2 = composerImpl.rememberedValue();
            // The click object is rebuilt only when a captured input changed or nothing is stored
            // yet.
            if (invalid != 0 || remembered2 == empty) {
                remembered2 = new ActionButtonClick(downloadStatus, onCancelClicked, onRetryClicked, downloadState,
                        onContinue);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function0 primaryClick = (Function0) remembered2;
            byte[] encoded3 = {};
            ActionItemKt.decodeBytes(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // getClass() throws on a null label or click before the ActionItem is built.
            primaryLabel.getClass();
            byte[] encoded4 = {};
            ActionItemKt.decodeBytes(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            primaryClick.getClass();
            // The first item carries the storage flag, color 0L and the remembered click.
            ActionItem primaryItem = new ActionItem(primaryLabel, primaryIcon, 0L, booleanValue, primaryClick, 28);
            int secondaryRes;
            // The second label reads cancel download, or delete downloaded for FAILED or ERROR.
            // Its group closes right after stringResource.
            if (downloadStatus != failed && downloadStatus != DownloadStatus.ERROR) {
                composerImpl.startReplaceGroup(125004540);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                secondaryRes = R.string.cancel_download;
            } else {
                composerImpl.startReplaceGroup(124882710);
                byte[] groupName = {};
                decodeBytes(groupName, new byte[]{});
                new String(groupName, charset).intern();
                secondaryRes = R.string.offline_download_bottomsheet_button_delete_downloaded;
            }
            String secondaryLabel = StringResourcesKt.stringResource(composerImpl, secondaryRes);
            composerImpl.endGroup(false);
            // An icon drawable is set only while downloading or paused. Other states pass noIcon
            // (null).
            Integer secondaryIcon = downloadState == DownloadState.DOWNLOADING || downloadState == DownloadState.PAUSED
                    || downloadStatus == DownloadStatus.PAUSED ? Integer.valueOf(2131230862) : noIcon;
            byte[] encoded5 = {};
            ActionItemKt.decodeBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            secondaryLabel.getClass();
            byte[] encoded6 = {};
            ActionItemKt.decodeBytes(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            onPauseClicked.getClass();
            ActionItem[] items = new ActionItem[2];
            items[0] = primaryItem;
            long mutedColor = AppColors.mutedColor;
            // The second item gets mutedColor and false where the first got 0L and the storage
            // flag. Its click is the raw onPauseClicked, which downloadButtons fills with
            // onCancelClick.
            items[1] = new ActionItem(secondaryLabel, secondaryIcon, mutedColor, false, onPauseClicked, 56);
            // Both items go to ActionItemRow as one two-element list.
            ActionItemRow.layout(modifier, ListHelpers.listOf(items), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block stores the six arguments and the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonsRecompose(downloadStatus, downloadState, onCancelClicked, onRetryClicked,
                    onContinue, onPauseClicked, changed);
        }
    }

    // Obfuscated in-place transform of the data and key buffers.
    public static void decodeBytes(byte[] data, byte[] key) {
        // Every pass through the loop turns state into a switch selector. Each case then does one
        // step of work and sets the state for the next pass. Whole 4-byte words of data are
        // rewritten first, then trailing bytes one at a time, and keyBuf can also be rewritten in
        // place.
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state. Only the case that returns ends the loop.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int stepped = -1171264002 - (folded & 2 | -130029571 - folded);
            // Preset for the next pass, so a case that continues without assigning state keeps
            // this value.
            state = -1216566512;
            int flag = 1;
            // The selector depends only on state, so the sequence of cases is fixed by the state
            // values each case assigns.
            switch (0xbdd888e4 ^ ~stepped + (stepped | 1) * 2) {
                // Reads a key byte at an index from IndexMix.mix, then copies remainder into
                // tailIndex for the tail-byte case.
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBuf[IndexMix.mix(length & 2 | BitMix.mask(negRemainder, length),
                                negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Setup case: it binds keyBuf to key and dataBuf to data, and resets offset to 0.
                case -1486048729:
                    {
                        int length = data.length;
                        int aligned = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests length - length % 4 <=
                        // 0. Example: length 3 gives 0, so there is no whole word and the word
                        // loop is skipped. Length 6 gives 4, so one word is processed.
                        if ((length & ~aligned) - (~length & aligned) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                // index works out to length - tailIndex, since (a | b) * 2 - (a ^ b) is a + b.
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[index];
                        int length1 = dataBuf.length;
                        byte other = keyBuf[(negTail | length1) - (0x45569591 & ~negTail & length1)
                                + ((negTail | 0x45569591) & length1)];
                        // (o ^ ~c) + 2 * (o | c) + 1 simplifies to o + c, so the key byte becomes
                        // the byte sum of the two key bytes. This changes the caller's key array.
                        keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2))
                                + 1);
                        break;
                    }
                // index3 = offset - 1 - (offset | ~3), which is offset + 3 when offset is a
                // multiple of 4. Example: offset 8 gives 8 | ~3 = -4, so index3 = 11. The same
                // algebra gives index2 = offset + 2 and index1 = offset + 1.
                case 256719606:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[index3];
                        // For a sign-extended byte b, this product sum equals b << 24. Likewise,
                        // keyMid is byte2 << 16 and keyLow is byte1 << 8. WordMix.merge and the
                        // mask arithmetic then join these with byte0 into keyWord.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMix.merge(keyMid, keyHigh, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyWordHigh = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyWordHigh | 0xd2faa664)) - (keyWordHigh & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. The shift count is therefore 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord
                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial1 = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int partial2 = (~dataMid ^ partial1) + (partial1 | dataMid) * 2 + 1;
                        int partial3 = (partial2 ^ dataByte0) + (partial2 & dataByte0) * 2;
                        int dataWord = (partial3 | dataLow) - (0x8249843b & ~dataLow & partial3)
                                + ((dataLow | 0x8249843b) & partial3);
                        // Combines the key word and the data word through WordMerge.combine, and
                        // the result replaces the four data bytes.
                        int result = WordMerge.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                        // Written back little-endian: bits 0–7 go to offset, 8–15 to offset+1,
                        // 16–23 to offset+2 and 24–31 to offset+3.
                        dataBuf[offset] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, so offset advances by one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long offsetValue = offset;
                        // This evaluates to length - length % 4. Example: length 10 gives 8, so
                        // words at offsets 0 and 4 are processed and the loop stops at 8.
                        long alignedLength = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is 1 only while offset < alignedLength, because the -1 from the
                        // comparison becomes 1 after >>> 31.
                        int more = (offsetValue < alignedLength ? -1 : offsetValue == alignedLength ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // With no word left, the state moves on from the word loop.
                        state = -10521562;
                        continue;
                    }
                // Computes the number of trailing bytes, 0 to 3, past the last whole word.
                case 1429728656:
                    {
                        remainder = dataBuf.length % 4;
                        long remainderValue = remainder;
                        // below is 1 only when remainder is 0. Then the preset state is kept. Any
                        // trailing byte leads to state -1058029970.
                        int below = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop.
                case 1870596681:
                    return;
                // Each of the three index expressions reduces to length - tailIndex. Example:
                // length 7 with tailIndex 3 targets byte 4.
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int length1 = dataBuf.length;
                        byte dataByte = dataBuf[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = dataBuf.length;
                        byte keyByte = keyBuf[(negTail | length2) * 2 - (length2 ^ negTail)];
                        // ~k + (k | 1) * 2 equals k ^ 1, and the trailing ^ 1 cancels it. The data
                        // byte at that index becomes keyByte ^ dataByte.
                        dataBuf[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so the next tail visit, through the copy into
                        // tailIndex, handles the following byte.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        // Stays in the tail loop while tailIndex < 2 keeps the preset state.
                        // Otherwise the state becomes -1058029970.
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after break, from the key-update case or from an unknown selector.
            state = 935800592;
        }
    }
}
