/*
 * Routes one argument to one of two targets, chosen by the int it was built with. A value of 0
 * sends p1 as an Integer to the UpcomingReminderFragment helper, with this$0 as the fragment. Any
 * other value sends p1 as a String to SettingSelectorKt.notifySelected, with this$0 as the
 * Function1.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.component.setting.SettingSelectorKt;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction implements Function1 {
  public final int $switching_field;
  public final Object this$0;

  public DelegatingFunction(final int $switching_field, final Object this$0) {
    this.$switching_field = $switching_field;
    this.this$0 = this$0;
  }

  @Override
  public final Object invoke(final Object p1) {
    final Object p11 = p1;
    int $switching_field = this.$switching_field;
    final Object this$0 = this.this$0;
    // Each branch casts this$0 and p1 to the types its target needs, so a mismatch throws
    // ClassCastException.
    switch ($switching_field) {
      case 0: {
        return UpcomingReminderFragment.deleteReminder$lambda$30$lambda$23((UpcomingReminderFragment)this$0, (Integer) p11);
      }
      default: {
        return SettingSelectorKt.notifySelected((Function1)this$0, (String) p11);
      }
    }
  }
}
