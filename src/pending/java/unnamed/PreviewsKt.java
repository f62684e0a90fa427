package unnamed;

public final class PreviewsKt {

    public static final void previewButton(gz2 composer, int changed) {
        lj6 composerImpl = composer.h(-525532423);
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            nib modifier = ik0.a(composerImpl, vvf.f(nib.a.a, 1), 0.0F, 8.0F, 1);
            zoc shape = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            zc0.i params = new zc0.i(16.0F, true, new ih());
            Object value = composerImpl.u();
            if (value == gz2.a.a) {
                value = new b6g();
                composerImpl.p(value);
            }
            jq8.b(modifier, null, shape, params, null, null, false, null, (yf6) value, composerImpl, 0, 490);
        } else {
            composerImpl.B();
        }
        gbe l = composerImpl.W();
        if (l != null) {
            l.d = new c6g();
        }
    }

    public static final void previewSteps(int steps, gz2 composer, int changed) {
        lj6 composerImpl = composer.h(-690448614);
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            fh2 measurePolicy = dh2.a(zc0.c, uh.a.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            rxc localMap = composerImpl.P();
            nib modifier = fz2.c(composerImpl, nib.a.a);
            ry2.a node = ry2.Ro;
            node.getClass();
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            is8.a(node, composerImpl, measurePolicy, composerImpl, localMap);
            n3i.a(node, composerImpl, hashCode, composerImpl);
            c2j.c(composerImpl, ry2.a.c, modifier);
            composerImpl.K(-1456039679);
            // Range 0..steps, inclusive
            q08 iterator = new r08(0, steps, 1).iterator();
            while (iterator.c) {
                previewItem(iterator.nextInt() + 1, composerImpl, 0);
            }
            composerImpl.U(false);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        gbe l = composerImpl.W();
        if (l != null) {
            l.d = new z5g(steps, changed);
        }
    }

    public static final void previewCard(gz2 composer, int changed) {
        lj6 composerImpl = composer.h(824202821);
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            nib modifier = ik0.a(composerImpl, vvf.f(nib.a.a, 1), 0.0F, 8.0F, 1);
            zoc shape = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            zc0.i params = new zc0.i(4.0F, true, new ih());
            Object value = composerImpl.u();
            if (value == gz2.a.a) {
                value = new bl6(2);
                composerImpl.p(value);
            }
            jq8.b(modifier, null, shape, params, null, null, false, null, (yf6) value, composerImpl, 0, 490);
        } else {
            composerImpl.B();
        }
        gbe l = composerImpl.W();
        if (l != null) {
            l.d = new a6g();
        }
    }

    public static final void previewItem(int number, gz2 composer, int changed) {
        lj6 composerImpl = composer.h(1158267947);
        int i = (composerImpl.d(number) ? 4 : 2) | changed;
        if (composerImpl.o(i & 1, (i & 3) != 2)) {
            se2.e(composerImpl).getClass();
            nib.a companion = nib.a.a;
            nib padded = uoc.j(companion, 0.0F, 8.0F, 1);
            fh2 measurePolicy = dh2.a(zc0.c, uh.a.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            rxc localMap = composerImpl.P();
            nib modifier = fz2.c(composerImpl, padded);
            ry2.a node = ry2.Ro;
            node.getClass();
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            is8.a(node, composerImpl, measurePolicy, composerImpl, localMap);
            n3i.a(node, composerImpl, hashCode, composerImpl);
            gnh.b(composerImpl, modifier, ry2.a.c, composerImpl);
            jwf.c(ik0.a(composerImpl, vvf.q(companion, 254.0F), 16.0F, 0.0F, 2), 0L, null, 0, null, composerImpl, 0, 30);
            nib fill = vvf.f(companion, 1);
            se2.e(composerImpl).getClass();
            nib inset = uoc.l(fill, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            zoc shape2 = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            zc0.i params = new zc0.i(16.0F, true, new ih());
            boolean changed2 = (i & 0xe) == 4;
            Object value = composerImpl.u();
            if (changed2 || value == gz2.a.a) {
                value = new d6g(number);
                composerImpl.p(value);
            }
            jq8.b(inset, null, shape2, params, null, null, false, null, (yf6) value, composerImpl, 0, 490);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        gbe l = composerImpl.W();
        if (l != null) {
            l.d = new e6g(number, changed);
        }
    }

    public static final void previewAll(gz2 composer, int changed) {
        lj6 composerImpl = composer.h(480739780);
        if (composerImpl.o(changed & 1, changed != 0)) {
            previewButton(composerImpl, 6);
            previewCard(composerImpl, 6);
            previewSteps(4, composerImpl, 6);
        } else {
            composerImpl.B();
        }
        gbe l = composerImpl.W();
        if (l != null) {
            l.d = new ws2(changed, 1);
        }
    }
}
