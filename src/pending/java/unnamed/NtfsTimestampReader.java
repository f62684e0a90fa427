/*
 * Per-attribute callback that gets a tag and a size. For tag 1 it reads three longs, in order,
 * into the mtime, atime and ctime references.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NtfsTimestampReader implements Function2 {

  public final ObjectRef mtimeRef;
  public final LittleEndianReader reader;
  public final ObjectRef atimeRef;
  public final ObjectRef ctimeRef;

  public NtfsTimestampReader(
      LittleEndianReader reader,
      ObjectRef mtimeRef,
      ObjectRef atimeRef,
      ObjectRef ctimeRef) {
    this.mtimeRef = mtimeRef;
    this.reader = reader;
    this.atimeRef = atimeRef;
    this.ctimeRef = ctimeRef;
  }

  @Override
  public Object invoke(Object tag, Object size) {
    int tagVal = (Integer) tag;
    long sizeVal = (Long) size;
    if (tagVal == 1) {
      // A repeated tag 1 shows up as mtimeRef already holding a value. Both rejections log a
      // warning and return null instead of Unit.
      if (mtimeRef.value != null) {
        LogHelper.warn("bad zip: NTFS extra attribute tag 0x0001 repeated");
        return null;
      }
      // Tag 1 must carry exactly 24 bytes, which is three 8-byte values.
      if (sizeVal != 24L) {
        LogHelper.warn("bad zip: NTFS extra attribute tag 0x0001 size != 24");
        return null;
      }
      mtimeRef.value = reader.readLong();
      atimeRef.value = reader.readLong();
      ctimeRef.value = reader.readLong();
    }
    // Other tags are skipped and still return Unit.
    return Unit.INSTANCE;
  }
}
