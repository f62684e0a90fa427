/*
 * Presents an episode card as a FrameLayout whose getters fetch child views by resource ID, and
 * which also carries a focus callback and an opaque focus payload for other code to set and read.
 * Each getter searches the view tree again on every call and throws through checkNotNull when the
 * child is absent. The card's children must therefore be in place before any getter runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.misazo.activity.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeCardView extends FrameLayout {
    /**
     * Callback slot for focus events; nothing in this class invokes it, so whoever sets it must
     * also arrange for it to be called.
     */
    public Function1<Object, Unit> onFocused;
    /**
     * Opaque value kept beside onFocused; this class only stores it and returns it.
     */
    public Object focusData;

    /**
     * Inflates nothing and adds no children, so other code must add the child views the getters
     * look for first.
     */
    public EpisodeCardView(Context context) {
        super(context);
    }

    /**
     * Returns a plain View, unlike the other getters, which return the child as its widget type.
     */
    public final View getEpisodeBackgroundView() {
        // The lookup is not cached, so each call walks the children again. checkNotNull throws a
        // NullPointerException if no child has this ID, for example before the children are added.
        View view = this.findViewById(R.id.cell_tv_episode_background_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final TextView getEpisodeBuyPackage() {
        TextView view = this.findViewById(R.id.cell_tv_episode_buy_package_text_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final TextView getEpisodeDurationTextView() {
        TextView view = this.findViewById(R.id.cell_tv_episode_duration_text_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final TextView getEpisodeName() {
        TextView view = this.findViewById(R.id.cell_tv_episode_name_text_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final TextView getEpisodeOriginalAudio() {
        TextView view = this.findViewById(R.id.cell_tv_episode_original_audio_text_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final TextView getEpisodeTHAudio() {
        TextView view = this.findViewById(R.id.cell_tv_episode_th_audio_text_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final ImageView getFastTrackImageView() {
        ImageView view = this.findViewById(R.id.cell_tv_episode_fast_track_image_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final Object getFocusData() {
        return this.focusData;
    }

    public final Function1<Object, Unit> getOnFocused() {
        return this.onFocused;
    }

    public final ImageView getPlayImageView() {
        ImageView view = this.findViewById(R.id.cell_tv_episode_play_image_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final ImageView getPosterImageView() {
        ImageView view = this.findViewById(R.id.cell_tv_poster_image_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final ImageView getVipImageView() {
        ImageView view = this.findViewById(R.id.cell_tv_episode_vip_image_view);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final void setFocusData(Object focusData) {
        this.focusData = focusData;
    }

    public final void setOnFocused(Function1<Object, Unit> onFocused) {
        this.onFocused = onFocused;
    }
}
