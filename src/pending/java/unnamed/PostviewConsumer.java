/*
 * Receives processing-node input packets for postview images. For an aborted request, the image is
 * closed and a warning is logged. Any other packet is queued on the processor's executor as a
 * PostviewTask. Throwables, checked ones included, leave unchanged.
 */
package unnamed;

public final class PostviewConsumer implements ValueConsumer {
    public final ImageProcessingNode processor;

    public PostviewConsumer(ImageProcessingNode processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object value) {
        try {
            final ImageProcessingNode.InputPacket packet = (ImageProcessingNode.InputPacket) value;
            if (packet.request().state.aborted) {
                LogUtil.warn("ProcessingNode", "The postview image is closed due to request aborted");
                // No task will take this image, so it must be closed here. Returning before the
                // executor call keeps it from being used after close.
                packet.image().close();
                return;
            }
            ImageProcessingNode it = this.processor;
            it.executor.execute(new PostviewTask(it, packet));
        } catch (Throwable thrown) {
            // rethrow$ never returns normally. Its RuntimeException return type only lets the call
            // stand inside a throw statement.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, even a
        // checked one.
        throw (T) throwable;
    }
}
