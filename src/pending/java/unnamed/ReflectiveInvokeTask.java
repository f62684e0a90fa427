/*
 * Serves two roles over one target. accept2 forwards an activity result to a SportHomeFragment.
 * run decodes a class name, a method name, an item key and a value from byte arrays, invokes the
 * named static no-argument method, and then adds the key and value to the reporter.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReflectiveInvokeTask implements ValueConsumer, BatchingReporter.ResultSupplier {

    public final Object target;

    public ReflectiveInvokeTask(final Object target) {
        this.target = target;
    }

    @Override
    public void accept2(final Object result) {
        // target must be a SportHomeFragment here and an EncodedReporter in run. Otherwise a
        // ClassCastException is thrown.
        SportHomeFragment.onGameLauncherResult((SportHomeFragment) target, (ActivityResult) result);
    }

    @Override
    public CheckHandle run() {
        BatchingReporter reporter = (EncodedReporter) target;
        boolean invoked = false;
        try {
            byte[] className = {};
            EncodedReporter.decode(className,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            Class<?> cls = Class.forName(new String(className, charset).intern());
            byte[] methodName = {};
            EncodedReporter.decode(methodName,
                    new byte[]{});
            // Invoking with a null receiver requires a static method, and the return value is
            // discarded.
            cls.getMethod(new String(methodName, charset).intern(), null).invoke(null, null);
            byte[] keyBytes = {};
            EncodedReporter.decode(keyBytes,
                    new byte[]{});
            String itemKey = new String(keyBytes, charset).intern();
            byte[] valueBytes = {};
            EncodedReporter.decode(valueBytes, new byte[]{});
            reporter.addItem(itemKey, new String(valueBytes, charset).intern());
            invoked = true;
        } catch (Throwable e) {
            // any failure leaves the check marked as failed
        }
        // The first flag is true unless every step, including addItem, has completed. The other
        // two flags are always true.
        return new CheckHandle(!invoked, true, true);
    }
}
