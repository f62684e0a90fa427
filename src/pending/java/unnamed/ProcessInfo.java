/*
 * Lazily computes, and caches in static fields, the current process name and whether the process
 * is isolated. On API 28 and later both come from platform calls. Earlier, the name is read from
 * the first line of /proc/<pid>/cmdline, and isolation is queried by reflection on
 * Process.isIsolated.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessInfo {
    public static String processName;
    public static Boolean cachedIsolated;
    public static int cachedPid;

    public static String getProcessName() {
        // A null name is not kept as an answer, so a failed read is retried on the next call.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                String str = null;
                int myPid = cachedPid;
                // Zero means the pid has not been fetched yet.
                if (myPid == 0) {
                    myPid = android.os.Process.myPid();
                    cachedPid = myPid;
                }
                if (myPid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        // The extra 14 is the length of "/proc/" plus "/cmdline" (6 + 8).
                        String sb = new StringBuilder(String.valueOf(myPid).length() + 14).append("/proc/").append(myPid).append("/cmdline").toString();
                        // Disk reads are allowed only while the file is opened; the previous
                        // policy is restored even if opening throws, and readLine then runs under
                        // that restored policy.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(sb));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String line = bufferedReader.readLine();
                        Checks.checkNotNull(line);
                        // trim strips leading and trailing characters at or below U+0020, which
                        // includes a NUL terminator.
                        str = line.trim();
                    } catch (IOException e) {
                        // An unreadable cmdline leaves the name unset.
                    } finally {
                        IoUtils.closeQuietly(bufferedReader);
                    }
                }
                processName = str;
            }
        }
        return processName;
    }

    public static boolean isProcessIsolated() {
        Boolean valueOf;
        if (cachedIsolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                valueOf = Boolean.valueOf(android.os.Process.isIsolated());
            } else {
                try {
                    Object result = Reflection.invokeStatic(android.os.Process.class, "isIsolated");
                    Object[] objArr = new Object[0];
                    // A null reflection result throws MissingValueException, which the
                    // ReflectiveOperationException handler does not catch.
                    if (result == null) {
                        throw new MissingValueException(Messages.format("expected a non-null reference", objArr));
                    }
                    valueOf = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    // A reflection failure is treated as not isolated, and that answer is cached
                    // like a real one.
                    valueOf = Boolean.valueOf(false);
                }
            }
            cachedIsolated = valueOf;
        }
        return cachedIsolated;
    }
}
