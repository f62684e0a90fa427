/*
 * Navigation type for string lists. Bundles store the lists as String arrays, and single string
 * values are parsed through rd2.i and combined with any existing list. Serialization URI-encodes
 * each element.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;

public final class StringListNavType extends CollectionNavType {

    @Override
    public final Object a(String str, Bundle bundle) {
        // Returns null unless df.b(str, str, bundle) is true and MeasureScope.h(str, bundle) is
        // false.
        return df.b(str, str, bundle) && !MeasureScope.h(str, bundle) ? he0.U(MeasureScope.g(str, bundle)) : null;
    }

    @Override
    public final String getName() {
        return "List<String>";
    }

    @Override
    public final Object parseValue(String value) {
        return rd2.i(value);
    }

    @Override
    public final Object parseValue(String str, Object obj) {
        List list = (List) obj;
        if (list != null) {
            // With no previous list the parsed value is returned alone; otherwise yd2.a0 combines
            // the old list with it.
            return yd2.a0((Collection) list, (Iterable) rd2.i(str));
        }
        return rd2.i(str);
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        List list = (List) obj;
        key.getClass();
        if (list != null) {
            bundle.putStringArray(key, (String[]) ((Collection) list).toArray(new String[0]));
            return;
        }
        // A null list still writes the key, mapped to a null string.
        bundle.putString(key, null);
    }

    @Override
    public final Object emptyCollection() {
        return EmptyList.a;
    }

    @Override
    public final List serializeAsValues(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(sd2.q(iterable, 10));
            for (String str : (Iterable<String>) iterable) {
                str.getClass();
                // Passing null as the allowed characters encodes every reserved character, e.g. "a
                // b/c" becomes "a%20b%2Fc"; a null element has already thrown at getClass() above.
                String encode = Uri.encode(str, null);
                arrayList.add(encode);
            }
            return arrayList;
        }
        // A null list serializes to the same EmptyList.a that emptyCollection returns.
        return EmptyList.a;
    }

    public StringListNavType(boolean nullableAllowed) {
        super(nullableAllowed);
    }
}
