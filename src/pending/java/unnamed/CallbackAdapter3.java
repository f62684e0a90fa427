/*
 * Adapts an EventSink to the SqlDriver callback type by forwarding every event to it unchanged.
 */
package unnamed;

public final class CallbackAdapter3 extends SqlDriver.Callback {

    public final EventSink callback;

    public CallbackAdapter3(EventSink eventSink) {
        this.callback = eventSink;
    }

    @Override
    public final void onEvent(SdkEvent sdkEvent) {
        this.callback.invoke(sdkEvent);
    }
}
