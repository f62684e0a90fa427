package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy instance = new EmptyMeasurePolicy();

    @Override
    public final t2b d(u2b receiver, List<? extends m2b> list, long constraints) {
        int width = g73.k(constraints);
        int height = g73.j(constraints);
        wkg layout = new wkg();
        return receiver.d0(width, height, c45.a, layout);
    }
}
