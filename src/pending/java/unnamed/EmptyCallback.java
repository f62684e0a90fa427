/*
 * Event callback whose onEvent does nothing, for callers that need one.
 */
package unnamed;

public final class EmptyCallback implements EventCallback {
    @Override
    public final void onEvent() {
    }
}
