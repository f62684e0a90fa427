/*
 * Click handler that resets the activity's network-check screen. It shows the check labels,
 * results, icons and status icons, disables the check button and sets the status text. It then
 * tints the icons black, records the current time and shows it. Last, it posts IndexedRunnable(1,
 * activity) to the main thread one second later. All state it changes lives on the activity passed
 * in at construction.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.misazo.player.R;

import java.util.Date;

public final class NetworkCheckClickListener implements View.OnClickListener {
    public final NetworkCheckActivity activity;

    public NetworkCheckClickListener(NetworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NetworkCheckActivity activity = this.activity;
        // Visibility 0 is View.VISIBLE, so each of these views is shown.
        activity.sixthCheckLabel.setVisibility(0);
        activity.firstCheckLabel.setVisibility(0);
        activity.thirdCheckLabel.setVisibility(0);
        activity.fourthCheckLabel.setVisibility(0);
        activity.secondCheckLabel.setVisibility(0);
        activity.fifthCheckLabel.setVisibility(0);
        activity.checkDateText.setVisibility(0);
        // A disabled button gets no further clicks until it is enabled again, so this handler
        // cannot fire again while the delayed task is pending.
        activity.checkButton.setEnabled(false);
        activity.statusText.setText(activity.getString(R.string.check_your_network));
        activity.summaryTitle.setVisibility(0);
        activity.summaryText.setVisibility(0);
        activity.firstCheckResult.setVisibility(0);
        activity.secondCheckResult.setVisibility(0);
        activity.thirdCheckResult.setVisibility(0);
        activity.fourthCheckResult.setVisibility(0);
        activity.fifthCheckResult.setVisibility(0);
        activity.firstCheckIcon.setVisibility(0);
        activity.firstCheckStatusIcon.setVisibility(0);
        activity.thirdCheckIcon.setVisibility(0);
        activity.thirdCheckStatusIcon.setVisibility(0);
        activity.fourthCheckIcon.setVisibility(0);
        activity.fourthCheckStatusIcon.setVisibility(0);
        activity.secondCheckIcon.setVisibility(0);
        activity.secondCheckStatusIcon.setVisibility(0);
        activity.fifthCheckIcon.setVisibility(0);
        activity.fifthCheckStatusIcon.setVisibility(0);
        activity.sixthCheckIcon.setVisibility(0);
        activity.sixthCheckStatusIcon.setVisibility(0);
        // MULTIPLY multiplies each pixel by the filter colour, so with black the icons lose their
        // colour and show as black shapes.
        activity.firstCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.firstCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.thirdCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.thirdCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.fourthCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.fourthCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.secondCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.secondCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.fifthCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.fifthCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.sixthCheckIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        activity.sixthCheckStatusIcon.setColorFilter(activity.getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        // The same Date is stored in activity.checkDate and shown in parentheses after the
        // check_date string, formatted by Date.toString.
        Date date = new Date(System.currentTimeMillis());
        activity.checkDate = date;
        activity.checkDateText.setText(activity.getString(R.string.check_date) + " (" + date + ")");
        // The Handler is bound to the main looper, so the runnable runs on the UI thread about
        // 1000 ms after the click.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(1, activity), 1000L);
    }
}
