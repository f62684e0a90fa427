/*
 * Two-argument callback whose behavior is chosen by kind. With 0 it runs a composable lambda with
 * a captured state. Any other value applies a selection on a download view model and then clears a
 * mutable state. first and second are cast according to kind, so they must have the types that tag
 * expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Function2 wrapper with a type tag to distinguish cases.
public final class WrappedFunction2 implements Function2 {
    public final int kind; // type tag (0 or other)
    public final Object first;
    public final Object second;

    public WrappedFunction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
                ComposeState state = (ComposeState) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The composer gets the low bit of changed and whether its two low bits differ
                // from 2; for example, changed = 2 passes 0 and false. When it declines, the rest
                // of the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(state, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DownloadViewModel viewModel = (DownloadViewModel) first;
                MutableState mutableState = (MutableState) second;
                ValueHolder5 holder = (ValueHolder5) p1;
                ProfileRecord record = (ProfileRecord) p2;
                holder.getClass();
                record.getClass();
                String value = record.value;
                SelectionMode primary = SelectionMode.PRIMARY;
                // SECONDARY is used when record.value fails StringChecks.matches against the
                // PRIMARY key with flag false; otherwise PRIMARY is used.
                viewModel.applySelection(holder, record,
                        !StringChecks.matches(value, primary.key, false) ? SelectionMode.SECONDARY : primary);
                // The state is cleared only after the selection has been applied.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
