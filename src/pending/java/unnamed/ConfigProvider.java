/*
 * Supplies a CaptureRequest3. The default implementation builds one in its constructor from empty
 * surface, callback and option collections, a template of -1 and a copy of a new tag set's
 * entries. Every getConfig call then returns that same instance.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public interface ConfigProvider {

    CaptureRequest3 getConfig();

    final class DefaultConfigProvider implements ConfigProvider {

        public final CaptureRequest3 config;

        public DefaultConfigProvider() {
            HashSet surfaces = new HashSet();
            MutableOptions options = MutableOptions.create();
            ArrayList callbacks = new ArrayList();
            Tags tags = MutableTags.create();
            Object option = CaptureRequest3.BASE_OPTION;
            int defaultTemplate;
            // Both capture-config lists are copied from the freshly made empty surfaces set and
            // callbacks list, so both start empty.
            ArrayList captureConfigs = new ArrayList(surfaces);
            OptionsSnapshot snapshot = OptionsSnapshot.from(options);
            defaultTemplate = -1;
            ArrayList repeatingCaptureConfigs = new ArrayList(callbacks);
            Tags emptyTags = Tags.EMPTY;
            ArrayMap map = new ArrayMap();
            ArrayMap source = tags.map;
            // Each tag entry is copied into a fresh ArrayMap, so the built Tags does not share the
            // source map.
            for (String key : (Set<String>) source.keySet()) {
                map.put(key, source.get(key));
            }
            Tags tagBundle = new Tags(map);
            config = new CaptureRequest3(captureConfigs, snapshot, defaultTemplate, repeatingCaptureConfigs, tagBundle);
        }

        @Override
        public final CaptureRequest3 getConfig() {
            return config;
        }
    }
}
