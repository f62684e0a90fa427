/*
 * Zero-argument function whose tag picks one of two actions on the stored source. Tag 0 treats the
 * source as an lpa, runs a call on it and returns Unit; any other tag reads a qkb's string, parses
 * it as a Uri and, when a fragment is present, has qkb.a fill a list and a text builder from that
 * fragment, returning both as a ColorSpanPair.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {

    public final int tag;
    public final Object source;

    public LazyValueSupplier(int flags, Object lazyValue) {
        this.tag = flags;
        this.source = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                lpa vm = (lpa) this.source;
                vm.f.a().T(vm.C);
                break;
            default:
                String str = ((qkb) this.source).a;

                Uri uri = Uri.parse(str);
                uri.getClass();

                // A Uri without a fragment gives null rather than Unit, so callers of the non-zero
                // tag must accept null.
                if (uri.getFragment() == null) {
                    return null;
                } else {
                    ArrayList arrayList = new ArrayList<>();
                    uri = Uri.parse(str);
                    uri.getClass();

                    String fragment = uri.getFragment();
                    StringBuilder sb = new StringBuilder();
                    fragment.getClass();
                    qkb.a(fragment, arrayList, sb);

                    return new ColorSpanPair<>(arrayList, sb.toString());
                }
        }
        return Unit.a;
    }
}
