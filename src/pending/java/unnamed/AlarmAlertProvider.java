package unnamed;

public final class AlarmAlertProvider extends yf8 implements hb6 {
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
