/*
 * A Runnable that closes the Channel held in the owner's field n, if one is set, and then clears
 * that field.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Channel;

public final class ChannelCloser implements Runnable {
    public final org.chromium.net.impl.i owner;

    public ChannelCloser(org.chromium.net.impl.i iVar) {
        this.owner = iVar;
    }

    @Override
    public final void run() {
        org.chromium.net.impl.i connection = this.owner;
        Channel outChannel = connection.n;
        if (outChannel != null) {
            try {
                outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            connection.n = null;
        }
    }
}
