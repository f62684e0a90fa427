/*
 * Function0 whose behavior is chosen by type. Type 0 invokes the wrapped Function0 and returns
 * true, type 1 clears the active flag on a FloatValueSource and returns Unit, and any other type
 * looks up the web view in a TVWebViewActivity and returns it. target must match its type, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import com.misazo.ui.xml.TVWebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingCallback implements Function0 {
    public final int type;
    public final Object target;

    public SwitchingCallback(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function0) this.target).invoke();
                return Boolean.TRUE;
            case 1:
                ((FloatValueSource) this.target).active = false;
                return Unit.INSTANCE;
            default:
                final Activity activity = (TVWebViewActivity) this.target;
                int stableFlag = TVWebViewActivity.stableFlag;
                return (WebView) activity.findViewById(com.misazo.player.R.id.tv_web_view);
        }
    }
}
