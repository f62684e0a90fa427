/*
 * Holds a controller configuration and a lazily computed state. A ControllerInitializer given this
 * controller produces the state, behind SynchronizedLazy. The nested Version enum lists six
 * versions.
 */
package unnamed;

public final class VersionedController {

    public static enum Version {
        V_1,
        V_2,
        V_3,
        V_4,
        V_5,
        V_6;

        public static final Companion Companion = new Companion();

        private Version() {
        }

        public static final class Companion {
        }
    }

    public final ControllerConfig config;
    public final SynchronizedLazy lazyState;

    public VersionedController(ControllerConfig config) {
        this.config = config;
        ControllerInitializer initializer = new ControllerInitializer(this);
        this.lazyState = new SynchronizedLazy<>(initializer);
    }
}
