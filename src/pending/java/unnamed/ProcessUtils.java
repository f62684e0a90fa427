/*
 * Tells whether the caller runs in the app's default process by comparing the current process name
 * with the application's declared processName. On API 28 and later the name comes from
 * ProcessNames. Earlier versions read it by reflection from android.app.ActivityThread. If that
 * gives no name, the running process list is searched for the entry with this pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils {
    public static final String TAG = WorkLogger.createTag("ProcessUtils");

    public static final boolean isDefaultProcess(Context context, androidx.work.a config) {
        String str;
        // Calling getClass on each argument throws NullPointerException right away if that
        // argument is null.
        context.getClass();
        config.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            str = ProcessNames.currentProcessName();
        } else {
            str = null;
            try {
                // Passing false for initialize means this lookup does not run the class's static
                // initializer.
                Class<?> cls = Class.forName("android.app.ActivityThread", false, ProcessHost.class.getClassLoader());
                Method declaredMethod = cls.getDeclaredMethod("currentProcessName", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null, new Object[0]);
                // A null result makes getClass throw. The catch below logs it and leaves str null,
                // so the pid fallback runs.
                invoke.getClass();
                if (invoke instanceof String) {
                    str = (String) invoke;
                }
            } catch (Throwable th) {
                WorkLogger.get().error(TAG, "Unable to check ActivityThread for processName", th);
            }
            // Fall back to the running process list when reflection gave no name
            if (str == null) {
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses can return null, and then the name stays null. Otherwise
                // the loop stops at the first entry whose pid equals this process's pid.
                if (processes != null) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
                    Iterator<ActivityManager.RunningAppProcessInfo> it = processes.iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == myPid) {
                            runningAppProcessInfo = next;
                            break;
                        }
                    }
                    if (runningAppProcessInfo != null) {
                        str = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // If no source produced a name, str is still null when it is compared here.
        return Objects2.equal(str, context.getApplicationInfo().processName);
    }
}
