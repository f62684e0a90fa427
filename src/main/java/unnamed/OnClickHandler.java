/*
 * Routes a view's clicks to the LanguageFragment given at construction.
 */
package unnamed;

import android.view.View;
import com.misazo.data.config.util.AppLanguageElement;

public final class OnClickHandler implements View.OnClickListener {
    /**
     * The fragment is held for as long as this listener is registered.
     */
    public final LanguageFragment target;

    public OnClickHandler(LanguageFragment target) {
        this.target = target;
    }

    /**
     * LanguageFragment's English button: every click asks to confirm English.
     */
    @Override
    public final void onClick(View view) {
        this.target.showLanguageConfirmDialog(AppLanguageElement.English);
    }
}
