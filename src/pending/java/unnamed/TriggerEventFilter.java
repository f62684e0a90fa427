/*
 * Predicate that accepts a trigger event when it matches the configured event name.
 */
package unnamed;

import java.util.Iterator;

public final class TriggerEventFilter implements Predicate2 {
  public final String eventName;

  public TriggerEventFilter(String eventName) {
    this.eventName = eventName;
  }

  @Override
  public final boolean test(Object candidate) {
    TriggerEvent triggerEvent = (TriggerEvent) candidate;
    String name = this.eventName;
    // ON_FOREGROUND returns early only if the event also matches foreground; otherwise the
    // triggers are still searched.
    if (name.equals("ON_FOREGROUND") && triggerEvent.matchesForeground()) {
      return true;
    }
    Iterator it = ((ProtoCollections.ProtoList) triggerEvent.getTriggers()).iterator();
    while (it.hasNext()) {
      TriggerItem triggerItem = (TriggerItem) it.next();
      // A trigger matches on its type's text or its event's name; the first match logs and ends
      // the search.
      if (triggerItem.getTriggerType().toString().equals(name) || triggerItem.getEvent().getName().equals(name)) {
        Logging.debug("The event " + name + " is contained in the list of triggers");
        return true;
      }
    }
    // An empty trigger list or no match gives false.
    return false;
  }
}
