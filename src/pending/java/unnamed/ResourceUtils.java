/*
 * Static helpers for argument and rounding checks, for closing assorted resources while keeping a
 * primary failure, and for fetching an EventLogger from a lazily created shared cache keyed by
 * package name.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceUtils {

    public static InstanceCache sharedBuilderCache;

    public static final ResourceUtils INSTANCE = new ResourceUtils();

    /**
     * Rejects negative values with a message naming the value, for example "count (-1) must be >=
     * 0".
     */
    public static void requireNonNegative(String name, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Throws when exact is false, that is, when a value needed rounding under a mode that forbids
     * it.
     */
    public static void checkRoundingNecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * With a non-null throwable, a failure while closing is added to it as suppressed instead of
     * replacing it; with null, the receiver is released by the method that matches its type.
     */
    public static final void closeWithSuppression(AutoCloseable receiver, Throwable throwable) {
        int i;
        if (receiver != null) {
            try {
                if (throwable != null) {
                    try {
                        AutoCloseableSupport.close((AutoCloseable) receiver);
                    } catch (Throwable e) {
                        ParsingUtils.addSuppressed(throwable, e);
                    }
                } else if (receiver instanceof AutoCloseable) {
                    ((AutoCloseable) receiver).close();
                } else if (receiver instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) receiver;
                    ForkJoinPool common = ForkJoinPool.commonPool();
                    // The common pool is left running.
                    if (executorService != common) {
                        boolean l = executorService.isTerminated();
                        if (!l) {
                            executorService.shutdown();
                            i = 0;
                            // Waits in one-day steps until termination; the first interrupt
                            // escalates to shutdownNow, later ones are ignored, and the thread's
                            // interrupt flag is set again once waiting ends.
                            while (!l) {
                                try {
                                    l = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e2) {
                                    if (i == 0) {
                                        executorService.shutdownNow();
                                        i = 1;
                                    }
                                }
                            }
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (receiver instanceof TypedArray) {
                    ((TypedArray) receiver).recycle();
                } else if (receiver instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) receiver).release();
                } else if (receiver instanceof MediaDrm) {
                    ((MediaDrm) receiver).release();
                } else {
                    CloseSupport.unsupported();
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves unchanged through sneakyThrow without being
                // wrapped.
                throw sneakyThrow(thrown);
            }
        }
    }

    public static synchronized EventLogger buildEvent(String packageName) {
        // Bit 1 marks enableFirelog as set and bit 2 firelogEventType; both are set here, so init
        // is 1 | 2 = 3 and the missing-properties check passes.
        byte defaultInit = (byte) (0 | 1);
        byte init = (byte) (defaultInit | 2);

        if (init != 3) {
            StringBuilder sb = new StringBuilder();
            if ((init & 1) == 0) {
                sb.append(" enableFirelog");
            }
            if ((init & 2) == 0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }

        LoggerOptions proxyTag = new LoggerOptions(packageName, 1);

        // The cache is created on first use under the class lock, so concurrent callers share one
        // instance.
        synchronized (ResourceUtils.class) {
            if (sharedBuilderCache == null) {
                sharedBuilderCache = new InstanceCache(3);
            }
            // Returns whatever the cache yields for a key built from packageName and 1, cast to
            // EventLogger.
            return (EventLogger) sharedBuilderCache.get(proxyTag);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
