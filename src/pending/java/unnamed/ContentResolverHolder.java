/*
 * Holds one ContentResolver, given at construction, in a class marked @Injectable.
 */
package unnamed;

import android.content.ContentResolver;

@Injectable
public final class ContentResolverHolder {
    public final ContentResolver resolver;

    public ContentResolverHolder(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
