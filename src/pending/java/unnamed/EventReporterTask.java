/*
 * Runnable that forwards one text key's data to the owner's event sink in a fixed order: the user
 * id, then attributes, then tags. Each part is skipped when it is absent or empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class EventReporterTask implements Runnable {
    public final Map attributes;
    public final UpdateRequest owner;
    public final List tags;
    public final String text;

    /**
     * The map and list are stored by reference, so changes the caller makes before run executes
     * are what gets written.
     */
    public EventReporterTask(UpdateRequest updateRequest, String str, Map map, List list) {
        this.owner = updateRequest;
        this.text = str;
        this.attributes = map;
        this.tags = list;
    }

    @Override
    public final void run() {
        UpdateRequest updateRequest = this.owner;
        EventSink eventSink = updateRequest.eventSink;
        AtomicMarkableReference<String> atomicMarkableReference = updateRequest.userId;
        // The user id is written only when the reference is non-null; the reference's mark is not
        // consulted.
        if (atomicMarkableReference.getReference() != null) {
            eventSink.writeUserId(this.text, atomicMarkableReference.getReference());
        }
        Map map = this.attributes;
        if (!map.isEmpty()) {
            eventSink.writeKeyData(this.text, map, false);
        }
        List list = this.tags;
        // An empty tag list ends the run here; with all three parts absent or empty, the sink is
        // never called.
        if (list.isEmpty()) {
            return;
        }
        eventSink.writeEntries(this.text, list);
    }
}
