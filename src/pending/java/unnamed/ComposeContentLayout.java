/*
 * Compose content lambda that, when the composer does not skip it, lays out a full-width vertical
 * grid of five fixed columns with 8-unit row and column spacing. The grid's item content is a
 * StatusGridContent built from the title, click supplier, status option list and dismiss function
 * passed to the constructor. That content object is kept in the composer's slot table and rebuilt
 * only when one of those four inputs changes, so recompositions with equal inputs reuse it. When
 * the composer skips, the only call made is beginBlock.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeContentLayout implements Function2 {
    public final Modifier $modifier;
    public final ValueSupplier $onClick;
    public final Function1 $onDismiss;
    public final List $statusOptions;
    public final String $title;

    public ComposeContentLayout(Modifier modifier, String str, ValueSupplier valueSupplier, List list, Function1 function1) {
        this.$modifier = modifier;
        this.$title = str;
        this.$onClick = valueSupplier;
        this.$statusOptions = list;
        this.$onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        int intValue = (Integer) obj2;
        // The low bit of the flags and whether bits 0–1 differ from 2 go to changedAt; for flags 2
        // the second argument is false, for flags 3 it is true.
        if (runtimeComposer.changedAt(intValue & 1, (intValue & 3) != 2)) {
            GridColumns.Fixed columns = new GridColumns.Fixed(5);
            ThemeLocals.current(runtimeComposer).getClass();
            ContentPadding padding = Paddings.create(0.0f, 8.0f, 8.0f, 100.0f, 1);
            ItemArrangement.Spaced columnSpacing = new ItemArrangement.Spaced(8.0f, true, new SpacingAlignment());
            ItemArrangement.Spaced rowSpacing = new ItemArrangement.Spaced(8.0f, true, new SpacingAlignment());
            Modifier modifier = SizeModifiers.fillWidth(this.$modifier, 1);
            String title = this.$title;
            boolean changedTitle = runtimeComposer.changedReference(title);
            ValueSupplier onClick = this.$onClick;
            // Bitwise | rather than || makes every input's change check run, even after an earlier
            // one has already reported a change.
            boolean changedReference = changedTitle | runtimeComposer.changedReference(onClick);
            List list = this.$statusOptions;
            boolean changedObject = changedReference | runtimeComposer.changedObject(list);
            Function1 function1 = this.$onDismiss;
            boolean changedReference2 = changedObject | runtimeComposer.changedReference(function1);
            // Reuse the remembered content lambda unless one of its inputs changed
            Object nextSlot = runtimeComposer.nextSlot();
            // A new content object is also built on first composition, when the slot still holds
            // the EMPTY marker.
            if (changedReference2 || nextSlot == RuntimeComposer.ComposerConstants.EMPTY) {
                nextSlot = new StatusGridContent(list, title, onClick, function1);
                runtimeComposer.updateValue(nextSlot);
            }
            // The remembered content object is handed to the grid as its item content function.
            GridComposables.verticalGrid(columns, modifier, null, padding, rowSpacing, columnSpacing, null, false, null, (Function1) nextSlot, runtimeComposer, 1769472, 0, 916);
        } else {
            runtimeComposer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
