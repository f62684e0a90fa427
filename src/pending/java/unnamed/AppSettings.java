/*
 * Immutable holder of many settings and label values, filled in one shot by a constructor that
 * copies each argument into a public final field. Nothing here derives or checks values, so every
 * invariant rests on whoever builds the object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public final class AppSettings {
    public final boolean enabled;
    public final String name;
    public final boolean visible;
    public final int priority;
    /**
     * Holds the EnumSet object passed in, not a copy, so later changes the caller makes to that
     * set show up here.
     */
    public final EnumSet<SettingFlag> mode;
    public final boolean shared;
    public final StyleOption style;
    public final boolean ready;
    public final boolean single;
    public final LabelText primaryLabel;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String footer;
    public final LabelText countLabel;
    public final LabelText indexLabel;
    public final LabelText currentLabel;
    public final LabelText keyLabel;
    public final LabelText valueLabel;
    public final LabelText originalLabel;
    public final LabelText typeLabel;
    public final String key;
    /**
     * The four list fields refer to the same ArrayList objects the caller passed, so they stay
     * mutable through those references even though the fields are final.
     */
    public final List<String> lines;
    public final List<String> info;
    public final List<Pair<String, List<String>>> pairs;
    public final List<Pair<String, List<String>>> pairLists;
    /**
     * Boxed Long, so callers must allow for null before unboxing.
     */
    public final Long originalValue;

    /**
     * The raw-typed EnumSet and ArrayList arguments go into the generic fields unchecked, so the
     * element types rest entirely on the caller.
     */
    public AppSettings(boolean enabled, String name, boolean visible, int priority, EnumSet mode, HashMap options,
                       boolean shared, StyleOption style, String hint, String summary, boolean ready, boolean single,
                       LabelText primaryLabel, String title, String subtitle, String message, String footer,
                       LabelText countLabel, LabelText indexLabel, HashMap entries, LabelText currentLabel,
                       LabelText keyLabel, LabelText valueLabel, LabelText originalLabel, LabelText typeLabel,
                       String key, ArrayList lines, ArrayList info, ArrayList pairs, ArrayList pairLists,
                       Long originalValue) {
        this.enabled = enabled;
        this.name = name;
        this.visible = visible;
        this.priority = priority;
        this.mode = mode;
        this.shared = shared;
        this.style = style;
        this.ready = ready;
        this.single = single;
        this.primaryLabel = primaryLabel;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.footer = footer;
        this.countLabel = countLabel;
        this.indexLabel = indexLabel;
        this.currentLabel = currentLabel;
        this.keyLabel = keyLabel;
        this.valueLabel = valueLabel;
        this.originalLabel = originalLabel;
        this.typeLabel = typeLabel;
        this.key = key;
        this.lines = lines;
        this.info = info;
        this.pairs = pairs;
        this.pairLists = pairLists;
        this.originalValue = originalValue;
    }

    /**
     * Plain pair of two strings; either may be null since the constructor checks nothing.
     */
    public static final class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String k, String v) {
            this.key = k;
            this.value = v;
        }
    }
}
