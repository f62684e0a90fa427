/*
 * Builds a list of integer codes once, when the class loads. Its contents depend on the SDK level
 * of the running Android device.
 */
package unnamed;

import android.os.Build;

import com.google.common.collect.p;

public final class SdkSpecificCodes {
    public static final p<Integer> codes;

    static {
        // The choice is fixed for the life of the process. For SDK 32 and above, the values 12,
        // 252, 6396 and 4, which are also passed on older levels, are followed by fourteen further
        // values.
        codes = Build.VERSION.SDK_INT < 32
                ? p.u(4, Integer.valueOf(12), Integer.valueOf(252), Integer.valueOf(6396), Integer.valueOf(4))
                : p.y(Integer.valueOf(12), Integer.valueOf(252), Integer.valueOf(6396), Integer.valueOf(4),
                Integer.valueOf(3145980), Integer.valueOf(82172),
                new Integer[]{Integer.valueOf(737532), Integer.valueOf(9126140), Integer.valueOf(33904892),
                Integer.valueOf(202070268), Integer.valueOf(744444), Integer.valueOf(67108860), Integer.valueOf(743676),
                Integer.valueOf(3152124), Integer.valueOf(88316), Integer.valueOf(81980), Integer.valueOf(205215996),
                Integer.valueOf(3890172)});
    }
}
