/*
 * Describes a chain of route parts with tags, a UUID and a timestamp; toString joins the parts
 * with an arrow separator.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public abstract class RouteChain {
    @Override
    public final String toString() {
        return TextUtils.join(" -> ", this.getParts());
    }

    public abstract com.google.common.collect.k getParts();

    public abstract com.google.common.collect.k getTags();

    public abstract UUID getUuid();

    public abstract long getTimeMillis();
}
