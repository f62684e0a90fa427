/*
 * Logs whether a campaign or an experiment was already impressed, taking the Boolean result as the
 * argument. The label and identifier follow the payload kind that x() reports, and any other kind
 * logs nothing.
 */
package unnamed;

public final class ImpressionLogCallback implements i83 {
    public final tt1 campaign;

    public ImpressionLogCallback(tt1 campaign) {
        this.campaign = campaign;
    }

    @Override
    public final void accept(Object o) {
        // A non-Boolean argument fails this cast with ClassCastException.
        Boolean bool = (Boolean) o;
        tt1 campaign = this.campaign;
        if (campaign.x().equals(tt1.c.VANILLA_PAYLOAD)) {
            bf9.c("Already impressed campaign " + campaign.A().v() + " ? : " + bool);
            return;
        }
        if (campaign.x().equals(tt1.c.EXPERIMENTAL_PAYLOAD)) {
            bf9.c("Already impressed experiment " + campaign.v().v() + " ? : " + bool);
        }
    }
}
