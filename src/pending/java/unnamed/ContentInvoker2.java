package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures GenreList's arguments as fields. When invoked with a Composer, it calls
 * ComposeViewsKt.GenreList again with those same values and that Composer, then returns Unit.a.
 */
public final class ContentInvoker2 implements Function2 {

    public final long $title;
    public final float $landmarks;
    public final List $landmarkResults;
    public final int $correctRotation;
    public final Function3 $point;
    public final androidx.compose.runtime.internal.ComposableLambda $old;
    /**
     * Flags word that goes back to GenreList after invoke passes it through zzm.b.
     */
    public final int $$changed;

    public ContentInvoker2(long title, float landmarks, List landmarkResults, int correctRotation, Function3 point, androidx.compose.runtime.internal.ComposableLambda old, int changed) {
        this.$title = title;
        this.$landmarks = landmarks;
        this.$landmarkResults = landmarkResults;
        this.$correctRotation = correctRotation;
        this.$point = point;
        this.$old = old;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before zzm.b derives the flags, whatever the captured value held.
        int flags = zzm.b(this.$$changed | 1);
        ComposeViewsKt.GenreList(this.$title, this.$landmarks, this.$landmarkResults, this.$correctRotation, this.$point, this.$old, composer, flags);
        return Unit.a;
    }
}
