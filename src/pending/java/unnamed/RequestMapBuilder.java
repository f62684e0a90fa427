/*
 * Puts valueEntry into the first map under str, then returns a new fn1 built from the second map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RequestMapBuilder {
    public static ads_mobile_sdk.fn1 registerEntry(LinkedHashMap linkedHashMap, String str, ValueEntry valueEntry, LinkedHashMap linkedHashMap2) {
        linkedHashMap.put(str, valueEntry);
        return new ads_mobile_sdk.fn1(linkedHashMap2);
    }
}
