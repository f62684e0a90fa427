/*
 * Creates the single EmojiCompatState when the class loads.
 */
package unnamed;

public final class EmojiConfigHolder {

    public static final EmojiCompatState emojiConfig;


    static {
        EmojiCompatState emojiCompatConfigurationView = new EmojiCompatState();
        // loadState is built only when the static check d.d() returns true, and it stays null
        // otherwise.
        emojiCompatConfigurationView.loadState = androidx.emoji2.text.d.d() ? emojiCompatConfigurationView.createLoadState() : null;
        emojiConfig = emojiCompatConfigurationView;
    }


}
