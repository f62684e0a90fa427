/*
 * Keeps cue windows in a list ordered by start time and answers questions against a render time:
 * which cues show, which window boundary lies at or before or after a time, and which windows can
 * be dropped. An end time equal to -9223372036854775807 is treated as having no end, and that
 * value is rejected as a start. Every lookup scans the list linearly and relies on the order that
 * insertion keeps.
 */
package unnamed;

import java.util.ArrayList;

public final class CueTimeline implements CueTimelineApi {
  /**
   * Ascending by startTimeUs; a keeps that order by inserting in place, and indexAfter and every
   * query depend on it.
   */
  public final ArrayList<CueWindow> cues = new ArrayList<>();

  @Override // unnamed.CueTimelineApi
  public final boolean a(CueWindow cue, long startRenderTimeUs) {
    long cueStartRenderTimeUs = cue.startTimeUs;
    Checks.checkState(cueStartRenderTimeUs != -9223372036854775807L);
    // The new cue counts as current if it has started by startRenderTimeUs and either has no end
    // or ends after that time.
    boolean isCurrent = cueStartRenderTimeUs <= startRenderTimeUs && ((cue.endTimeUs > (-9223372036854775807L) ? 1 : (cue.endTimeUs == (-9223372036854775807L) ? 0 : -1)) == 0 || startRenderTimeUs < cue.endTimeUs);
    ArrayList<CueWindow> arrayList = this.cues;
    // Scanning from the end puts the cue after any cue with an equal start, so ties keep their
    // arrival order.
    for (int index = arrayList.size() - 1; -1 < index; index--) {
      if (cueStartRenderTimeUs >= arrayList.get(index).startTimeUs) {
        arrayList.add(index + 1, cue);
        return isCurrent;
      }
      // A later-starting cue that has already started by the render time hides the new one; e.g.
      // with starts 0 and 500, inserting a cue starting at 200 at time 600 clears isCurrent when
      // it meets 500, then inserts at index 1.
      if (arrayList.get(index).startTimeUs <= startRenderTimeUs) {
        isCurrent = false;
      }
    }
    // Every existing cue starts later, so the new cue goes first.
    arrayList.add(0, cue);
    return isCurrent;
  }

  @Override // unnamed.CueTimelineApi
  public final com.google.common.collect.k<TextCue> b(long startRenderTimeUs) {
    // The cue at indexAfter - 1 is the latest one that started at or before the time.
    int indexAfter = indexAfter(startRenderTimeUs);
    if (indexAfter == 0) {
      com.google.common.collect.k.b emptyItr = com.google.common.collect.k.b;
      return com.google.common.collect.c0.e;
    }
    CueWindow cue = this.cues.get(indexAfter - 1);
    // That cue has already ended, so nothing is showing.
    if (cue.endTimeUs != -9223372036854775807L && startRenderTimeUs >= cue.endTimeUs) {
      com.google.common.collect.k.b emptyItr2 = com.google.common.collect.k.b;
      return com.google.common.collect.c0.e;
    }
    return cue.cues;
  }

  @Override // unnamed.CueTimelineApi
  public final long c(long mediaTimeUs) {
    ArrayList<CueWindow> arrayList = this.cues;
    // An empty list, or a time before the first start, has no boundary at or before it.
    if (arrayList.isEmpty() || mediaTimeUs < arrayList.get(0).startTimeUs) {
      return -9223372036854775807L;
    }
    for (int index = 1; index < arrayList.size(); index++) {
      CueWindow cueWindow = arrayList.get(index);
      long cueStartRenderTimeUs = cueWindow.startTimeUs;
      if (mediaTimeUs == cueStartRenderTimeUs) {
        return cueStartRenderTimeUs;
      }
      if (mediaTimeUs < cueStartRenderTimeUs) {
        CueWindow previousCue = arrayList.get(index - 1);
        long previousCueEndRenderTimeUs = previousCue.endTimeUs;
        // E.g. windows [0,100) and [300,…): at 150 the previous end 100 is returned, and at 50 the
        // previous start 0.
        if (previousCueEndRenderTimeUs != -9223372036854775807L && previousCueEndRenderTimeUs <= mediaTimeUs) {
          return previousCueEndRenderTimeUs;
        }
        return previousCue.startTimeUs;
      }
    }
    CueWindow lastCue = (CueWindow) CollectionUtil.getLast(arrayList);
    // Past the last start, the answer is the last end once reached, otherwise the last start.
    return (lastCue.endTimeUs == -9223372036854775807L || mediaTimeUs < lastCue.endTimeUs) ? lastCue.startTimeUs : lastCue.endTimeUs;
  }

  @Override // unnamed.CueTimelineApi
  public final void clear() {
    this.cues.clear();
  }

  @Override // unnamed.CueTimelineApi
  public final long d(long j) {
    ArrayList<CueWindow> arrayList = this.cues;
    if (arrayList.isEmpty()) {
      // Long.MIN_VALUE, not the end-time sentinel, signals that no later boundary exists.
      return Long.MIN_VALUE;
    }
    if (j < arrayList.get(0).startTimeUs) {
      return arrayList.get(0).startTimeUs;
    }
    for (int index = 1; index < arrayList.size(); index++) {
      CueWindow cueWindow = arrayList.get(index);
      if (cueWindow.startTimeUs > j) {
        long cueStartRenderTimeUs = cueWindow.startTimeUs;
        long previousCueEndRenderTimeUs = arrayList.get(index - 1).endTimeUs;
        // The previous cue's end counts only if it lies strictly between j and the next start;
        // e.g. windows [0,100) and [300,…) give 100 for j = 50.
        if (previousCueEndRenderTimeUs != -9223372036854775807L && previousCueEndRenderTimeUs > j && previousCueEndRenderTimeUs < cueStartRenderTimeUs) {
          return previousCueEndRenderTimeUs;
        }
        return cueStartRenderTimeUs;
      }
    }
    long lastCueEndRenderTimeUs = ((CueWindow) CollectionUtil.getLast(arrayList)).endTimeUs;
    // The last cue's end is the final boundary; if it is absent or already passed, nothing
    // follows.
    if (lastCueEndRenderTimeUs == -9223372036854775807L || j >= lastCueEndRenderTimeUs) {
      return Long.MIN_VALUE;
    }
    return lastCueEndRenderTimeUs;
  }

  @Override // unnamed.CueTimelineApi
  public final void e(long startRenderTimeUs) {
    int indexAfter = indexAfter(startRenderTimeUs);
    if (indexAfter == 0) {
      return;
    }
    ArrayList<CueWindow> arrayList = this.cues;
    CueWindow cue = arrayList.get(indexAfter - 1);
    // The latest started cue is kept while it has no end or has not ended; e.g. with starts 0, 100
    // and 200 at time 150, only index 0 is removed.
    if (cue.endTimeUs == -9223372036854775807L || cue.endTimeUs >= startRenderTimeUs) {
      indexAfter--;
    }
    arrayList.subList(0, indexAfter).clear();
  }

  /**
   * Returns the first index whose start is after the time, or the size; given the sorted list,
   * this equals the number of cues that have started.
   */
  public final int indexAfter(long startRenderTimeUs) {
    int index = 0;
    while (true) {
      ArrayList<CueWindow> arrayList = this.cues;
      if (index >= arrayList.size()) {
        return arrayList.size();
      }
      if (startRenderTimeUs < arrayList.get(index).startTimeUs) {
        return index;
      }
      index++;
    }
  }
}
