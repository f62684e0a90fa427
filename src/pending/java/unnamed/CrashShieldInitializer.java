/*
 * Builds MAC primitives from key data and, when enabled, sets up crash reporting. onEnabled first
 * installs a process-wide UncaughtCrashHandler under a lock. If the CrashShield feature is on, it
 * loads stored crash reports, posts each valid one as a JSON payload in a single batched request,
 * and then marks ErrorLog enabled.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class CrashShieldInitializer implements PrimitiveFactory.Constructor, FeatureToggles.Callback {
    public static KeyEntry lookupKey(String keyTypeUrl, KeyRegistry registry, String keyValue) {
        keyTypeUrl.intern();
        // keyTypeUrl is only interned; the lookup uses keyValue alone.
        return registry.find(keyValue);

    }

    @Override
    public Object createPrimitive(InsertionAdapter keyData) throws GeneralSecurityException {

        var key = (KeyHolder) keyData;

        var out = new MacPrimitive();

        // The MAC algorithm name is "HMAC" followed by the parameters' hash name, and the key
        // bytes come from the key material.
        new MacEngine("HMAC" + key.parameters.hashName, new SecretKeySpec(((SecretBytes) key.keyMaterial.value).toByteArray(), "HMAC"));

        MacParameters parameters = key.parameters;
        MacParameters.HashType hashType = parameters.hashType;

        // The key format is checked before the primitive is returned, so a failing check stops
        // creation.
        key.keyFormat.check();

        if (hashType.equals(MacParameters.HashType.LEGACY)) Arrays.copyOf(MacPrimitive.VERSION_BYTES, 1);

        return out;
    }

    @Override
    public void onEnabled(boolean enabled) {
        // A false argument does nothing, so disabling never removes an installed handler.
        if (enabled) {
            // Holding the lock makes concurrent calls install at most one handler.
            synchronized (UncaughtCrashHandler.LOCK) {
                com.facebook.g sdk = com.facebook.g.a_4;
                // Pending reports are sent only when com.facebook.q.b() returns true.
                if (com.facebook.q.b()) UncaughtCrashHandler.Companion.sendPendingReports();
                if (UncaughtCrashHandler.instance != (null)) {
                    Log.w("", "Already enabled!");
                } else {
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // The new handler wraps the previous default, which may be null, and the
                    // static field records it so later calls see it is already installed.
                    Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance = new UncaughtCrashHandler(previousHandler));
                }
            }

            if (FeatureToggles.isEnabled(FeatureToggles.Feature.CrashShield)) {
                CrashShieldState.enabled = true;
                if (com.facebook.q.b() && !AppUtils.isRestricted()) {
                    File directory = ReportFiles.getDirectory();
                    File[] files;
                    // Both a null directory and a failed listing become an empty array, so the
                    // loop below simply runs zero times.
                    if (directory == null) {
                        files = new File[0];
                    } else {
                        files = directory.listFiles(new ReportFileFilter());
                        if (files == null) {
                            files = new File[0];
                        }
                    }
                    ArrayList<com.facebook.h> requests = new ArrayList<>();
                    int count = files.length;

                    for (int i = 0; i < count; i++) {
                        CrashReport report = ((CrashReport.Loader) null).load(files[i]);
                        if (report.isValid()) {
                            JsonHelper payload = new JsonHelper();
                            try {
                                // A report whose JSON cannot be built is skipped silently, and the
                                // other reports still go ahead.
                                payload.put("crash_shield", report.toString());
                                String tag = com.facebook.h.j;
                                // The request path is the value of com.facebook.g.b() followed by
                                // "/instruments".
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.g.b()}, 1));
                                requests.add(com.facebook.h.c.h(null, path, payload, new ReportCallback(report)));
                            } catch (JsonHelperException ignored) {
                            }
                        }
                    }

                    // No batch is sent when no report was valid.
                    if (!requests.isEmpty()) {
                        com.facebook.k batch = new com.facebook.k(requests);
                        String tag = com.facebook.h.j;
                        BatchUtil.prepare(batch);
                        (new com.facebook.j(batch)).executeOnExecutor(com.facebook.g.d(), new Void[0]);
                    }
                }

                ErrorLog.enabled = true;
            }

            if (FeatureToggles.isEnabled(FeatureToggles.Feature.ThreadCheck)) {
                int threadCheck = ThreadCheckState.value;
            }
        }
    }
}
