/*
 * Collects unrelated static helpers: an index computation, registration of a rectangle callback on
 * a layout node, a lookup of the google_app_id string resource, and a lookup across two parallel
 * arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class GeneralUtils {
    /**
     * Forwards to IndexMath4.a with 1 as the third argument.
     */
    public static int applyUnitStep(int i, int i2, int i3) {
        return IndexMath4.a(i, i2, 1, i3);
    }

    public static final gih.a registerRectCallback(Modifier.c modifierNode, Function1 callback) {
        kh8 node = u54.f(modifierNode);
        int i = node.b;
        vvd rectManager = nh8.a(node).getRectManager();
        gih gihVar = rectManager.d;
        heb<gih.a> hebVar = gihVar.a;
        gih.a aVar = gihVar.new a(i, modifierNode, callback);
        // Callbacks are kept as a singly linked chain per node id; an empty slot takes the new
        // callback as its head, otherwise it is appended after the last link.
        Object b = hebVar.b(i);
        if (b == null) {
            hebVar.i(i, aVar);
            b = aVar;
        }
        gih.a aVar2 = (gih.a) b;
        if (aVar2 != aVar) {
            // Append the new callback to the end of the chain for this node.
            while (true) {
                gih.a aVar3 = aVar2.d;
                if (aVar3 == null) {
                    break;
                }
                aVar2 = aVar3;
            }
            aVar2.d = aVar;
        }
        kh8 parentNode = u54.f(modifierNode.a_4);
        // When the parent qualifies, the net effect of the mask and OR is to set bits 63 and 60 of
        // the word at offset 2 in the parent's entry.
        if (vvd.c(parentNode)) {
            tvd tvdVar = rectManager.c;
            int d = rectManager.d(parentNode);
            long[] jArr = tvdVar.a;
            int i2 = d + 2;
            jArr[i2] = (jArr[i2] & 0x6fffffffffffffffL) | 0x9000000000000000L;
        }
        // The f flag is set before j() runs, so j() sees the new registration.
        rectManager.f = true;
        rectManager.j();
        return aVar;
    }

    public static String readGoogleAppId(Context context, String str) {
        dvc.h(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to f3m.a(context) as the package searched.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? f3m.a(context) : str);
        // getIdentifier returns 0 when no such resource exists, so that case returns null before
        // any getString call.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the value at the first index whose key equals str, with null matching null; only
     * indices present in both arrays are checked, so keys {a,b,c} with values {x,y} give null for
     * c.
     */
    public static String findMappedValue(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }
}
