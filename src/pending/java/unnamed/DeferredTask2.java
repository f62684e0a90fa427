/*
 * Runnable that holds a service object and, when run, calls through one of its fields.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {
    public final com.google.android.play.core.hsdp.service.e service;

    public DeferredTask2(com.google.android.play.core.hsdp.service.e service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.f.d();
    }
}
