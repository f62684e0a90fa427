/*
 * Contract for an object handed t62 items, lists of k3b, laf options, fc9 handlers and
 * androidx.media3 info objects with a v62 output. Of its methods, only b declares IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface b72 {
    void a();

    void b() throws IOException;

    long c(long value, laf options);

    void d(t62 item);

    boolean e(t62 item, boolean flag, fc9.c details, fc9 handler);

    boolean f(long value, t62 item, List<? extends k3b> items);

    int i(long value, List<? extends k3b> items);

    void j(androidx.media3.exoplayer.g info, long value, List<? extends k3b> items, v62 output);
}
