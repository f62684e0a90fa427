/*
 * Zero-argument function that returns the ContentResolver of the captured Context. It asks the
 * context again on each invoke and does not store the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContentResolverProvider extends FunctionImpl implements Function0 {
    public final Context context;

    public ContentResolverProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final ContentResolver contentResolver = context.getContentResolver();
        return contentResolver;
    }
}
