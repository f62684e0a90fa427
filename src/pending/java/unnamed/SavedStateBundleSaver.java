/*
 * Builds a Bundle snapshot of a LazyBundleState when the saved-state registry asks for one. The
 * current value of each registered flow, then the saved bundle of each nested provider, is put
 * into the state under its key. The state's values map is then turned into key-value pairs and
 * packed into one Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleSaver implements SavedStateRegistry.SavedStateProvider {
    public final LazyBundleState state;

    public SavedStateBundleSaver(LazyBundleState state) {
        this.state = state;
    }

    @Override
    public final Bundle saveState() {
        LazyBundleState state = this.state;
        // Flows are stored before providers, so a key present in both is put last with the
        // provider's bundle.
        Iterator i = MapUtils.asMap(state.flows).entrySet().iterator();
        do {
            boolean hasNext = i.hasNext();
            if (!hasNext) break;
            Map.Entry entry = (Map.Entry) i.next();
            Object key = entry.getKey();
            StateFlow2 source = (StateFlow2) entry.getValue();
            Object value = source.getValue();
            state.put((String) key, value);
        } while (true);

        i = MapUtils.asMap(state.providers).entrySet().iterator();
        do {
            boolean hasNext = i.hasNext();
            if (!hasNext) break;
            Map.Entry entry = (Map.Entry) i.next();
            String key = (String) entry.getKey();
            SavedStateRegistry.SavedStateProvider source = (SavedStateRegistry.SavedStateProvider) entry.getValue();
            Bundle bundle = source.saveState();
            state.put(key, bundle);
        } while (true);

        // The pairs follow the LinkedHashMap's insertion order, and an empty map yields an empty
        // array.
        LinkedHashMap values = state.values;
        ColorSpanPair[] pairs;
        if (values.isEmpty()) {
            pairs = new ColorSpanPair[0];
        }
        else {
            ArrayList list = new ArrayList(values.size());
            Set entries = values.entrySet();

            for (Object item : entries) {
                Map.Entry it = (Map.Entry) item;
                Object first = it.getKey();
                Object second = it.getValue();
                list.add(new ColorSpanPair(first, second));
            }
            pairs = (ColorSpanPair[]) list.toArray(new ColorSpanPair[0]);
        }
        // The pairs are copied into a fresh array that becomes bundleOf's varargs argument.
        Bundle result = HostPoller.bundleOf(Arrays.copyOf(pairs, pairs.length));
        return result;
    }
}
