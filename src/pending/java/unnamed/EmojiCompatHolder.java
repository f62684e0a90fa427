/*
 * Builds one shared EmojiState at class load; current is resolved only when d() returns true,
 * otherwise null.
 */
package unnamed;

public final class EmojiCompatHolder {
    public static final EmojiState state;

    static {
        EmojiState emojiState = new EmojiState();
        emojiState.current = androidx.emoji2.text.d.d() ? emojiState.resolve() : null;
        state = emojiState;
    }
}
