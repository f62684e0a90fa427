/*
 * Splits text into segments with a BreakIterator. Given an offset, it finds the segment that
 * starts at or after it, or the one that ends at or before it, and returns that segment through
 * getRange. The iterator must already hold the same text that getText returns, because the offsets
 * index both.
 */
package unnamed;

import java.text.BreakIterator;

public final class BoundarySegmenter extends TextSegmenterBase {
   public static BoundarySegmenter instance;
   public BreakIterator iterator;

   @Override
   public final int[] nextBoundaryRange(int offset) {
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset >= length) {
         return null;
      } else {
         if (offset < 0) {
            offset = 0;
         }

         while(true) {
            // An offset that is not on a boundary is moved to the next one; -1
            // (BreakIterator.DONE) means no boundary is left, so there is no segment.
            while(!this.iterator.isBoundary(offset)) {
               offset = this.iterator.following(offset);
               if (offset == -1) {
                  return null;
               }
            }

            // When the start is the last boundary, such as the end of the text, following returns
            // -1 and no range is returned.
            int end = this.iterator.following(offset);
            if (end == -1) {
               return null;
            }

            return this.getRange(offset, end);
         }
      }
   }

   @Override
   public final int[] previousBoundaryRange(int offset) {
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset <= 0) {
         return null;
      } else {
         // An offset past the end is pulled back to the text length, so the search starts from the
         // end boundary.
         if (offset > length) {
            offset = length;
         }

         while(true) {
            // This mirrors the forward search, walking back to a boundary and then one more
            // boundary back for the start.
            while(!this.iterator.isBoundary(offset)) {
               offset = this.iterator.preceding(offset);
               if (offset == -1) {
                  return null;
               }
            }

            int start = this.iterator.preceding(offset);
            if (start == -1) {
               return null;
            }

            return this.getRange(start, offset);
         }
      }
   }

   public BoundarySegmenter(int granularity) {
      super(granularity);
   }
}
