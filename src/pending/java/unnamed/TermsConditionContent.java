package unnamed;

public final class TermsConditionContent implements og6 {
    public final String userName;
    public final wf6 confirmAction;
    public final wf6 withdrawAction;

    public TermsConditionContent(String userName, wf6 confirmAction, wf6 withdrawAction) {
        this.userName = userName;
        this.confirmAction = confirmAction;
        this.withdrawAction = withdrawAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        gz2 composer = (gz2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            nib.a base = nib.a.a;
            nib fillWidth = vvf.f(base, 1);
            se2.e(composer).getClass();
            se2.e(composer).getClass();
            nib padded = uoc.i(fillWidth, 16.0F, 24.0F);
            fh2 columnPolicy = dh2.a(zc0.c, uh.a.n, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.k());
            rxc localMap = composer.m();
            nib materialized = fz2.c(composer, padded);
            ry2.Ro.getClass();
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            c2j.c(composer, ry2.a.e, columnPolicy);
            c2j.c(composer, ry2.a.d, localMap);
            Integer compositeKey = compositeKeyHash;
            c2j.c(composer, ry2.a.f, compositeKey);
            c2j.b(composer);
            c2j.c(composer, ry2.a.c, materialized);
            se2.e(composer).getClass();
            nib consentModifier = uoc.l(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            String consentText = v27.i(composer, com.misazo.player.R.string.terms_condition_withdraw_consent);
            long consentColor = bkb.c;
            oci consentStyle = xlb.f;
            dbi.b(consentText, consentModifier, consentColor, null, 0L, null, 0L, null, new x4i(3), 0L, 0, false, 0, 0, consentStyle, composer, 0, 0, 130040);
            se2.e(composer).getClass();
            se2.e(composer).getClass();
            nib titleModifier = uoc.l(base, 0.0F, 8.0F, 0.0F, 24.0F, 5);
            String titleText = v27.h(com.misazo.player.R.string.terms_condition_confirm_title, new Object[]{this.userName}, composer);
            long titleColor = bkb.e;
            oci titleStyle = xlb.i;
            dbi.b(titleText, titleModifier, titleColor, null, 0L, null, 0L, null, new x4i(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
            ti2.a(vvf.f(base, 1), v27.i(composer, com.misazo.player.R.string.Confirm), null, null, false, null, 0L, null, 0, confirmAction,
                    composer, 6, 508);
            nib withdrawModifier = vvf.f(base, 1);
            zoc buttonDefaults = ae1.a;
            wd1 buttonColors = ae1.a(af2.h, 0L, 0L, 0L, composer, 14);
            long buttonContentColor = bkb.a_4;
            ti2.a(withdrawModifier, v27.i(composer, 2132017500), null, null, false, buttonColors, buttonContentColor, titleStyle, 0, this.withdrawAction, composer, 6, 284);
            composer.q();
        } else {
            composer.B();
        }
        return kzi.a;
    }
}
