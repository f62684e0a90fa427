/*
 * Maps a File to an integer code by its name: 8 for trigger-type-anomaly, 7 for trigger-type-oom,
 * and 0 for any other name.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

public final class TriggerTypeMapper implements Function {
    @Override
    public final Object apply(Object file) {
        String name = ((File) file).getName();
        name.getClass();
        return !name.equals("trigger-type-anomaly") ? !name.equals("trigger-type-oom") ? 0 : 7 : 8;
    }
}
