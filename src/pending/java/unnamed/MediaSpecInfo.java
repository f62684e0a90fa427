/*
 * Describes media through its source, spec items, mode, rotation, width and height, count,
 * duration and enabled flag.
 */
package unnamed;

import java.util.List;

public interface MediaSpecInfo {
    SourceInfo getSource();

    List<SpecItem> getItems();

    Mode getSpec();

    int getRotation();

    int getWidth();
    int getHeight();
    int getCount();
    long getDurationUs();
    boolean isEnabled();
}
