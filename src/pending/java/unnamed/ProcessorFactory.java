/*
 * Component interface that creates processor configs and connection specs; the nested Creator
 * builds processor instances and may throw SetupException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public interface ProcessorFactory extends ManagedComponent {

    interface Creator {
        ProcessorInstance create(Context context, Object obj, Set set) throws SetupException;
    }

    ProcessorConfig createProcessor(int i, String str, int i2, Size size, ProcessorOptions options);

    ConnectionSpec createConnection(int i, String str, ArrayList arrayList, LinkedHashMap linkedHashMap, ConnectionOptions options, boolean z, boolean z2);
}
