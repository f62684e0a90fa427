/*
 * Checks an AES-GCM key's parameters and key material, then hands back a primitive object for it.
 * The sizes are checked first, then FIPS compatibility, then the key length. The class also has a
 * static helper that closes a handle. An AutoCloseable is closed directly. An ExecutorService
 * other than the common pool is shut down and waited on. Any other type is reported through
 * CloseErrors. Any throwable raised on the way is rethrown unchecked.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKeyCreator implements PrimitiveConstructor.ConstructionFunction
{
    @Override
    public Object constructPrimitive(final CryptoKey cryptoKey) throws GeneralSecurityException {
        // The cast assumes the caller passes an AesGcmKey; any other CryptoKey fails with
        // ClassCastException.
        final AesGcmKey key = (AesGcmKey)cryptoKey;
        final int ivSize = key.parameters.ivSize;
        final int tagSize = key.parameters.tagSize;
        // Only a 12-byte IV and a 16-byte tag pass; for example, an IV size of 16 throws with the
        // message "Expected IV Size 12, got 16".
        if (ivSize != 12) {
            throw new GeneralSecurityException("Expected IV Size 12, got " + key.parameters.ivSize);
        }
        if (tagSize != 16) {
            throw new GeneralSecurityException("Expected tag Size 16, got " + tagSize);
        }
        final byte[] keyBytes = ((ByteSource)key.keyBytes.bytes).toByteArray();
        final ByteSource outputPrefix = key.outputPrefix;
        final AesGcmPrimitive primitive = new AesGcmPrimitive();
        // The FIPS check runs after the size checks, so a wrong size is reported before a FIPS
        // problem; if SecurityFailures.raise returns normally, the caller gets null.
        if (!FipsUtil.FipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            SecurityFailures.raise("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            return null;
        }
        final int keyLength = keyBytes.length;
        final int level = AesGcmSupport.level;
        // Key length validation runs only after the FIPS check has passed.
        KeySizeValidator.validate(keyLength);
        new SecretKeySpec(keyBytes, "AES");
        outputPrefix.toByteArray();
        return primitive;
    }

    /**
     * The handle is tested as AutoCloseable first, so an object that is both AutoCloseable and an
     * ExecutorService is only closed, not shut down.
     */
    public static void closeQuietly(final ClosableHandle handle) {
        try {
            if (handle instanceof AutoCloseable) {
                ((AutoCloseable)handle).close();
                return;
            }
            if ((Object)handle instanceof ExecutorService) {
                final ExecutorService executorService = (ExecutorService)(Object)handle;
                // The shared ForkJoinPool common pool is left running, because shutting it down
                // would affect every other user of it.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until termination is reported; a slice that
                        // times out just loops again.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            }
                            catch (InterruptedException ex) {
                                // Only the first interrupt triggers shutdownNow; later interrupts
                                // are swallowed and the wait continues.
                                if (interrupted) {
                                    continue;
                                }
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                        // Restores the thread's interrupt flag after the wait, because catching
                        // InterruptedException cleared it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            CloseErrors.notCloseable();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because of generic erasure this cast does nothing at runtime, so the original throwable
        // propagates unchanged; the declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
