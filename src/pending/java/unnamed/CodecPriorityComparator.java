/*
 * Orders codec registry entries by the class of codec each one describes. Software and legacy
 * codecs rank 0, MediaCodec ranks 2, and every other class ranks 1, so an ascending sort puts
 * MediaCodec last.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class CodecPriorityComparator implements Comparator {
    public final CodecOwner owner;

    public CodecPriorityComparator(CodecOwner codecOwner) {
        this.owner = codecOwner;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int codecTypePriority;
        int codecTypePriority2;
        CodecRegistry.CodecEntry codecEntry = (CodecRegistry.CodecEntry) obj1;
        CodecRegistry.CodecEntry codecEntry2 = (CodecRegistry.CodecEntry) obj2;
        // Dereferences the owner only so that a null owner fails here; the result is not used.
        owner.getClass();
        Class<?> codecEntry1Class = codecEntry.getInfo().codecClass;
        if (codecEntry1Class == MediaCodec.class) {
            codecTypePriority = 2;
        } else {
            codecTypePriority = (codecEntry1Class == SoftwareCodec.class || codecEntry1Class == LegacyCodec.class) ? 0 : 1;
        }
        Class<?> codecEntry2Class = codecEntry2.getInfo().codecClass;
        if (codecEntry2Class == MediaCodec.class) {
            codecTypePriority2 = 2;
        } else {
            codecTypePriority2 = (codecEntry2Class == SoftwareCodec.class || codecEntry2Class == LegacyCodec.class) ? 0 : 1;
        }
        // Ranks lie in 0..2, so the difference cannot overflow; for example, MediaCodec against
        // SoftwareCodec gives 2 - 0 = 2, which sorts MediaCodec after it.
        return codecTypePriority - codecTypePriority2;
    }
}
