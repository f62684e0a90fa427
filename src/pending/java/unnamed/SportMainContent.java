/*
 * Composable content for the sport main screen. It lays out a scaffold with two remembered
 * composable slots: one built from the activity and title, and one built from all the captured
 * values. When nothing changed, it skips instead.
 */
package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportMainContent implements Function2 {
    public final MBSportMainActivity $activity;
    public final String $title;
    public final String $route;
    public final MatchDetail $navigator;
    public final SessionInfo $viewModel;

    public SportMainContent(MBSportMainActivity mBSportMainActivity, String str, String str2, MatchDetail matchDetail, SessionInfo sessionInfo) {
        this.$activity = mBSportMainActivity;
        this.$title = str;
        this.$route = str2;
        this.$navigator = matchDetail;
        this.$viewModel = sessionInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        int flags = MBSportMainActivity.flags;
        // Same skip check as ErrorTextContent: the low flag bit, plus whether the two low bits
        // differ from 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The fixed integer keys identify each remembered lambda across recompositions, so
            // changing them makes Compose treat the slots as new.
            ScaffoldLayout.scaffold(null, ComposableLambdas.remember(484540856, true, new SwitchLambda(this.$activity, this.$title, 0), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.remember(-1370650035, true, new ContentLambda(this.$activity, this.$title, this.$route, this.$navigator, this.$viewModel), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
