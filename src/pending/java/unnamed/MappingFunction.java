/*
 * Transform chosen by kind: kind 0 restores a LineStyle from a saved three-item list, and any
 * other kind reports whether a Resources configuration is in night mode.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class MappingFunction implements Transform {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                List list = (List) p0;
                // reading the defaults makes sure their classes are initialised
                Object defaultStyle = LineStyle.DEFAULT;
                // Item 0 holds the saved ratio, item 1 the start option and item 2 the end option,
                // each restored with its own saver.
                Object savedRatio = list.get(0);
                float defaultRatio = LineStyle.Ratio.DEFAULT_VALUE;
                StateSaver ratioSaver = StateSavers.RATIO_SAVER;
                // The equality result is discarded; whether the saver runs depends only on the
                // saved value being non-null.
                Checks.areEqual(savedRatio, Boolean.FALSE);
                LineStyle.Ratio ratio;
                if (savedRatio != null) {
                    ratio = (LineStyle.Ratio) ratioSaver.restore.invoke(savedRatio);
                } else {
                    ratio = null;
                }
                // All three saved items must be non-null, since each restored object is
                // dereferenced right after restoring.
                float ratioValue = ratio.value;
                Object savedStart = list.get(1);
                StateSaver startSaver = StateSavers.START_OPTION_SAVER;
                Checks.areEqual(savedStart, Boolean.FALSE);
                LineStyle.StartOption start;
                if (savedStart != null) {
                    start = (LineStyle.StartOption) startSaver.restore.invoke(savedStart);
                } else {
                    start = null;
                }
                int startValue = start.value;
                Object savedEnd = list.get(2);
                StateSaver endSaver = StateSavers.END_OPTION_SAVER;
                Checks.areEqual(savedEnd, Boolean.FALSE);
                LineStyle.EndOption end = null;
                if (savedEnd != null) {
                    end = (LineStyle.EndOption) endSaver.restore.invoke(savedEnd);
                }
                int endValue = end.value;
                // The constructor takes start, ratio and end, which differs from the list order of
                // ratio, start and end.
                return new LineStyle(startValue, ratioValue, endValue);
            }
            default:
                Resources r = (Resources) p0;
                // uiMode is masked with the night-mode bits (48) and compared with the night-yes
                // value (32), so undefined or not-night modes give false.
                return Boolean.valueOf((r.getConfiguration().uiMode & 48) == 32);
        }
    }
}
