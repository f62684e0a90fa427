/*
 * Converts one processing packet into a postview Bitmap and hands it on. The node's input
 * converter turns the packet into an ImageFrame, whose format is checked before the output
 * converter makes the bitmap. A PostviewResultTask pairs the bitmap with the packet's image
 * reference and runs on the camera executor. Any Exception closes the packet's closeable and is
 * logged; other throwables are rethrown unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PostviewTask implements Runnable {
    public final ProcessingNode node;
    public final ProcessingNode.Packet packet;

    public PostviewTask(ProcessingNode node, ProcessingNode.Packet packet) {
        this.node = node;
        this.packet = packet;
    }

    @Override
    public final void run() {
        try {
            ProcessingNode node = this.node;
            ProcessingNode.Packet packet = this.packet;
            String tag = "ProcessingNode";
            ImageReference imageReference = packet.getImageReference();
            try {
                ImageFrame inputObject = (ImageFrame) node.inputConverter.convert(packet);
                int format = inputObject.getFormat();
                boolean supported = true;
                // 35, 256 and 4101 are Android's ImageFormat YUV_420_888, JPEG and JPEG_R, the
                // three formats the message lists; any other format leaves supported false.
                if (format != 35 && format != 256 && format != 4101) {
                    supported = false;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Postview only supports to convert YUV, JPEG and JPEG_R format image to the postview output bitmap. Image format: ");
                sb.append(format);
                CameraHelpers.check(sb.toString(), supported);
                Bitmap bitmap = (Bitmap) node.outputConverter.convert(inputObject);
                CameraHelpers.getExecutor().execute(new PostviewResultTask(imageReference, bitmap));
            } catch (Exception e) {
                // The packet is closed only on this failure path; on success it stays open and its
                // image reference goes to PostviewResultTask.
                packet.getCloseable().close();
                ProcessingLog.error(tag, "process postview input packet failed.", e);
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as is; no
        // value is ever returned.
        throw (T) thrown;
    }
}
