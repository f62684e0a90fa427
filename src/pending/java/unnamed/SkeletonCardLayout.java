/*
 * Card container that shows either a shimmering skeleton placeholder or one content layout,
 * replacing all its children each time it switches. resetSkeleton inflates the placeholder and
 * clears layoutType. setLayoutByType inflates the layout for a ContentType only when the type
 * differs from the last one set. The getters look up child views by id on every call. focusData
 * and onFocused are stored values kept next to the FocusChangeHandler installed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.misazo.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkeletonCardLayout extends FrameLayout {
    public ContentType layoutType;
    public Object focusData;
    public Function1<Object, Unit> onFocused;

    public SkeletonCardLayout(Context context) {
        super(context);
        // Clipping follows the outline from ViewOutlineProvider.BACKGROUND, so children are cut to
        // the background drawable's outline.
        setClipToOutline(true);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setForeground(context.getDrawable(2131230979));
        setOnFocusChangeListener(new FocusChangeHandler(this));
    }

    public final void resetSkeleton() {
        // Clearing layoutType makes the next setLayoutByType call with a non-null type inflate
        // again, even if that type was shown before the reset. setLayoutByType(null) right after a
        // reset returns early and leaves the skeleton in place.
        this.layoutType = null;
        // inflate with attachToRoot true appends to this view, so the old children must go first
        // or the layouts would stack.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(2131624119, this, true);
        CardView cardView = (CardView) findViewById(R.id.skeletonCardView);
        // A layout without skeletonCardView gets no shimmer. When the card exists, the
        // ShimmerEffect is posted to its message queue rather than run at once.
        if (cardView != null) {
            cardView.post(new ShimmerEffect(cardView, this));
        }
    }

    public final Object getFocusData() {
        return this.focusData;
    }

    public final Function1<Object, Unit> getOnFocused() {
        return this.onFocused;
    }

    /**
     * Like the other getters, this runs findViewById on each call and returns null if the current
     * layout lacks the id.
     */
    public final TextView getPeopleTitleTextView() {
        return (TextView) findViewById(R.id.peopleTitleTextView);
    }

    public final ImageView getPosterImageView() {
        return (ImageView) findViewById(R.id.bannerImageView);
    }

    public final TextView getRankNumberTextView() {
        return (TextView) findViewById(R.id.rankNumberTextView);
    }

    public final TextView getShortClipTitleTextView() {
        return (TextView) findViewById(R.id.shortClipTitleTextView);
    }

    public final TextView getTv4kLiveTextView() {
        return (TextView) findViewById(R.id.tv4kLiveTextView);
    }

    public final ProgressBar getTvHistoryProgressBar() {
        return (ProgressBar) findViewById(R.id.tvHistoryProgressBar);
    }

    public final TextView getTvLiveTextView() {
        return (TextView) findViewById(R.id.tvLiveTextView);
    }

    public final CardView getTvOnStudioCardView() {
        return (CardView) findViewById(R.id.tvOnStudioCardView);
    }

    public final TextView getTvShowLastestEPTitleTextView() {
        return (TextView) findViewById(R.id.tvShowLastestEPTitleTextView);
    }

    public final TextView getTvSportCompetitionTextView() {
        return (TextView) findViewById(R.id.tvSportCompetitionTextView);
    }

    public final TextView getTvSportNameTextView() {
        return (TextView) findViewById(R.id.tvSportNameTextView);
    }

    public final TextView getTvSportTimeTextView() {
        return (TextView) findViewById(R.id.tvSportTimeTextView);
    }

    public final ImageView getTvSportVIPImageView() {
        return (ImageView) findViewById(R.id.tvSportVIPImageView);
    }

    public final TextView getTvVODTimeTextView() {
        return (TextView) findViewById(R.id.tvVODTimeTextView);
    }

    public final void setFocusData(Object obj) {
        this.focusData = obj;
    }

    public final void setLayoutByType(ContentType contentType) {
        // A call with the current type returns before removeAllViews, so existing children and any
        // state set on them survive.
        if (this.layoutType == contentType) {
            return;
        }
        this.layoutType = contentType;
        removeAllViews();
        // Default layout for a null type and for any ordinal without a case. For example, ordinal
        // 0 or 5 keeps this resource, while ordinal 2 switches to the one in case 2.
        int i = 2131624115;
        // Cases are ContentType ordinals.
        switch (contentType == null ? -1 : contentType.ordinal()) {
            case 2:
                i = 2131624120;
                break;
            case 3:
                i = 2131624121;
                break;
            case 6:
                i = 2131624113;
                break;
            case 7:
                i = 2131624122;
                break;
            case 9:
                i = 2131624114;
                break;
            case 10:
                i = 2131624118;
                break;
        }
        LayoutInflater.from(getContext()).inflate(i, this, true);
    }

    public final void setOnFocused(Function1<Object, Unit> function1) {
        this.onFocused = function1;
    }
}
