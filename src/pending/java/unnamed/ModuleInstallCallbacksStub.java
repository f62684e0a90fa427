/*
 * Callback base built with the module-install callbacks interface name. Both callbacks throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ModuleInstallCallbacksStub extends lrj {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public void L(Status status, j6b response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void M0(Status status, y5b response) {
        throw new UnsupportedOperationException();
    }
}
