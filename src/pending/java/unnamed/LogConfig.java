/*
 * Holds a shared logger from qg0.b(0) and a listener interface with one callback per log level,
 * six in all.
 */
package unnamed;

public final class LogConfig {

    public static final ug0 LOGGER = qg0.b(0);

    public interface LogListener {
        void onDebug(String what);

        void onError(String what);

        void onFatal(String what);

        void onInfo(String what);

        void onVerbose(String what);

        void onWarn(String what);
    }
}
