/*
 * Runs one postview request: the processor turns the request into a packet, its image format is
 * checked, the packet becomes a bitmap, and the result is handed to another executor together with
 * b().
 */
package unnamed;

import android.graphics.Bitmap;

public final class PostviewRunnable implements Runnable {
    public final r2d processor;
    public final r2d.b request;

    public PostviewRunnable(r2d r2dVar, r2d.b bVar) {
        this.processor = r2dVar;
        this.request = bVar;
    }

    @Override
    public final void run() {
        r2d r2dVar = this.processor;
        r2d.b bVar = this.request;
        v2d b = bVar.b();
        try {
            kr0 packet = (kr0) r2dVar.e.a(bVar);
            int e = packet.e();
            // Only format codes 35, 256 and 4101 pass; m70.a receives the message along with the
            // check.
            m70.a("Postview only supports to convert YUV, JPEG and JPEG_R format image to the postview output bitmap. Image format: " + e, e == 35 || e == 256 || e == 4101);
            Bitmap bitmap = (Bitmap) r2dVar.l.a(packet);
            xp2.d().execute(new o2d(b, bitmap));
        } catch (Exception e2) {
            // On any failure the request's a() is closed and the error logged, and since execute
            // is never reached, no bitmap is posted.
            bVar.a().close();
            v59.c("ProcessingNode", "process postview input packet failed.", e2);
        }
    }
}
