/*
 * Timeline over a fixed list of cue entries, each with a start b and end c time. The constructor
 * copies the list, stores the times in pairs per entry (start at 2i, end at 2i+1) and keeps a
 * sorted copy of all times; a, g and h expose the sorted times by index, while b returns the cues
 * active at a given time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SubtitleCueTimeline implements bmg {
    public final List<jnj> cueInfos;
    public final long[] cueTimes;
    public final long[] sortedCueTimes;

    public SubtitleCueTimeline(ArrayList cueInfoList) {
        List<jnj> unmodifiableCueInfos = Collections.unmodifiableList(new ArrayList<>(cueInfoList));
        this.cueInfos = unmodifiableCueInfos;
        // Two slots per entry, so n entries give 2n times, duplicates included.
        this.cueTimes = new long[cueInfoList.size() * 2];
        for (int i = 0; i < cueInfoList.size(); i++) {
            jnj cueInfo = (jnj) cueInfoList.get(i);
            int index = i * 2;
            long[] times = this.cueTimes;
            times[index] = cueInfo.b;
            times[index + 1] = cueInfo.c;
        }
        long[] times = this.cueTimes;
        // Sorting a copy keeps the pairing in cueTimes intact for b, while a, g and h use the
        // sorted one.
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.sortedCueTimes = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    @Override
    public final int a(long timeUs) {
        // An index from u6j.b at or past the array length is reported as -1.
        int index = u6j.b(this.sortedCueTimes, timeUs, false);
        if (index < this.sortedCueTimes.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List<yk3> b(long timeUs) {
        ArrayList<yk3> cues = new ArrayList<>();
        ArrayList unpositionedCueInfos = new ArrayList<>();
        for (int i = 0; i < this.cueInfos.size(); i++) {
            long[] times = this.cueTimes;
            int index = i * 2;
            // Start is inclusive and end exclusive: an entry from 1000 to 2000 is active at 1000
            // and 1999 but not at 2000.
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                jnj cueInfo = this.cueInfos.get(i);
                yk3 cue = cueInfo.a;
                // A cue whose e equals -Float.MAX_VALUE is held back and given a value below; all
                // others are returned as they are.
                if (cue.e == -3.4028235E38f) {
                    unpositionedCueInfos.add(cueInfo);
                } else {
                    cues.add(cue);
                }
            }
        }
        Collections.sort(unpositionedCueInfos, new pnj());
        for (int i = 0; i < unpositionedCueInfos.size(); i++) {
            yk3.a builder = ((jnj) unpositionedCueInfos.get(i)).a.a();
            // Held-back cues are sorted with pnj, then rebuilt with e set to -1 - i and f to 1, so
            // the first gets -1, the second -2, and so on, and they follow the other cues in the
            // result.
            builder.e = -1 - i;
            builder.f = 1;
            cues.add(builder.a());
        }
        return cues;
    }

    @Override
    public final long g(int index) {
        // index must lie in 0 to h() - 1; both bounds are checked with h5f.h before the read.
        h5f.h(index >= 0);
        long[] sortedTimes = this.sortedCueTimes;
        h5f.h(index < sortedTimes.length);
        return sortedTimes[index];
    }

    @Override
    public final int h() {
        return this.sortedCueTimes.length;
    }
}
