/*
 * Activity that binds a detail layout for one match, identified by the integer extra
 * SPORT_MATCH_ID_ARG. onCreate finds and casts the views, styles the score text and the action
 * button, and reads the id. It then launches one coroutine in the view model's scope with the id
 * and another in the activity's scope with this activity. Last, it wires the action button to a
 * listener that holds the id. The view model is created lazily through Koin from the activity's
 * store, extras and scope.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SportVodDetailActivity extends LocaleBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final ValueSource viewModel = LazyFactory.create(LazyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelHostActivity activity = SportVodDetailActivity.this;
            ViewModelStorage viewModelStore = activity.getViewModelStore();
            ViewModelExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            org.koin.core.scope.Scope scope = ActivityOwnerResolver.resolve(activity);

            return KoinViewModelFactory.create(Reflection.instance.kotlinClassOf(VodDetailViewModel.class),
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null);
        }
    });

    public ProgressBar progressBar;
    public ImageView thumbnail;
    public TextView titleText;
    public TextView dateText;
    public TextView statusText;
    public TextView scoreText;
    public Button actionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624045);

        // ProgressBar
        View progressBar = findViewById(2131427760);
        // Calling getClass on each found view throws NullPointerException at once if the id is
        // absent from the layout, before the cast; the same pattern repeats for every view below.
        progressBar.getClass();
        this.progressBar = (ProgressBar) progressBar;

        // ImageView - thumbnail
        View thumbnail = findViewById(2131427789);
        thumbnail.getClass();
        this.thumbnail = (ImageView) thumbnail;

        // TextView - title
        View titleText = findViewById(2131427734);
        titleText.getClass();
        this.titleText = (TextView) titleText;

        // TextView - date
        View dateText = findViewById(2131427761);
        dateText.getClass();
        this.dateText = (TextView) dateText;

        // TextView - status
        View statusText = findViewById(2131427825);
        statusText.getClass();
        this.statusText = (TextView) statusText;

        // TextView - score
        View scoreText = findViewById(2131427828);
        scoreText.getClass();
        this.scoreText = (TextView) scoreText;

        // Button - actionButton
        View actionButton = findViewById(2131427784);
        actionButton.getClass();
        this.actionButton = (Button) actionButton;
        // Passing null removes any text transformation, so the button shows its text exactly as
        // set.
        this.actionButton.setTransformationMethod(null);

        ViewStyler.apply(this.scoreText, this, 12.0f, 2131099694, 2131099771,0);
        ViewStyler.apply(this.actionButton, this, 8.0f, 2131100851, 2131100908, 2);

        // -1 is used when the intent carries no match id, and that value flows unchanged to the
        // view model and the click listener.
        int matchId = getIntent().getIntExtra("SPORT_MATCH_ID_ARG", -1);
        AppLog.Sink LOG = AppLog.instance;
        LOG.log(MessageFormatter.format(matchId, "VOD Detail match id : "));

        VodDetailViewModel viewModel = (VodDetailViewModel) this.viewModel.getValue();
        viewModel.getClass();

        LOG.log("VOD Detail match matchId =====> " + matchId);

        // The load is launched on the view model's scope before the observer is launched on the
        // activity's scope; the observer receives this activity.
        CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, null, new VodDetailSuspendLambda(viewModel, matchId, null), 3);

        CoroutineBuilders.launch(ActivityCoroutineScopes.get(this), null, null, new VodDetailObserveContinuation(this, null), 3);

        // Set last, after the views are bound and the match id is known; the listener keeps both
        // this activity and the id.
        this.actionButton.setOnClickListener(new ActionClickListener(this, matchId));
    }
}
