/*
 * Converter that casts its input to String and parses it into an android Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriParser implements Converter {

    @Override
    public final Object convert(Object input, ConversionContext context) {
        return Uri.parse((String) input);
    }
}
