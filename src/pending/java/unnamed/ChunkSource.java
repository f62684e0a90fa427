/*
 * Contract for a chunk source: track groups and formats, chunk requests between two positions,
 * sample reads, and rethrowing a stored error.
 */
package unnamed;

import java.io.IOException;

public interface ChunkSource {

  void maybeThrowError();

  TrackGroupList getTrackGroups();

  void getNextChunk(Listener listener, long from, long to);

  boolean readSample(SampleHolder holder) throws IOException;

  TrackFormat[] getTracks();

  interface Listener {}
}
