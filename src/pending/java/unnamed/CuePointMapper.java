/*
 * Converts a CuePointData into a new, empty CuePoint. The start, end and played getters are
 * called, but their results are discarded.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.CuePointData;

public final class CuePointMapper implements Mapper {
  public static final CuePointMapper INSTANCE = new CuePointMapper();

  @Override
  public final Object apply(Object obj) {
    CuePointData data = (CuePointData) obj;
    data.start();
    data.end();
    data.played();
    return new CuePoint();
  }
}
