/*
 * Compose body invoked with a scope, a Composer and a changed-flags int. It emits a full-width,
 * padded column holding two texts and two buttons. The consent text comes first, then a title
 * formatted with userName, then a full-width Confirm button wired to confirmAction. The last is a
 * second full-width button with its own colors, wired to withdrawAction. When composer.o returns
 * false, nothing is emitted and the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;

public final class TermsConditionContent implements Function3 {
    public final String userName;
    public final Function0 confirmAction;
    public final Function0 withdrawAction;

    public TermsConditionContent(String userName, Function0 confirmAction, Function0 withdrawAction) {
        this.userName = userName;
        this.confirmAction = confirmAction;
        this.withdrawAction = withdrawAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // composer.o receives bit 0 of changed and whether the 0x11 bits differ from 16. For
        // example, changed 16 passes false as the second argument, and a false result leads to
        // composer.B().
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier.a base = Modifier.a.a;
            Modifier fillWidth = vvf.f(base, 1);
            se2.e(composer).getClass();
            se2.e(composer).getClass();
            Modifier padded = uoc.i(fillWidth, 16.0F, 24.0F);
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.n, composer, 48);
            // The hash of composer.k() is passed to the node below, together with the column
            // policy.
            int compositeKeyHash = Long.hashCode(composer.k());
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = fz2.c(composer, padded);
            ComposeUiNode.Ro.getClass();
            // If composer.j() is null, mx2.b() runs and then throw null raises a
            // NullPointerException.
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            // composer.f() chooses between creating the node through lp8.T and calling
            // composer.n().
            if (composer.f()) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            // The node receives the column policy, the local map and the key hash. c2j.b runs
            // next, and the materialized modifier is set last.
            c2j.c(composer, ComposeUiNode.a.e, columnPolicy);
            c2j.c(composer, ComposeUiNode.a.d, localMap);
            Integer compositeKey = compositeKeyHash;
            c2j.c(composer, ComposeUiNode.a.f, compositeKey);
            c2j.b(composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            se2.e(composer).getClass();
            Modifier consentModifier = uoc.l(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            String consentText = v27.i(composer, com.misazo.player.R.string.terms_condition_withdraw_consent);
            long consentColor = Color.c;
            TextStyle consentStyle = xlb.f;
            dbi.b(consentText, consentModifier, consentColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, consentStyle, composer, 0, 0, 130040);
            se2.e(composer).getClass();
            se2.e(composer).getClass();
            Modifier titleModifier = uoc.l(base, 0.0F, 8.0F, 0.0F, 24.0F, 5);
            // userName is the single format argument of the title string.
            String titleText = v27.h(com.misazo.player.R.string.terms_condition_confirm_title, new Object[]{this.userName}, composer);
            long titleColor = Color.e;
            TextStyle titleStyle = xlb.i;
            dbi.b(titleText, titleModifier, titleColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
            // Full-width button labelled from the Confirm string; confirmAction is its click
            // handler.
            ti2.a(vvf.f(base, 1), v27.i(composer, com.misazo.player.R.string.Confirm), null, null, false, null, 0L, null, 0, confirmAction,
                    composer, 6, 508);
            Modifier withdrawModifier = vvf.f(base, 1);
            PaddingValuesImpl buttonDefaults = ae1.a;
            // Colors for the second button are derived from Color.h; titleStyle is reused for its
            // text.
            wd1 buttonColors = ae1.a(Color.h, 0L, 0L, 0L, composer, 14);
            long buttonContentColor = Color.a_4;
            ti2.a(withdrawModifier, v27.i(composer, 2132017500), null, null, false, buttonColors, buttonContentColor, titleStyle, 0, this.withdrawAction, composer, 6, 284);
            // Closes the node opened by composer.z() above.
            composer.q();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
