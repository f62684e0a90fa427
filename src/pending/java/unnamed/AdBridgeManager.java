/*
 * Lazily creates one shared manager that builds an ad bridge configuration from the SDK version,
 * the settings' config, the package name, platform info and a random per-process session id. The
 * shared registry holds at most one bridge client. initialize keeps the existing client when its
 * configuration is equal and otherwise replaces it. New clients run on a cached thread pool that
 * getExecutor creates on first use and reuses afterwards.
 */
package unnamed;

import android.content.Context;

import com.google.ads.interactivemedia.v3.impl.data.BridgeConfiguration;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class AdBridgeManager {

    public ExecutorService executor;

    public int generation;

    public static AdBridgeManager instance;

    public static final BridgeClientRegistry clients = new BridgeClientRegistry();

    /**
     * Drawn once when the class loads: a random double in [0,1) is multiplied by 2^52 and rounded,
     * giving a whole number from 0 up to 2^52.
     */
    public static final long sessionId = Math.round(Math.scalb(Math.random(), 52));

    public static AdBridgeManager getInstance() {
        if (instance == null) {
            AdBridgeManager manager = new AdBridgeManager();
            manager.generation = 0;
            instance = manager;
        }
        return instance;
    }

    public final void initialize(Context context, BridgeSettings bridgeSettings) {
        BridgeConfiguration configuration =
                BridgeConfiguration.create(
                        BridgeConstants.sdkVersion,
                        ((BridgeSettingsImpl) bridgeSettings).config,
                        context.getPackageName(),
                        PlatformInfo.current,
                        sessionId);
        ExecutorService service = getExecutor();
        ArrayList registered = clients.clients;
        // Only one client is kept; it is replaced when the configuration changes
        if (!registered.isEmpty()) {
            if (configuration.equals(((BridgeClient) registered.get(0)).getConfiguration())) {
                return;
            }
            registered.remove(0);
        }
        registered.add(BridgeClientRegistry.createClient(context, configuration, service));
    }

    public final ExecutorService getExecutor() {
        if (this.executor == null) {
            new ThreadFactoryConfig();
            Locale locale = Locale.ROOT;
            ThreadFactory factory = Executors.defaultThreadFactory();
            AtomicLong threadCount = new AtomicLong(0L);
            // Threads come from the default factory, wrapped together with a counter starting at
            // zero; the pool adds threads on demand and reuses idle ones.
            this.executor = Executors.newCachedThreadPool(new CountingThreadFactory(factory, threadCount));
        }
        return this.executor;
    }
}
