/*
 * A no-argument function that, on every call, builds a new AlarmAlert from the "alarm_alert" entry
 * of the captured InitParams store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AlarmAlertProvider extends yf8 implements Function0 {
    public final InitParams this$0;

    public AlarmAlertProvider(InitParams initParams) {
        super(0);
        this.this$0 = initParams;
    }

    @Override
    public final Object invoke() {
        return new AlarmAlert(this.this$0.store.get("alarm_alert"));
    }
}
