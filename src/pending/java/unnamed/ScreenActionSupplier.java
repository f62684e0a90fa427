/*
 * Zero-argument callback whose index picks what to do with target. Index 0 returns
 * TvPosterCell.findSportLiveImageView on a poster cell, 1 returns
 * TvEmergencyScreen.emergencyActionSection for a Context, and any other index finishes the genre
 * list activity and returns Unit. A target of the wrong type for its index throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.misazo.product.presentation.tv.genre.list.TVProductGenreListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionSupplier implements Function0 {
    public final int index;
    public final Object target;

    public ScreenActionSupplier(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                return TvPosterCell.findSportLiveImageView((TvPosterCell) obj);
            case 1:
                return TvEmergencyScreen.emergencyActionSection((Context) obj);
            default:
                TVProductGenreListActivity activity = (TVProductGenreListActivity) obj;
                int flags = TVProductGenreListActivity.flags;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
