/*
 * Composes the hint text of a profile name dialog, choosing the string resource by isSubProfile
 * and skipping that work when the composer permits it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileNameDialogContent implements Function2 {
    public final boolean isSubProfile;

    public ProfileNameDialogContent(boolean isSubProfile) {
        this.isSubProfile = isSubProfile;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        int $dirty = (Integer) $changed;
        // With $dirty equal to 2, the second argument is false, so changedAt may allow the body to
        // be skipped; in that case only beginBlock runs.
        if ($composer.changedAt($dirty & 1, ($dirty & 3) != 2)) {
            String text = StringResources2.stringResource($composer, this.isSubProfile ? com.misazo.player.R.string.sub_profile_name_hint : com.misazo.player.R.string.enter_profile_name);
            TextComposables.text(text, null, AppColors.hintColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.bodyStyle, $composer, 0, 0, 131066);
        } else {
            $composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
