/*
 * Compose content for the upcoming-programs banner on the TV screen. It collects three view-model
 * streams through my5.a: upcoming data from g, a banner flag from k and a result from e. It draws
 * UpcomingBanner at full width, with a height taken from a dimension resource, only when the
 * result is not Result2.Empty and the upcoming data is non-null. Otherwise it emits hkg.h. If
 * composer.o declines to run, composer.B() is called instead of emitting anything.
 */
package unnamed;

import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class TVUpcomingBannerContent implements Function2 {
    public final TVUpcomingActivity activity;

    public TVUpcomingBannerContent(TVUpcomingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int arg1 = TVUpcomingActivity.DEFAULT_TAB;
        // The low bits of the Integer argument are passed to composer.o, which decides whether the
        // body runs or is skipped.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            UpcomingData epg = (UpcomingData) my5.a(this.activity.getViewModel().g, composer, 0, 7).getValue();
            // Kept as a State object; its value is read only when the banner is drawn.
            State bannerFlag = my5.a(this.activity.getViewModel().k, composer, 0, 7);
            if (!((Result2) my5.a(this.activity.getViewModel().e, composer, 0, 7).getValue() instanceof Result2.Empty) && epg != null) {
                        // Each branch is wrapped in its own K group with a distinct key and closed
                        // by D, so the two branches stay separate groups.
                        composer.K(-1806756621);
                        UpcomingBanner.a(mdf.g(mdf.e(Modifier.a.a, 1.0F), u0d.b(composer, com.misazo.player.R.dimen.dimen_tv_home_banner)), epg, (Boolean) bannerFlag.getValue(), this.activity.getViewModel(), composer, 4160);
                        composer.D();
            } else {
                // Covers both an Empty result and missing upcoming data.
                composer.K(-1806829626);
                hkg.h(composer, 0);
                composer.D();
            }
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
