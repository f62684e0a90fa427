/*
 * Collects the channel masks described by a list of audio descriptors, skipping any entry that is
 * not the matching standard or not a valid three-byte block. The masks come back ordered by the
 * reversed comparator.
 */
package unnamed;

import android.media.AudioDescriptor;
import android.os.Build;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public final class AudioDescriptorUtil {
    public static com.google.common.collect.k<Integer> getSupportedSampleRates(List<AudioDescriptor> list) {
        // Below API level 31, or with no list, an empty collection is returned at once.
        if (Build.VERSION.SDK_INT < 31 || list == null) {
            com.google.common.collect.k.b emptyIterator = com.google.common.collect.k.b;
            return com.google.common.collect.c0.e;
        }
        // The ordering is reversed, so the largest value from BitCountFunction comes first.
        // Elements the comparator ranks equal are kept once.
        TreeSet treeSet = new TreeSet(Comparator.comparing(new BitCountFunction()).reversed());
        for (Object item : list) {
            AudioDescriptor audioDescriptor = AudioDescriptorCasts.cast(item);
            // Only descriptors of standard 1 are read. Others are skipped without a log entry.
            if (audioDescriptor.getStandard() == 1) {
                byte[] descriptor = audioDescriptor.getDescriptor();
                if (descriptor.length != 3) {
                    Reporter.i("AudioDescriptorUtil", "Invalid SAD length: " + descriptor.length);
                } else {
                    byte b = descriptor[0];
                    // The low three bits give the channel count minus one, and bits 3 to 6 give a
                    // format field. For example, first byte 0x0D has format 1 and 5+1 = 6
                    // channels, so a mask for 6 channels is added.
                    int channelCount = (b & 7) + 1;
                    if (((b >> 3) & 15) == 1) {
                        treeSet.add(Constants.channelMaskForCount(channelCount));
                    }
                }
            }
        }
        return com.google.common.collect.k.w(treeSet);
    }
}
