/*
 * Runnable that, for the app named in an upload request, runs a capped series of service.I passes
 * and then, in mode 2, may start a client-side upload. Flags read through service.f0() from wnm
 * pick which series runs and whether service.H() follows.
 */
package unnamed;

public final class BackgroundUploadTask implements Runnable {
    public final eio uploadRequest;
    public final tcn owner;

    public BackgroundUploadTask(tcn owner, eio uploadRequest) {
        this.uploadRequest = uploadRequest;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        tcn owner = this.owner;
        owner.a.W();
        bbo service = owner.a;
        service.c().f();
        service.m0();
        eio request = this.uploadRequest;
        e9d.h(request);
        String appId = request.f;
        e9d.e(appId);
        if (service.f0().q(null, wnm.y0)) {
            service.e().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            int o = service.f0().o(null, wnm.h0);
            service.f0();
            long longValue = currentTimeMillis - ((Long) wnm.e.a(null)).longValue();
            for (int i2 = 0; i2 < o && service.I(null, longValue); i2++) {
            }
        } else {
            service.f0();
            int intValue = ((Integer) wnm.l.a(null)).intValue();
            for (int i3 = 0; i3 < intValue && service.I(appId, 0L); i3++) {
            }
        }
        if (service.f0().q(null, wnm.z0)) {
            service.c().f();
            service.H();
        }
        m8o uploader = service.j;
        int mode = im.a(request.J);
        uploader.f();
        // Only mode 2 qualifies, and only when m8o.i rejects the appId. An upload also needs a
        // stored app for which L() holds and M().y() is not empty.
        if (mode == 2 && !m8o.i(appId)) {
            s1n store = uploader.b.a;
            bbo.U(store);
            fsm app = store.r(appId);
            if (app != null && app.L() && !app.M().y().isEmpty()) {
                service.b().n.b("[sgtm] Going background, trigger client side upload. appId", appId);
                service.e().getClass();
                service.r(appId, System.currentTimeMillis());
            }
        }
    }
}
