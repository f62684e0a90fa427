/*
 * Its DEFAULT instance is an anonymous implementation that holds its own new EventLogger.
 */
package unnamed;

public interface ServiceHolder {

    ServiceHolder DEFAULT = new ServiceHolder() {
        public final EventLogger logger = new EventLogger();
    };
}
