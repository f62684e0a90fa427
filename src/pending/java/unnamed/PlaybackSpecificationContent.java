/*
 * Column content for the playback part of a specification screen. It shows a title string, then
 * three label and value rows for quality, hardware convertor and HDR displaying. The values are
 * read from the PlaybackSpecification given at construction, and a MessageFormatter2.c call
 * precedes each row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class PlaybackSpecificationContent implements Function3 {
    public final PlaybackSpecification specification;

    public PlaybackSpecificationContent(PlaybackSpecification specification) {
        this.specification = specification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        columnScope.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear; 0 or 17 make it
        // true. composer.o also receives the low bit. When it returns false, only composer.B()
        // runs.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            // The title text comes from the specification_playback string with AppTheme.c and
            // ChipTextColors.h styling.
            BasicTextSetter.b(StringResources.h(composer, com.misazo.player.R.string.specification_playback), null, AppTheme.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.h, composer, 0, 0, 131066);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The first call before the rows uses a different resource id from the two later ones.
            MessageFormatter2.c(2131165415, composer, modifierCompanion, composer);
            String quality = StringResources.h(composer, com.misazo.player.R.string.specification_playback_quality);
            PlaybackSpecification specification = this.specification;
            // The quality value is passed as stored, with no formatting; only the label comes from
            // string resources.
            SpecificationRows.SpecificationRow(0, composer, null, quality, specification.quality);
            MessageFormatter2.c(2131165407, composer, modifierCompanion, composer);
            SpecificationRows.SpecificationRow(0, composer, null, StringResources.h(composer, com.misazo.player.R.string.specification_playback_hardware_convertor), specification.hardwareConvertor);
            MessageFormatter2.c(2131165407, composer, modifierCompanion, composer);
            SpecificationRows.SpecificationRow(0, composer, null, StringResources.h(composer, com.misazo.player.R.string.specification_playback_hdr_displaying), specification.hdrDisplaying);
        } else {
            // Nothing is emitted on this path, so the specification is not read.
            composer.B();
        }
        return Unit.a;
    }
}
