/*
 * Finds user-perceived character boundaries in a text with the platform's character BreakIterator,
 * answering next-boundary and previous-boundary queries from any offset.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator
extends InsertionAdapter {
    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        super(0);
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The iterator works on the String made here, so later changes to a mutable CharSequence
        // are not seen.
        breakIterator.setText(charSequence.toString());
        this.breakIterator = breakIterator;
    }

    @Override
    public final int nextBoundary(int n) {
        // Returns BreakIterator.DONE when no boundary follows; an offset outside the text makes
        // following throw IllegalArgumentException.
        return this.breakIterator.following(n);
    }

    @Override
    public final int previousBoundary(int n) {
        return this.breakIterator.preceding(n);
    }
}
