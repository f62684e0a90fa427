/*
 * Accepts a directory entry only when its name exactly matches one of the two listed trigger
 * names; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class AnomalyTriggerFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return Collections.unmodifiableList(new ArrayList(Arrays.asList("trigger-type-anomaly", "trigger-type-oom"))).contains(name);
    }
}
