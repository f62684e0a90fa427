/*
 * Closes a text reader's groups one at a time until the target index lies strictly between the
 * current parent and its end, or until both parent and target are zero. For each closed group that
 * is a node, owner.up is called.
 */
package unnamed;

public final class PositionUtils {
    public static final PositionHolder HOLDER = new PositionHolder();

    public static final void advanceTo(TextReader textReader, Owner owner, int i) {
        while (true) {
            int i2 = textReader.parent;
            if ((i > i2 && i < textReader.currentEnd) || (i2 == 0 && i == 0)) {
                return;
            }
            textReader.skipToGroupEnd();
            if (textReader.isNode(textReader.parent)) {
                owner.up();
            }
            textReader.endGroup();
        }
    }
}
