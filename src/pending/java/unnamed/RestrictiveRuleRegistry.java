/*
 * Keeps restriction rules in static collections that every caller shares. loadRules reads a rule
 * string from the settings object that zo5.k returns and parses it with m68. It then refills
 * restrictiveRules with per-event parameter maps and processEventNames with flagged events.
 * getMatchedRuleType looks up the value stored for an event and parameter pair. Both methods
 * return at once when sg3.a_4 contains this instance.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RestrictiveRuleRegistry {
    public static final String TAG = RestrictiveRuleRegistry.class.getCanonicalName();
    public static boolean initialized;
    public static final ArrayList<RuleEntry> restrictiveRules = new ArrayList<>();
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static final RestrictiveRuleRegistry INSTANCE = new RestrictiveRuleRegistry();

    public static final class RuleEntry {
        public String eventName;
        public HashMap restrictiveParams;

        public RuleEntry() {
            throw null;
        }

        public RuleEntry(int unused) {}
    }

    public final String getMatchedRuleType(String eventName, String paramName) {
        if (sg3.a_4.contains(this)) {
            return null;
        }
        try {
            // Complexity: O(n*m) n = size of `restrictiveRules`, m = number of keys in `restrictiveParams`
            HashMap<String, String> map;
            // Walks a copy of restrictiveRules, so changes made to the list after the copy is
            // taken don't reach this loop. The first entry and key that o48.b accepts decide the
            // result; if nothing matches, the method returns null.
            for (var ruleEntry : new ArrayList<RuleEntry>(restrictiveRules)) {
                if (o48.b(eventName, ruleEntry.eventName)) {
                    for (String paramKey : (Set<String>) ruleEntry.restrictiveParams.keySet()) {
                        if (o48.b(paramName, paramKey)) {
                            map = ruleEntry.restrictiveParams;
                            return map.get(paramKey);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "getMatchedRuleType failed", e);
        } catch (Throwable th) {
            sg3.a(this, th);
        }
        return null;
    }

    public final void loadRules() {
        CopyOnWriteArraySet<String> eventNames = processEventNames;
        ArrayList<RuleEntry> rules = restrictiveRules;
        if (sg3.a_4.contains(this)) {
            return;
        }
        try {
            vo5 appSettings = zo5.k(com.facebook.g.b(), false);
            if (appSettings != null) {
                String restrictiveRuleStr = appSettings.n;
                // An absent or empty rule string returns before anything is cleared, so rules
                // loaded earlier stay in place.
                if (restrictiveRuleStr == null || restrictiveRuleStr.length() == 0) {
                    return;
                }
                m68 restrictiveRuleObj = new m68(restrictiveRuleStr);
                // Clearing happens only after the m68 constructor has accepted the string; if that
                // constructor throws, the catch below runs and the old rules stay intact.
                rules.clear();
                eventNames.clear();
                Iterator it = restrictiveRuleObj.m();
                while (it.hasNext()) {
                    String eventName = (String) it.next();

                    var ruleJObj = restrictiveRuleObj.h(eventName);
                    var restrictiveParamJSON = ruleJObj.t("restrictive_param");
                    HashMap ruleRestrictiveParams = new HashMap();

                    RuleEntry ruleEntry = new RuleEntry(0);
                    ruleEntry.eventName = eventName;
                    ruleEntry.restrictiveParams = ruleRestrictiveParams;
                    // An event without restrictive_param is not added to restrictiveRules but can
                    // still enter processEventNames, and getMatchedRuleType returns null for it.
                    // When the parameter is present, the map from e7j.h replaces the empty one set
                    // just above.
                    if (restrictiveParamJSON != null) {
                        ruleEntry.restrictiveParams = e7j.h(restrictiveParamJSON);
                        rules.add(ruleEntry);
                    }
                    // Only the presence of the process_event_name key counts, not its value.
                    if (ruleJObj.a.containsKey("process_event_name")) {
                        eventNames.add(eventName);
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            sg3.a(this, th);
        }
    }
}
