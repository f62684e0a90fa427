/*
 * Passes the profile's cookie value to the view model, then runs the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NamedCallbackTask implements Function0 {
    public final DownloadViewModel view;
    public final ProfileRecord state;
    public final Function0 callback;

    public NamedCallbackTask(DownloadViewModel downloadViewModel, ProfileRecord profileRecord, Function0 noArgFunction) {
        this.view = downloadViewModel;
        this.state = profileRecord;
        this.callback = noArgFunction;
    }

    @Override
    public final Object invoke() {
        Cookie cookie = this.state.payload;
        // A missing payload or a null value becomes the empty string, so onValueSelected never
        // receives null from here.
        String str = cookie != null ? cookie.value : null;
        if (str == null) {
            str = "";
        }
        this.view.onValueSelected(str);
        // The callback runs only after the value has been delivered.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
