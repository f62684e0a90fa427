/*
 * Implements cxj with no behavior. Every void method does nothing, every boolean check returns
 * false, and f returns null instead of an androidx.camera.core.e.
 */
package unnamed;

public final class EmptyCameraControl implements cxj {
    @Override
    public final void a(kif.b callback) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final void e(boolean z) {
    }

    @Override
    public final androidx.camera.core.e f() {
        return null;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final boolean g(u74 imageCapture, kif camera) {
        return false;
    }

    @Override
    public final void d(boolean z) {
    }
}
