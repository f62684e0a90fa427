/*
 * Shared helpers: two separate instances serve as a supplier and an iterable converter. Alongside
 * them are sizing constants, a plus-joined string builder, a file Uri to File converter and a
 * state factory.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MediaSourceHelper implements ZzaSupplier, Iterables.Converter {
    public static final MediaSourceHelper ALT_INSTANCE = new MediaSourceHelper();
    public static final int BATCH_SIZE = 6;
    public static final int BUFFER_KB = 48;
    public static final MediaSourceHelper INSTANCE = new MediaSourceHelper();
    public static final int QUEUE_DEPTH = 5;
    public static final int RETRY_LIMIT = 9;
    public static final int THREAD_COUNT = 10;
    public static final int TIMEOUT_SECONDS = 15;

    public static MutableState createSerializer() {
        return new MutableState(Unit.INSTANCE, NeverEqualPolicy.INSTANCE);
    }

    /**
     * Puts a plus before every piece except the first, so appending a and then b to an empty
     * builder gives a+b.
     */
    public static final void appendSeparated(String str, StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    public static final File toFile(Uri uri) throws UriFormatException {
        if (!uri.getScheme().equals("file")) {
            throw new UriFormatException("Scheme must be 'file'");
        }
        // TextUtils.isEmpty treats null and empty alike, so only a non-empty query or authority is
        // rejected.
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new UriFormatException("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new UriFormatException("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }

    @Override // unnamed.Iterables.Converter
    public Iterable toIterable(Object obj) {
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
        return (Iterable) declarationDescriptor.getContainer().getValues();
    }

    @Override // unnamed.ZzaSupplier
    public Object createValue() {
        List list = Flags.defaults;
        return ((ResolvableValue) LazyHolderProvider.INSTANCE.holder.value).resolve();
    }
}
