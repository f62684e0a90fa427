/*
 * Acts as a one-argument function whose behaviour is picked by the id given at construction: id 0
 * passes its argument to zx4.a, and any other id treats the argument as a Context and returns the
 * activities that can handle a plain-text PROCESS_TEXT intent. Activities from the caller's own
 * package are always kept; others are kept only when exported and either unprotected or guarded by
 * a permission the caller holds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ProcessTextResolver implements Function1 {
    public final int classId;

    public ProcessTextResolver(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return zx4.a((jwe) obj);
            default:
                Context context = (Context) obj;
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = queryIntentActivities.get(i);
                    // other apps' activities must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; a null permission
                        // means the activity needs none.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(info);
                }
                return arrayList;
        }
    }
}
