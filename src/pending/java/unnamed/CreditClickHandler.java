/*
 * Click action for one credit chip. Items of type "genre" open the genre product list, and every
 * other type goes through the general navigation with the item's own type, name and value. The
 * same captured activity and navigator are used in both cases.
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditClickHandler implements Function0 {
    public final MovieSeriesInfo $details;
    public final Activity $mActivity;
    public final CreditItem $item;
    public final NavigateTVHelper $navigator;

    public CreditClickHandler(CreditItem creditItem, NavigateTVHelper navigateTVHelper, Activity activity, MovieSeriesInfo movieSeriesInfo) {
        this.$item = creditItem;
        this.$navigator = navigateTVHelper;
        this.$mActivity = activity;
        this.$details = movieSeriesInfo;
    }

    @Override
    public final Object invoke() {
        CreditItem creditItem = this.$item;
        String str = creditItem.value;
        String type = creditItem.type;
        boolean isGenre = type.equals("genre");
        NavigateTVHelper navigateTVHelper = this.$navigator;
        Activity activity = this.$mActivity;
        if (isGenre) {
            // The section argument is "series" when the details URL contains "series" according to
            // StringUtils.contains, otherwise "movies". For genre items built by the credits
            // screen, str holds the genre slug.
            navigateTVHelper.navigateToTVProductGenreList(activity, !StringUtils.contains(this.$details.getUrl(), "series", true) ? "movies" : "series",
                    "genre-home", str, null);
        } else {
            // Type, name and value pass straight through, so "people" and "tag" items both end up
            // here. The item's name may be null, because the credits screen stores the raw,
            // untrimmed name.
            NavigateTVHelper.navigate$default(navigateTVHelper, activity, type, creditItem.name, str, null, null, null, 240);
        }
        return Unit.INSTANCE;
    }
}
