/*
 * Captures all eighteen arguments of one BasicTextSetter.text call so the same text can be drawn
 * again later with a new Composer. The constructor only stores the values. invoke casts the
 * composer and requires the changed argument to be a non-null Integer, though its value goes
 * unused. It then runs the two stored flag words through ComposeHelper.updateChangedFlags and
 * replays the call with every other stored value as it was, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextRestarter implements Function2 {
    public final String label;
    public final Modifier dataSource;
    public final long startOffset;
    public final long endOffset;
    public final FontFamilyRef layout;
    public final TextDecorationRef palette;
    public final long bufferDuration;
    public final TypographyRef typography;
    public final ModifierValue spacing;
    public final long timeout;
    public final int maxLines;
    public final boolean wrap;
    public final int alignment;
    public final int gravity;
    public final ConnectionConfig modifierChainRef;
    /**
     * First flag word for the replayed call; invoke always sets its lowest bit before passing it
     * on, so a stored 6 becomes 7.
     */
    public final int flagMask;
    public final int flagBits;
    /**
     * Handed to the replayed call untouched, unlike the two flag words above it.
     */
    public final int extraFlags;

    public BasicTextRestarter(String label, Modifier dataSource, long startOffset, long endOffset, FontFamilyRef layout, TextDecorationRef palette, long bufferDuration, TypographyRef typography, ModifierValue spacing, long timeout, int maxLines, boolean wrap, int alignment, int gravity, ConnectionConfig modifierChainRef, int flagMask, int flagBits, int extraFlags) {
        this.label = label;
        this.dataSource = dataSource;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layout = layout;
        this.palette = palette;
        this.bufferDuration = bufferDuration;
        this.typography = typography;
        this.spacing = spacing;
        this.timeout = timeout;
        this.maxLines = maxLines;
        this.wrap = wrap;
        this.alignment = alignment;
        this.gravity = gravity;
        this.modifierChainRef = modifierChainRef;
        this.flagMask = flagMask;
        this.flagBits = flagBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The cast just above throws if the argument is null or not an Integer. The ORed 1 is
        // applied before the helper runs, so the helper always sees bit 0 set, whatever mask was
        // stored.
        int updatedMask = ComposeHelper.updateChangedFlags(this.flagMask | 1);
        int updatedBits = ComposeHelper.updateChangedFlags(this.flagBits);
        BasicTextSetter.text(this.label, this.dataSource, this.startOffset, this.endOffset, this.layout, this.palette, this.bufferDuration, this.typography, this.spacing, this.timeout, this.maxLines, this.wrap, this.alignment, this.gravity, this.modifierChainRef, composer, updatedMask, updatedBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
