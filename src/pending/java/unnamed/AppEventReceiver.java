/*
 * Broadcast receiver that forwards measurement events to an EventLogger. Registrar.register builds
 * one receiver on the application context, registers it with LocalBroadcasts for the
 * measurement_event action, and stores it in the static instance. onReceive turns the event_name
 * and event_args extras into a name and a Bundle of string parameters. Every entry point first
 * checks CrashGuard.crashingObjects for the class or the receiver and does nothing if it is there.
 * Any Throwable is handed to CrashGuard.handle instead of propagating.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Set;
import java.util.regex.Pattern;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Null until Registrar.register assigns it. Read it through getInstance so the CrashGuard
     * check applies.
     */
    public static AppEventReceiver instance;
    public final Context context;

    /**
     * Stores the application context rather than the one passed in. The getClass call throws if
     * that context is null.
     */
    public AppEventReceiver(Context context) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
    }

    /**
     * Returns null once the class is marked as crashing. Otherwise it returns the static instance,
     * which is null before register has run.
     */
    public static final AppEventReceiver getInstance() {
        if (CrashGuard.crashingObjects.contains(AppEventReceiver.class)) {
            return null;
        } else {
            try {
                return instance;
            } catch (Throwable e) {
                CrashGuard.handle(AppEventReceiver.class, e);
                return null;
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // On collection, unregisters this receiver from the LocalBroadcasts tied to its stored
        // context. Failures go to CrashGuard.handle.
        Set<Object> crashing = CrashGuard.crashingObjects;
        if (!crashing.contains(this)) {
            try {
                if (!crashing.contains(this)) {
                    try {
                        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(this.context);
                        broadcasts.getClass();
                        broadcasts.unregister(this);
                    } catch (Throwable e) {
                        CrashGuard.handle(this, e);
                    }

                }
            } catch (Throwable e) {
                CrashGuard.handle(this, e);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                Set<String> keys = null;
                EventLogger logger = new EventLogger(context, null);
                StringBuilder builder = new StringBuilder("");
                String eventName;
                if (intent != null) {
                    eventName = intent.getStringExtra("event_name");
                } else {
                    eventName = null;
                }

                // Appending to an empty StringBuilder turns a missing extra or a null intent into
                // the text "null" rather than a null reference.
                String name = builder.append(eventName).toString();
                BaseBundle eventArgs;
                if (intent != null) {
                    eventArgs = intent.getBundleExtra("event_args");
                } else {
                    eventArgs = null;
                }

                Bundle parameters = new Bundle();
                if (eventArgs != null) {
                    keys = eventArgs.keySet();
                }

                if (keys != null) {
                    // Each key passes through three regex replacements before being stored. Each
                    // value is cast to String, so a non-string extra throws ClassCastException,
                    // which the outer catch sends to CrashGuard.
                    for (String key : keys) {
                        key.getClass();
                        Pattern pattern = Pattern.compile("");
                        pattern.getClass();
                        String cleaned = pattern.matcher(key).replaceAll("-");
                        cleaned.getClass();
                        Pattern pattern1 = Pattern.compile("");
                        pattern1.getClass();
                        String cleaned1 = pattern1.matcher(cleaned).replaceAll("");
                        cleaned1.getClass();
                        Pattern pattern2 = Pattern.compile("");
                        pattern2.getClass();
                        String cleaned2 = pattern2.matcher(cleaned1).replaceAll("");
                        cleaned2.getClass();
                        parameters.putString(cleaned2, (String)eventArgs.get(key));
                    }
                }

                com.facebook.g sdkState = com.facebook.g.a_4;
                // The event is logged only when q.b() returns true. Otherwise the name and
                // parameters are discarded.
                if (com.facebook.q.b()) {
                    logger.logEvent(name, parameters);
                }
            } catch (Throwable e) {
                CrashGuard.handle(this, e);
            }
        }
    }

    /**
     * Returns at once when getInstance already gives a non-null receiver. Otherwise it builds,
     * registers and publishes a new one.
     */
    public static final class Registrar {
        public static void register(Context applicationContext) {
            applicationContext.getClass();
            if (AppEventReceiver.getInstance() != null) {
                AppEventReceiver.getInstance();
                return;
            }

            AppEventReceiver receiver = new AppEventReceiver(applicationContext);
            Set<Object> crashing = CrashGuard.crashingObjects;
            if (!crashing.contains(AppEventReceiver.class)) {
                try {
                    // If registration throws, CrashGuard.handle receives the receiver. The
                    // assignment below checks only whether the class itself is marked as crashing.
                    if (!crashing.contains(receiver)) {
                        try {
                            LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(receiver.context);
                            broadcasts.getClass();
                            broadcasts.register(receiver, new IntentFilter("com.parse.bolts.measurement_event"));
                        } catch (Throwable e) {
                            CrashGuard.handle(receiver, e);
                        }
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(AppEventReceiver.class, e);
                }
            }

            if (!CrashGuard.crashingObjects.contains(AppEventReceiver.class)) {
                try {
                    AppEventReceiver.instance = receiver;
                } catch (Throwable e) {
                    CrashGuard.handle(AppEventReceiver.class, e);
                }
            }

            AppEventReceiver.getInstance();
        }
    }
}
