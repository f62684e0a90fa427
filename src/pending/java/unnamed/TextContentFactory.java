/*
 * Builds a TextBuilder holding the stored text followed by a newline, so "hi" becomes "hi\n"; the
 * context is not read.
 */
package unnamed;

import android.content.Context;

public final class TextContentFactory implements ScopeProvider {

    public final String text;

    @Override
    public final TextBuilder build(Context context) {
        TextBuilder textBuilder = new TextBuilder();
        textBuilder.append(text + "\n");
        return textBuilder;
    }

    public TextContentFactory(String text) {
        this.text = text;
    }
}
