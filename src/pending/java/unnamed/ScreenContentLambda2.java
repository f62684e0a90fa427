package unnamed;

public final class ScreenContentLambda2 implements zb6 {
    public final hb6 content;
    public final hb6 header;

    public ScreenContentLambda2(hb6 header, hb6 content) {
        this.header = header;
        this.content = content;
    }

    // Draws the content in a full-size box with a close icon placed at the top end.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        fw2 composer = (fw2) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, nothing is emitted and the group is skipped.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            o5b.a modifierCompanion = o5b.a.a;
            o5b fillModifier = mdf.e(modifierCompanion, 1.0F);
            x31 topStart = fi.a.a;
            mpa outerPolicy = g91.d(topStart, false);
            int outerKeyHash = Long.hashCode(composer.k());
            sjc outerLocals = composer.m();
            o5b outerModifier = ew2.c(composer, fillModifier);
            tv2.a nodeCompanion = tv2.So;
            // When composer.j() is null, pu2.c() runs and this method never goes past the throw.
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            boolean inserting = composer.f();
            t53 nodeFactory = kh8.S;
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused.
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            wvb.a(nodeCompanion, composer, outerPolicy, composer, outerLocals);
            cm7.a(nodeCompanion, composer, outerKeyHash, composer);
            ov2 modifierSetter = tv2.a.c;
            rjf.e(composer, modifierSetter, outerModifier);
            // The content is emitted before the close box so that the close box is stacked above
            // it.
            r91.a(null, null, false, vn2.c(1922765192, true, new ScreenContentBody(content), composer), composer, 3072, 7);
            b6c.b(composer);
            o5b paddedModifier = mac.j(modifierCompanion, 4.0F);
            x31 topEnd = fi.a.c;
            o5b alignedModifier = n91.a_4.e(paddedModifier, topEnd);
            hb6 onClick = this.header;
            // The click action is remembered and rebuilt only when header changes or no value is
            // stored yet.
            boolean clickChanged = composer.J(onClick);
            Object clickAction = composer.u();
            if (clickChanged || clickAction == fw2.a.a) {
                clickAction = new CloseClickAction(onClick);
                composer.p(clickAction);
            }
            o5b clickableModifier = n92.c(alignedModifier, false, null, null, (hb6) clickAction, 15);
            mpa innerPolicy = g91.d(topStart, false);
            int innerKeyHash = Long.hashCode(composer.k());
            sjc innerLocals = composer.m();
            o5b innerModifier = ew2.c(composer, clickableModifier);
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            wvb.a(nodeCompanion, composer, innerPolicy, composer, innerLocals);
            cm7.a(nodeCompanion, composer, innerKeyHash, composer);
            rjf.e(composer, modifierSetter, innerModifier);
            b6c.b(composer);
            // The icon is 20 units square inside the box, which is padded by 4 and aligned to the
            // top end.
            o5b iconModifier = mdf.l(modifierCompanion, 20.0F);
            yc7.b(sec.a(com.misazo.player.R.drawable.icon_close_circle_16, composer, 0), "", iconModifier, ern.d(4290295992L), composer,
                    3128, 0);
            // These two calls close the inner box and then the outer box, in the reverse order
            // they were opened.
            composer.q();
            composer.q();
        } else {
            composer.B();
        }
        return j2i.a;
    }
}
