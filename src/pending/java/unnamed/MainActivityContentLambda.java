/*
 * Composable body for the sport main activity. It decides from the change value whether to
 * compose. If so, it shows a scaffold whose top bar and content are built from the captured
 * activity, texts, match detail and reading entry; otherwise it tells the composer to skip.
 */
package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;
import kotlin.Unit;

public final class MainActivityContentLambda implements TwoArgCallable {
    public final MBSportMainActivity activity;

    public final String primaryText;

    public final String secondaryText;

    public final MatchDetail matchDetail;

    public final ReadingEntry readingEntry;

    public MainActivityContentLambda(MBSportMainActivity activity, String primaryText, String secondaryText, MatchDetail matchDetail, ReadingEntry readingEntry) {
        this.activity = activity;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchDetail = matchDetail;
        this.readingEntry = readingEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean shouldCompose = false;
        RuntimeComposer runtime = (RuntimeComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Composition is needed unless the low two bits are exactly 2: change values 0, 1 and 3
        // set the flag, and 2 leaves it false.
        if ((intValue & 3) != 2) shouldCompose = true;
        // Bit 0 of the change value is passed along with the decision; a false answer sends
        // control to the skip branch.
        if (runtime.changedAt(intValue & 1, shouldCompose)) {
            MBSportMainActivity owner = this.activity;
            RuntimeComposer innerComposer = runtime;
            String text = this.primaryText;
            String winningMessage = this.secondaryText;
            MatchDetail model = this.matchDetail;
            ReadingEntry eventHandler = this.readingEntry;
            int stability = MBSportMainActivity.stability;
            RuntimeComposer lambdaComposer = innerComposer;

            // The top bar lambda gets the activity and primary text; the content lambda also gets
            // the secondary text, match detail and reading entry. Each lambda is wrapped with its
            // own fixed key.
            ScreenScaffold.show(null, LambdaFactory.composable(484540856, true, new TopBarLambda(owner, text), lambdaComposer), null, null, null, 0, 0L, 0L, null, LambdaFactory.composable(-1370650035, true, new ScaffoldContentLambda(owner, text, winningMessage, model, eventHandler), lambdaComposer), lambdaComposer, 805306416, 509);

        } else {
            // Skip path, taken when changedAt returns false.
            runtime.beginBlock();
        }

        return Unit.INSTANCE;
    }
}
