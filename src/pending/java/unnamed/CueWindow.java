package unnamed;

import java.util.List;

/** Holds cues that start at a given time and last for a given duration. */
public final class CueWindow {

  public final com.google.common.collect.k<Cue> cues;

  public final long startTimeUs;
  public final long endTimeUs;
  public final long durationUs;

  public CueWindow(long startTimeUs, long durationUs, List<Cue> cues) {
    this.cues = com.google.common.collect.k.w(cues);
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    long endTimeUs =
        startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L
            ? startTimeUs + durationUs
            : -9223372036854775807L;
    this.endTimeUs = endTimeUs;
  }
}
