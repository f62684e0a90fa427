/*
 * Stores the arguments of one DownloadSheet call and replays that call each time the composer
 * invokes it as a two-argument function, returning Unit. The incoming changed value is only cast,
 * and a fresh flag from ChangedFlags.of(1) is passed in its place.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeBinding implements Function2 {
    public final DownloadState content;
    public final Reference2 action1;
    public final DownloadPhase action2;
    public final ValueSupplier4 action3;
    public final ValueSupplier4 action4;
    public final ValueSupplier4 action5;
    public final ValueSupplier4 action6;
    public final ValueSupplier4 sound;
    public final ValueSupplier4 lastAction;

    public ComposeBinding(DownloadState content, DownloadPhase action2, Reference2 action1, ValueSupplier4 action3, ValueSupplier4 action4, ValueSupplier4 action5, ValueSupplier4 action6, ValueSupplier4 sound, ValueSupplier4 lastAction, int flags) {
        this.content = content;
        this.action2 = action2;
        this.action1 = action1;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.sound = sound;
        this.lastAction = lastAction;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) composerValue;
        ((Integer) changedValue).getClass();
        int updateChangedFlags = ChangedFlags.of(1);
        // Arguments go in as content, action2, action1, matching the constructor rather than the
        // field declaration order, so reordering fields or parameters must keep this sequence.
        DownloadSheetKt.DownloadSheet(this.content, action2, this.action1, action3, action4, action5, action6, sound, lastAction, runtimeComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
