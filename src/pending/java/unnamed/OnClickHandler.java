package unnamed;

import android.view.View;

public final class OnClickHandler implements View.OnClickListener {
    public final LanguageFragment target;

    public OnClickHandler(LanguageFragment target) {
        this.target = target;
    }

    /**
     * Every click asks to confirm the current language option.
     */
    @Override
    public final void onClick(View view) {
        this.target.showLanguageConfirmDialog(LanguageOption.CURRENT);
    }
}
