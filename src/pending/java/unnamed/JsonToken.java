/*
 * JSON token kinds, each with the literal strings that mark it. NONE has an empty set, and the
 * static initializer merges every kind's delimiters into TOKEN_STRINGS, one combined lookup set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public enum JsonToken {
    STRING(SingleSets.setOf("\"")),
    ARRAY(CollectionUtils.setOf(new String[]{"[", "]"})),
    OBJECT(CollectionUtils.setOf(new String[]{"{", "}"})),
    KEY_SEPARATOR(SingleSets.setOf(":")),
    VALUE_SEPARATOR(SingleSets.setOf(",")),
    BOOLEAN(CollectionUtils.setOf(new String[]{"true", "false"})),
    NONE(EmptySets.EMPTY);

    public static final Companion Companion = new Companion();
    public static final Set<String> TOKEN_STRINGS;
    public final Set<String> delimiters;

    public static final class Companion {
    }

    static {
        // all delimiters of all tokens in one set
        JsonToken[] jsonTokenArrValues = values();
        // values() is complete here because enum constants are created before this static block
        // runs.
        ArrayList arrayList = new ArrayList<>(jsonTokenArrValues.length);
        for (JsonToken jsonToken : jsonTokenArrValues) {
            arrayList.add(jsonToken.delimiters);
        }
        // Flattening the per-kind sets gives one set holding strings such as "[", ":" and "true";
        // NONE adds nothing.
        TOKEN_STRINGS = IterableUtils.toSet(CollectionUtils2.flatten(arrayList));
    }

    JsonToken(Set<String> set) {
        this.delimiters = set;
    }
}
