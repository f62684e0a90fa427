/*
 * Builds a one-off report message of device and app details from the fields of the shared source
 * object and hands it to source.q.a. run does its work at most once per source: source.e must be
 * set, and it flips the flag source.m. The builder is filled one field at a time with SDK level,
 * model, locale, source.j, a mapped kind, package name, source.l, a rate derived from source.i,
 * app version code and device type. The finished message is passed on while holding the source.n
 * lock. Any optional field whose lookup fails is left unset.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public final class DeviceInfoReporter implements Runnable {
    public final ads_mobile_sdk.qm1 state;

    public DeviceInfoReporter(ads_mobile_sdk.qm1 source) {
        this.state = source;
    }

    @Override
    public final void run() {
        int i;
        int i2;
        ads_mobile_sdk.qm1 source = this.state;
        // getAndSet(true) returns the previous flag, so only the first run that finds e true gets
        // past here; any later or concurrent run returns without building anything.
        if (source.e && !source.m.getAndSet(true)) {
            Context context = source.a;
            String str = source.j;
            int i3 = source.k;
            double d = source.i;
            long j = source.l;
            Locale locale = Locale.getDefault();
            // Shifts kind numbers 0–6 up by one to 1–7, so 3 gives 4; any other number falls to 0
            // and is then forced to 1 below, so unknown kinds report the same as kind 0.
            switch (InputKind._getNumber(i3)) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    i = 3;
                    break;
                case 3:
                    i = 4;
                    break;
                case 4:
                    i = 5;
                    break;
                case 5:
                    i = 6;
                    break;
                case 6:
                    i = 7;
                    break;
                default:
                    i = 0;
                    break;
            }
            if (i == 0) {
                i = 1;
            }
            ads_mobile_sdk.au0 builder = ads_mobile_sdk.s7.o();
            // Every field below is written the same way: builder.b() is called first, then the
            // message held in builder.b is updated; several writes also OR a distinct bit into the
            // value read by s7.b.
            long j2 = Build.VERSION.SDK_INT;
            builder.b();
            ads_mobile_sdk.s7 message = (ads_mobile_sdk.s7) builder.b;
            ads_mobile_sdk.s7.g(message, ads_mobile_sdk.s7.b(message) | 1);
            ads_mobile_sdk.s7.d(message, j2);
            String str2 = Build.MODEL;
            builder.b();
            ((ads_mobile_sdk.s7) builder.b).g(str2);
            String language = locale.getLanguage();
            builder.b();
            ((ads_mobile_sdk.s7) builder.b).f(language);
            String country = locale.getCountry();
            builder.b();
            ((ads_mobile_sdk.s7) builder.b).d(country);
            builder.b();
            ((ads_mobile_sdk.s7) builder.b).e(str);
            builder.b();
            ads_mobile_sdk.s7 message2 = (ads_mobile_sdk.s7) builder.b;
            message2.getClass();
            ads_mobile_sdk.s7.o(message2, ReportKind._getNumber(i));
            ads_mobile_sdk.s7.g(message2, ads_mobile_sdk.s7.b(message2) | 2048);
            builder.b();
            ads_mobile_sdk.s7 message3 = (ads_mobile_sdk.s7) builder.b;
            message3.getClass();
            ads_mobile_sdk.s7.q(message3, Helpers.valueCode(2));
            ads_mobile_sdk.s7.g(message3, ads_mobile_sdk.s7.b(message3) | 4096);
            String packageName = context.getPackageName();
            builder.b();
            ((ads_mobile_sdk.s7) builder.b).c(packageName);
            builder.b();
            ads_mobile_sdk.s7 message4 = (ads_mobile_sdk.s7) builder.b;
            ads_mobile_sdk.s7.g(message4, ads_mobile_sdk.s7.b(message4) | 1024);
            ads_mobile_sdk.s7.r(message4, j);
            // The guard avoids dividing by zero and skips negative values, leaving the field
            // unset; d = 0.25 stores round(4.0) = 4, and d = 0.3 stores round(3.33) = 3.
            if (d > 0.0d) {
                long round = Math.round(1.0d / d);
                builder.b();
                ads_mobile_sdk.s7 message5 = (ads_mobile_sdk.s7) builder.b;
                ads_mobile_sdk.s7.g(message5, ads_mobile_sdk.s7.b(message5) | 512);
                ads_mobile_sdk.s7.s(message5, round);
            }
            PackageManager packageManager = context.getPackageManager();
            // If the package info lookup throws, only the version code is left out and the report
            // still goes ahead.
            try {
                long j3 = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
                builder.b();
                ads_mobile_sdk.s7 message6 = (ads_mobile_sdk.s7) builder.b;
                ads_mobile_sdk.s7.g(message6, ads_mobile_sdk.s7.b(message6) | 64);
                ads_mobile_sdk.s7.f(message6, j3);
            } catch (Exception e) {
            }
            // A RuntimeException from these queries drops only the device-type field.
            try {
                // The checks run in order: automotive gives 5, watch gives 4, pc gives 7;
                // otherwise UI mode type 4 (television) gives 6, and anything else, including a
                // missing UiModeManager, gives 2.
                if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    i2 = 5;
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    i2 = 4;
                } else if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                    i2 = 7;
                } else {
                    UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    i2 = (uiModeManager == null || uiModeManager.getCurrentModeType() != 4) ? 2 : 6;
                }
                builder.b();
                ads_mobile_sdk.s7 message7 = (ads_mobile_sdk.s7) builder.b;
                message7.getClass();
                ads_mobile_sdk.s7.h(message7, BitOps3.toDeviceType(i2));
                ads_mobile_sdk.s7.g(message7, ads_mobile_sdk.s7.b(message7) | 16);
            } catch (RuntimeException e2) {
            }
            // builder.a() yields the finished message, which is passed to source.q.a only while
            // holding the source.n lock.
            ads_mobile_sdk.s7 built = (ads_mobile_sdk.s7) builder.a();
            synchronized (source.n) {
                source.q.a(built);
            }
        }
    }
}
