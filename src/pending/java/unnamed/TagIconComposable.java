/*
 * Composable content drawing a tag chip for a ContentType: a size-12 icon and a text label, both
 * chosen from the type's ordinal through ContentTagMappings, in a padded row with one content
 * color. Each resource id is handed to composer.p and read back with composer.u, and is recomputed
 * only when composer.d(ordinal) returns true or u() yields the Composer.a.a marker. Ordinals
 * mapped outside 1 to 3 call unsupported() and return null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class TagIconComposable implements FailureHandler {
    /**
     * Only its ordinal is used, both as the argument to composer.d and as the index into the
     * when-mapping table.
     */
    public final ContentType tagType;

    public TagIconComposable(ContentType tagType) {
        this.tagType = tagType;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // changed arrives as a boxed Integer; its low bits decide whether anything is emitted.
        int changed = (Integer)changedObject;
        ((cg2)scope).getClass();
        // The body runs only when composer.o returns true for (changed & 1) and (changed & 17) !=
        // 16; changed = 16 makes the second argument false, 17 makes it true. Otherwise
        // composer.B() is called.
        if(composer.o(changed & 1, (changed & 17) != 16)) {
            int ordinal = this.tagType.ordinal();
            boolean iconChanged = composer.d(ordinal);
            Object iconValue = composer.u();
            Composer.a.a empty = Composer.a.a;
            if(iconChanged || iconValue == empty) {
                // The table turns the ordinal into 1, 2 or 3; any other value takes the default
                // branch, which returns null without storing anything.
                switch(ContentTagMappings.WhenMappings.$SwitchMap$unnamed$ContentType[ordinal]) {
                    case 1: {
                        iconValue = com.misazo.player.R.drawable.ic_movies_tag;
                        break;
                    }
                    case 2: {
                        iconValue = com.misazo.player.R.drawable.ic_series_tag;
                        break;
                    }
                    case 3: {
                        iconValue = com.misazo.player.R.drawable.ic_tv_show;
                        break;
                    }
                    default: {
                        TinkKeyManager.unsupported();
                        return null;
                    }
                }

                // Only a freshly chosen id goes to composer.p; a value reused from u() is not
                // stored again.
                composer.p(iconValue);
            }

            // Ids are kept as boxed numbers and unboxed with intValue().
            int icon = ((Number)iconValue).intValue();
            boolean textChanged = composer.d(ordinal);
            Object textValue = composer.u();
            if(textChanged || textValue == empty) {
                // Same mapping as for the icon, so an ordinal that reaches here has already
                // matched one of the three cases.
                switch(ContentTagMappings.WhenMappings.$SwitchMap$unnamed$ContentType[ordinal]) {
                    case 1: {
                        textValue = com.misazo.player.R.string.movies;
                        break;
                    }
                    case 2: {
                        textValue = com.misazo.player.R.string.series;
                        break;
                    }
                    case 3: {
                        textValue = com.misazo.player.R.string.tv_show;
                        break;
                    }
                    default: {
                        TinkKeyManager.unsupported();
                        return null;
                    }
                }

                composer.p(textValue);
            }

            int text = ((Number)textValue).intValue();
            ThemeValues.current(composer);
            ThemeValues.current(composer);
            Modifier.a modifierCompanion = Modifier.a.a;
            // Padding of 8 and 4 surrounds the row, whose arrangement is built from 2.0f and a
            // ChipBorderState.
            Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 8.0f, 4.0f);
            ThemeValues.current(composer);
            Alignment alignment = dee.a(new ArrangementSpecs.ScrollableLayoutSpec(2.0f, true, new ChipBorderState()), Alignment.Companion.verticalAlignment, composer, 0x30);
            // The compound key is folded to an int by Long.hashCode, (int)(k ^ (k >>> 32)), and
            // later written with KeyHashUpdater.update.
            long compoundKey = composer.k();
            int keyHash = Long.hashCode(compoundKey);
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = AlignmentHelper.materialize(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            // A null composer.j() leads to ComposeError.invalidApplier() and then throw null, so
            // no node work happens without it.
            if(composer.j() == null) {
                ComposeError.invalidApplier();
                throw null;
            }

            // When composer.f() is true composer.w gets ApplierNode.factory, otherwise
            // composer.n() is called; attributes, key hash and modifier are then bound in that
            // order, and composer.q() follows the icon and text.
            composer.z();
            if(composer.f()) {
                composer.w(ApplierNode.factory);
            }
            else {
                composer.n();
            }

            HostPoller.bindAttributes(nodeCompanion, composer, alignment, composer, localMap);
            KeyHashUpdater.update(nodeCompanion, composer, keyHash, composer);
            ChipSemantics.apply(composer, ComposeUiNode.Companion.modifierSetter, materializedModifier);
            ThemeValues.current(composer);
            // The icon is sized 12 through mdf.l and shares AppTheme.contentColor with the text.
            Modifier sizedModifier = mdf.l(modifierCompanion, 12.0f);
            long color = AppTheme.contentColor;
            // The drawable id becomes a painter, with the literal "tag" as content description.
            IconKt.b(PainterResources.painterResource(icon, composer, 0), "tag", sizedModifier, color, composer, 56, 0);
            // The label comes from the string id through getStringResource and uses
            // ChipTextColors.textStyle.
            BasicTextSetter.setText(ViewAndRoomUtilsKt.getStringResource(composer, text), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.textStyle, composer, 0, 0, 0x1FFFA);
            composer.q();
        }
        else {
            composer.B();
        }

        // Unit.a is returned after drawing and after composer.B(); only an unmapped ordinal
        // returns null.
        return Unit.a;
    }
}
