/*
 * Measures and lays out one line of spanned items. layoutLine asks lineBreaker for the line's
 * first item and list of spans, then walks the spans in order. For each span it builds width
 * constraints with widthOf and measures the item with measurer. Subclasses turn the measured items
 * into a MeasuredLine through buildLine. widthOf reads slot sizes and start positions from
 * layoutSpec.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public abstract class AbstractSpanLayout {

   public final SlotSizes layoutSpec;
   public final int lineStart;
   public final int lineLength;
   public final ItemMeasurer measurer;
   public final StateModel lineBreaker;

   public AbstractSpanLayout(SlotSizes layoutSpec, int lineStart, int lineLength, ItemMeasurer measurer, StateModel lineBreaker) {
      this.layoutSpec = layoutSpec;
      this.lineStart = lineStart;
      this.lineLength = lineLength;
      this.measurer = measurer;
      this.lineBreaker = lineBreaker;
   }

   /**
    * A single slot uses its own size. A wider run reaches from the first slot's start to the last
    * slot's end. For example, with positions {0,10,20,30,40}, every size 10, index 2 and span 3,
    * last is 4 and width is 40+10-20=30.
    */
   public final long widthOf(int index, int span) {
      SlotSizes spec = this.layoutSpec;
      int[] sizes = spec.sizes;
      int width;
      if(span == 1) {
         width = sizes[index];
      } else {
         int last = span + index - 1;
         int[] positions = spec.positions;
         width = positions[last] + sizes[last] - positions[index];
      }

      if(width < 0) {
         width = 0;
      }

      if(width < 0) {
         Composable2.throwIllegalArgument("width must be >= 0");
      }

      // The width is passed twice, then 0 and Integer.MAX_VALUE, and the packed long becomes the
      // constraints handed to the measurer.
      return Logger3.pack(width, width, 0, Integer.MAX_VALUE);
   }

   public abstract MeasuredLine buildLine(int index, MeasuredItem[] items, List<SpanSize> spans, int spacing);

   public final MeasuredLine layoutLine(int index) {
      StateModel.Line line = this.lineBreaker.getLine(index);
      int firstItem = line.firstItem;
      List<SpanSize> spans = line.spans;
      int size = spans.size();
      int spacing;
      // Spacing is lineLength unless the line is empty or firstItem plus its item count equals
      // lineStart.
      if(size != 0 && firstItem + size != this.lineStart) {
         spacing = this.lineLength;
      } else {
         spacing = 0;
      }

      MeasuredItem[] items = new MeasuredItem[size];
      int position = 0;

      // position adds up the spans so each item starts where the previous one ended; spans [1,2]
      // give positions 0 and 1.
      for(int i = 0; i < size; ++i) {
         int span = (int)spans.get(i).value;
         long constraints = this.widthOf(position, span);
         MeasuredItem item = this.measurer.measure(firstItem + i, position, span, spacing, constraints);
         position += span;
         Unit unit = Unit.INSTANCE;
         items[i] = item;
      }

      return this.buildLine(index, items, spans, spacing);
   }
}
