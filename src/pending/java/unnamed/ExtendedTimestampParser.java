/*
 * Extra-field callback that receives a header id and a data size. For the timestamp id it reads a
 * flags byte from the shared source and checks that the size covers every flagged time. It then
 * reads the flagged times into the caller's ObjectRef holders in modified, accessed, created
 * order. Any other id returns Unit without touching the source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Reads the 0x5455 extended timestamp extra field of a zip entry.
 */
public final class ExtendedTimestampParser implements Function2 {
    public final BufferedSource source;
    public final ObjectRef modifiedAt;
    public final ObjectRef accessedAt;
    public final ObjectRef createdAt;

    public ExtendedTimestampParser(BufferedSource source, ObjectRef modifiedAt, ObjectRef accessedAt, ObjectRef createdAt) {
        this.source = source;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        long longValue = (Long) obj2;
        // 21589 is 0x5455; any other id goes straight to the Unit return.
        if (intValue == 21589) {
            // A size of zero cannot hold even the flags byte.
            if (longValue < 1) {
                ZipErrors.fail("bad zip: extended timestamp extra too short");
                return null;
            }
            BufferedSource source = this.source;
            byte flags = source.readByte();
            boolean hasModified = (flags & 1) == 1;
            boolean hasAccessed = (flags & 2) == 2;
            boolean hasCreated = (flags & 4) == 4;
            // Example: flags 5 sets bits 1 and 4, so modified and created are present and 1 + 4 +
            // 4 = 9 bytes are needed; a size of 5 then fails below.
            long expectedBytes = 1;
            if (hasModified) expectedBytes += 4;
            if (hasAccessed) expectedBytes += 4;
            if (hasCreated) expectedBytes += 4;

            if (longValue < expectedBytes) {
                ZipErrors.fail("bad zip: extended timestamp extra too short");
                return null;
            }
            // Each value comes from source.h() narrowed to int; bytes beyond expectedBytes are
            // left unread here.
            if (hasModified) this.modifiedAt.element = Integer.valueOf((int) source.h());
            if (hasAccessed) this.accessedAt.element = Integer.valueOf((int) source.h());
            if (hasCreated) this.createdAt.element = Integer.valueOf((int) source.h());
        }
        return Unit.INSTANCE;
    }
}
