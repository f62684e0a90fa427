/*
 * Runnable that resolves url against the URI parsed from client.m, records the result on the
 * client, then hands a dispatch task to it.
 */
package unnamed;

import java.net.URI;

public final class RedirectResolver implements Runnable {
    public final org.chromium.net.impl.i client;
    public final RedirectCallback callback;
    public final String url;

    public RedirectResolver(org.chromium.net.impl.i client, String url, RedirectCallback callback) {
        this.client = client;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        org.chromium.net.impl.i client = this.client;
        // A relative url is combined with the base and an absolute one replaces it; a malformed
        // base makes URI.create throw IllegalArgumentException.
        String next = URI.create(client.m).resolve(this.url).toString();
        client.p = next;
        client.e.add(next);
        client.g(2, 3, new DispatchRunnable3(1, client, callback));
    }
}
