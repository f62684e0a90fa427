/*
 * Provides one Function1 with two behaviors chosen by kind. Kind 0 treats payload as a
 * ResultScoreModel and pushes a gradient header into its screen's state holder, ignoring the
 * argument. Any other kind treats payload as a TvDevicesActivity and shows the argument as a
 * message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultScoreHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public ResultScoreHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ResultScoreModel model = (ResultScoreModel) obj;
                ResultScreenState screen = model.screen;
                String string = model.context.getString(com.misazo.player.R.string.table_result_score_title);
                GradientColors gradientColors = new GradientColors(string, 4279894075L, 4279900452L, 4279834911L);
                StateHolder stateHolder = screen.events;
                ScreenDataWrapper.Gradient gradient = new ScreenDataWrapper.Gradient(gradientColors);
                // The gradient passed here carries the localized title and the three colors; the
                // first argument is null.
                stateHolder.update(null, gradient);
                return Unit.INSTANCE;
            default:
                return TvDevicesActivity.showMessage((TvDevicesActivity) obj, (String) it);
        }
    }
}
