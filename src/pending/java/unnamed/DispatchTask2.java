/*
 * Forwards an event batch to the shared EventSink as a list under a tag, passing 2 as the third
 * argument. A shared set in ErrorLog gates each stage. If EventSender is already recorded there,
 * nothing runs. If only EventSink is recorded, the batch is still converted but not sent.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DispatchTask2 implements Runnable {
    public final String tag;
    public final EventBatch source;

    @Override
    public final void run() {
        String tag = this.tag;
        EventBatch source = this.source;
        Set<Object> failedClasses = ErrorLog.failedClasses;
        // Classes that failed before are skipped; new failures are recorded per class.
        if (!failedClasses.contains(EventSender.class)) {
            try {
                // A null tag throws here, so the outer handler records the failure against
                // EventSender rather than the sink.
                tag.getClass();
                List list = CollectionUtils.toList(source);
                EventSink sink = EventSink.INSTANCE;
                if (!failedClasses.contains(EventSink.class)) {
                    try {
                        // A failure inside send is caught here and charged to EventSink only, so
                        // EventSender stays usable for later tasks.
                        EventSink.INSTANCE.send(list, tag, 2);
                    } catch (Throwable e) {
                        ErrorLog.handle(EventSink.class, e);
                    }
                }
            } catch (Throwable e) {
                ErrorLog.handle(EventSender.class, e);
            }
        }
    }

    public DispatchTask2(String tag, EventBatch source) {
        this.tag = tag;
        this.source = source;
    }
}
