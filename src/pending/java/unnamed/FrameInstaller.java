/*
 * Replays one ShowOfflineDownloadSheet composable call: the constructor captures every argument,
 * and each invoke passes them back unchanged with the supplied composer, so the sheet can be
 * composed again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FrameInstaller implements Function2 {
    public final Modifier modifier;
    public final ProfileRecord profileRecord;
    public final DownloadState downloadState;
    public final MediaStreamInfo mediaStreamInfo;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onDelete;
    public final SheetState sheetState;
    /**
     * Change flags from the original call, used as the base for each replay's flags.
     */
    public final int changed;

    public FrameInstaller(Modifier modifier2, ProfileRecord profileRecord, DownloadState downloadState, MediaStreamInfo mediaStreamInfo, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Function0 onDelete, SheetState sheetState, int i2) {
        this.modifier = modifier2;
        this.profileRecord = profileRecord;
        this.downloadState = downloadState;
        this.mediaStreamInfo = mediaStreamInfo;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.sheetState = sheetState;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer that the sheet is composed into.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before conversion: captured flags of 6 become 7, and 7 stays 7,
        // before ChangedFlags.updateChangedFlags maps them.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        OfflineDownloadSheetKt.ShowOfflineDownloadSheet(this.modifier, this.profileRecord, this.downloadState, this.mediaStreamInfo, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, this.onCancel, this.onRetry, this.onDelete, this.sheetState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
