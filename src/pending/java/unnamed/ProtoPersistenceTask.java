/*
 * Logs a serialized record once a task succeeds. The task's result serves as the EventLogger, the
 * record built from recordBuilder is sent under eventCode, and TRUE is returned; a failed task
 * logs nothing and gives FALSE.
 */
package unnamed;

public final class ProtoPersistenceTask implements ResultListener {
    public final RecordBuilder recordBuilder;
    public final int eventCode;

    public ProtoPersistenceTask(RecordBuilder recordBuilder, int eventCode) {
        this.recordBuilder = recordBuilder;
        this.eventCode = eventCode;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            EventLogger logger = (EventLogger) task.getResult();
            // The record is built only now, so changes made to the builder before completion are
            // included.
            byte[] bytes = ((Record) this.recordBuilder.build()).toByteArray();
            LogEventBuilder event = new LogEventBuilder(logger, bytes);
            event.eventCode = this.eventCode;
            event.log();
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }
}
