/*
 * Keeps fields in parallel tags and values arrays, with count marking the slots in use; each tag
 * holds the field number above its low three wire-type bits. addField appends only to a mutable
 * set, growing both arrays through ensureCapacity. writeTo and getSerializedSize walk the first
 * count entries and dispatch on wire type, recursing into nested sets for groups.
 * getSerializedSize caches its total in memoizedSerializedSize. equals and hashCode read only the
 * first count tags and values, so spare slots at the end never affect them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * This shared empty instance has zero-length arrays and is not mutable, so addField on it goes
    * to ImmutableGuard.throwUnsupported.
    */
   public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;
   public int count;
   /**
    * tags[i] and values[i] describe the same field; only indexes below count are in use.
    */
   public int[] tags;
   public Object[] values;
   public boolean mutable;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public static UnknownFieldSet newMutableInstance() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }

   private UnknownFieldSet() {
      this(0, new int[8], new Object[8], true);
   }

   public final void writeTo(WireWriter writer) throws IOException {
      WireOutput output = writer.output;
      if (this.count != 0) {
         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            Object value = this.values[i];
            // For example, tag 42 is field 5 with wire type 2, because 42 >>> 3 = 5 and 42 & 7 =
            // 2.
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            switch(wireType) {
            // Each case casts the value to the type its wire type expects; a value of another type
            // throws ClassCastException.
            case 0:
               output.writeUInt64(fieldNumber, (Long)value);
               break;
            case 1:
               output.writeFixed64(fieldNumber, (Long)value);
               break;
            case 2:
               output.writeBytes(fieldNumber, (WireMessageBytes)value);
               break;
            case 3:
               // The nested set is written through the same writer, between tags with wire types 3
               // and 4.
               output.writeTag(fieldNumber, 3);
               ((UnknownFieldSet)value).writeTo(writer);
               output.writeTag(fieldNumber, 4);
               break;
            case 4:
            default:
               // Wire type 4, 6 or 7 reports an UnknownTagException and returns, so no later field
               // is written.
               ErrorSink.report(new UnknownTagException());
               return;
            case 5:
               output.writeFixed32(fieldNumber, (Integer)value);
            }
         }

      }
   }

   public final int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      // A cached size is returned unchanged; only -1 triggers a fresh walk.
      if (cached != -1) {
         return cached;
      } else {
         int size = 0;

         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            switch(wireType) {
            case 0:
               // tagSize receives fieldNumber << 3, which clears the wire-type bits of the tag.
               size += WireOutput.tagSize(fieldNumber << 3) + WireOutput.varint64Size((Long)this.values[i]);
               break;
            case 1:
               ((Long)this.values[i]).getClass();
               // A fixed64 value always takes 8 bytes after the tag. The getClass call above only
               // throws on a null value.
               size += WireOutput.tagSize(fieldNumber << 3) + 8;
               break;
            case 2: {
               int tagLength = WireOutput.tagSize(fieldNumber << 3);
               WireMessageBytes bytes = (WireMessageBytes)this.values[i];
               int length = bytes.getSerializedSize();
               size = SizeMath.accumulate(length, length, tagLength, size);
               break;
            }
            case 3: {
               int tagLength = WireOutput.tagSize(fieldNumber << 3);
               // a group is framed by a start tag and an end tag
               size += tagLength + tagLength + ((UnknownFieldSet)this.values[i]).getSerializedSize();
               break;
            }
            case 4:
            default:
               // An unsupported wire type returns 0 without caching it, so the next call walks the
               // fields again.
               ErrorReporter.report(new UnknownTagException());
               return 0;
            case 5:
               ((Integer)this.values[i]).getClass();
               // A fixed32 value always takes 4 bytes after the tag.
               size += WireOutput.tagSize(fieldNumber << 3) + 4;
            }
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final void addField(int tag, Object value) {
      if (this.mutable) {
         // Growing first keeps index count inside both arrays before the writes.
         this.ensureCapacity(this.count + 1);
         this.tags[this.count] = tag;
         this.values[this.count] = value;
         ++this.count;
      } else {
         // Sets that are not mutable, DEFAULT_INSTANCE among them, reject additions here.
         ImmutableGuard.throwUnsupported();
      }

   }

   public final void ensureCapacity(int minCapacity) {
      int[] currentTags = this.tags;
      if (minCapacity > currentTags.length) {
         int currentCount = this.count;
         // The new length is 1.5 times count when that is enough, otherwise exactly minCapacity,
         // and never below 8. For example, count 8 with minCapacity 9 gives 12, and count 0 with
         // minCapacity 1 gives 8.
         int grown = currentCount / 2 + currentCount;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         if (minCapacity < 8) {
            minCapacity = 8;
         }

         // Both arrays are copied to the same length, so they stay parallel.
         this.tags = Arrays.copyOf(currentTags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet otherSet = (UnknownFieldSet)other;
         int size = this.count;
         // Sets with different counts are unequal, whatever lengths their arrays have.
         if (size != otherSet.count) {
            return false;
         } else {
            int[] ownTags = this.tags;
            int[] otherTags = otherSet.tags;

            int i;
            for(i = 0; i < size; ++i) {
               if (ownTags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] ownValues = this.values;
            Object[] otherValues = otherSet.values;
            size = this.count;

            for(i = 0; i < size; ++i) {
               // Values are compared with equals, so a null value in this set throws
               // NullPointerException.
               if (!ownValues[i].equals(otherValues[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31. For an empty set the result is (527 * 31 + 17) * 31 + 17 = 506991.
      int hash = this.count + 527;
      int[] ownTags = this.tags;
      int size = this.count;
      int valuesHash = 17;
      int tagsHash = 17;

      int i;
      for(i = 0; i < size; ++i) {
         // Only the first count tags feed the hash, matching what equals compares.
         tagsHash = tagsHash * 31 + ownTags[i];
      }

      hash = (hash * 31 + tagsHash) * 31;
      Object[] ownValues = this.values;
      i = this.count;

      for(size = 0; size < i; ++size) {
         valuesHash = valuesHash * 31 + ownValues[size].hashCode();
      }

      return hash + valuesHash;
   }
}
