/*
 * Builds the highlight outline for one selected text range and draws it into the captured
 * highlight path. It maps the stored start and end offsets through the input, checks them against
 * the text length, and asks the text layout for the selection path over that range. The path is
 * then shifted down by the layout's vertical offset and moved right by the input's width.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPathMapper implements Function1 {

    public final PathWrapper $highlightPath;
    public final int $start;
    public final int $endExclusive;

    public SelectionPathMapper(PathWrapper pathWrapper, int start, int endExclusive) {
        this.$highlightPath = pathWrapper;
        this.$start = start;
        this.$endExclusive = endExclusive;
    }

    @Override
    public final Object invoke(Object object) {
        SelectionInput selectionInput = (SelectionInput)object;
        TextState textState = selectionInput.state;
        int startOffset = selectionInput.mapOffset(this.$start);
        int endOffset = selectionInput.mapOffset(this.$endExclusive);
        CharSequence charSequence = textState.text;
        // Example: for text length 10, mapped start 3 and end 12, the check fails and the offsets
        // are reported to RangeChecks.fail.
        if (startOffset < 0 || startOffset > endOffset || endOffset > charSequence.length()) {
            int length = charSequence.length();
            RangeChecks.fail(StringBuilders.of(startOffset, endOffset, "start(", ") or end(", ") is out of range [0..").append(length).append("], or start > end!").toString());
        }
        Path path = new Path();
        TextLayoutHolder textLayoutHolder = textState.layout;
        textLayoutHolder.layout.getSelectionPath(startOffset, endOffset, path);
        int offsetY = textLayoutHolder.offsetY;
        // Skipped when there is no vertical offset or when the path has no segments.
        if (offsetY != 0 && !path.isEmpty()) {
            path.offset(0.0f, offsetY);
        }
        PathWrapper pathWrapper = new PathWrapper(path);
        float width = selectionInput.width;
        // Packs x = 0 in the high 32 bits and the width's raw float bits in the low 32, so width
        // 1.0f gives 0x000000003F800000. The mask keeps a negative width's sign bit from filling
        // the high half.
        pathWrapper.translate(((long)Float.floatToRawIntBits(0.0f)) << 32 | Float.floatToRawIntBits(width) & 0xFFFFFFFFL);
        PathDrawer.draw(this.$highlightPath, pathWrapper);
        return Unit.INSTANCE;
    }
}
