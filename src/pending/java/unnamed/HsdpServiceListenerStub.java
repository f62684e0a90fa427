/*
 * Binder stub base created with the IHsdpServiceListener interface descriptor, keeping the
 * hsdpService object passed to its constructor.
 */
package unnamed;

public abstract class HsdpServiceListenerStub extends BaseBinderStub {
    public final com.google.android.play.core.hsdp.service.c hsdpService;

    public HsdpServiceListenerStub(com.google.android.play.core.hsdp.service.c hsdpService) {
        super("com.google.android.play.core.hsdp.protocol.IHsdpServiceListener");
        this.hsdpService = hsdpService;
    }
}
