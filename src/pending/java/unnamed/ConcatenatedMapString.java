/*
 * Holds a string map and renders it as a single string by joining each key directly to its value,
 * with no separators.
 */
package unnamed;

import java.util.Map;

public final class ConcatenatedMapString extends NamedEntity<Map<String, ? extends String>> {
    public final Map<String, String> map;

    public ConcatenatedMapString(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public final String a() {
        StringBuilder sb = new StringBuilder();
        // Output follows the map's iteration order, so entries a=1 then b=2 give "a1b2"; an empty
        // map gives an empty string.
        for (Map.Entry<String, String> entry : this.map.entrySet()) {
            sb.append(entry.getKey());
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

}
