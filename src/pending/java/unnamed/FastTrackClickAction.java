/*
 * Handles a click on one episode row by doing exactly one of these: showing the unavailable
 * dialog, reporting the episode id and elapsed seconds, opening the fast track option screen, or
 * showing one of three alert variants. All inputs are fixed at construction, and
 * EpisodeRowRenderer rebuilds the action whenever a captured value changes. The boolean flags are
 * checked in order: unlocked, then canNavigate, then comingSoon, then whether releaseDate is
 * present.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.misazo.player.R;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click action for one fast track row. The first matching case wins: unavailable dialog, progress
 * callback, option navigation, or one of three alerts.
 */
public final class FastTrackClickAction implements ValueSupplier4 {
    /**
     * When true, the click leads to the unavailable dialog or the progress callback. When false,
     * it leads to navigation or an alert.
     */
    public final boolean unlocked;
    public final Episode episode;
    public final Activity hostActivity;
    /**
     * Receives the episode id and the elapsed seconds.
     */
    public final Function2<Integer, Long, Unit> onProgress;
    /**
     * Consulted only when unlocked is false.
     */
    public final boolean canNavigate;
    public final NavigateTVHelper navigator;
    public final MovieSeriesInfo series;
    /**
     * Passed to the navigator with the option screen request.
     */
    public final ResultLauncher<Intent, MenuEvent> launcher;
    /**
     * When true, selects the alert that shows both the available and the scheduled dates.
     */
    public final boolean comingSoon;
    public final String availableOn;
    public final String scheduledDate;
    /**
     * Only whether it is null matters. When non-null, it selects the previous-episode alert.
     */
    public final Date releaseDate;

    public FastTrackClickAction(boolean bl, Episode episode, Activity activity, Function2<? super Integer, ? super Long, Unit> function2, boolean bl2, NavigateTVHelper navigateTVHelper, MovieSeriesInfo movieSeriesInfo, ResultLauncher<Intent, MenuEvent> resultLauncher, boolean bl3, String string2, String string3, Date date) {
        this.unlocked = bl;
        this.episode = episode;
        this.hostActivity = activity;
        // Narrows the wildcard type. Only invoke with an Integer and a Long is used here.
        this.onProgress = (Function2<Integer, Long, Unit>) function2;
        this.canNavigate = bl2;
        this.navigator = navigateTVHelper;
        this.series = movieSeriesInfo;
        this.launcher = resultLauncher;
        this.comingSoon = bl3;
        this.availableOn = string2;
        this.scheduledDate = string3;
        this.releaseDate = date;
    }

    @Override
    public final Object invoke() {
        Episode episode = this.episode;
        Activity activity = this.hostActivity;
        boolean bl = this.unlocked;
        // The unavailable dialog needs playable to be explicitly FALSE. A null playable falls
        // through to the progress callback.
        if (bl && ErrorReporter.areEqual(episode.getPlayable(), Boolean.FALSE)) {
            PlaybackDialogs.showUnavailable(activity);
        } else {
            // Shared default. It is the id used when the series id is missing, and the previous
            // episode number in the alert.
            int fallbackNumber = 0;
            if (bl) {
                // A missing episode id becomes 0, and missing progress becomes 0 seconds.
                Integer episodeId = episode.getEpisodeId();
                Integer resolvedId = episodeId != null ? episodeId.intValue() : fallbackNumber;
                ProgressElement progress = episode.getProgress();
                Long elapsed;
                long elapsedSeconds;
                if (progress != null && (elapsed = progress.getSecond()) != null) {
                    elapsedSeconds = elapsed;
                } else {
                    elapsedSeconds = 0L;
                }
                Long v6 = elapsedSeconds;
                // For example, episode id 12 with 900 seconds watched reports (12, 900).
                this.onProgress.invoke(resolvedId, v6);
            } else if (this.canNavigate) {
                MovieSeriesInfo movieSeriesInfo = this.series;
                Integer id = movieSeriesInfo.getId();
                // A missing series id becomes 0.
                int n2 = id != null ? id.intValue() : fallbackNumber;
                Integer episodeId = episode.getEpisodeId();
                String banner = movieSeriesInfo.getBanner();
                String title = movieSeriesInfo.getTitle();
                String v11 = episode.getTitle();
                // The episode id is passed as-is and may be null.
                this.navigator.navigateToTVFastTrackOption(activity, n2, episodeId, banner, title, v11, this.launcher);
            } else {
                boolean bl6 = this.comingSoon;
                String string4 = this.scheduledDate;
                if (bl6) {
                    String msg = activity.getString(R.string.fast_track_coming_soon);
                    String string5 = activity.getString(R.string.patient);
                    String avail = activity.getString(R.string.fast_track_available_on);
                    String sched = activity.getString(R.string.scheduled_on);
                    // The message layout is patient, availableOn line, blank line, then scheduled
                    // label and scheduledDate.
                    String v12 = ParagraphJoiner.join(TextJoiner.join(string5, "\n", avail, "\n", this.availableOn), "\n\n", sched, "\n", string4);
                    String buttonText = activity.getString(R.string.OK);
                    // The title is the coming soon message, the body is the joined text, and the
                    // button reads OK.
                    FastTrackSheets.showErrorAlert(activity, msg, v12, buttonText);
                } else if (this.releaseDate != null) {
                    String episodeLabel = activity.getString(R.string.episode);
                    Integer epNum = episode.getEpisodeNumber();
                    // Asks for the previous episode. Episode 5 gives 4, while episode 0 or a
                    // missing number gives 0.
                    if ((epNum != null ? epNum.intValue() : 0) > 0) {
                        Integer epNum2 = episode.getEpisodeNumber();
                        if (epNum2 != null) {
                            fallbackNumber = epNum2.intValue() - 1;
                        }
                    }
                    String epMsg = activity.getString(R.string.fasttrack_must_buy_previous_episode,
                            MessageFormatter2.format(fallbackNumber, episodeLabel));
                    // The button label comes from a resource given by its raw id.
                    String okText = activity.getString(2132017271);
                    // The literal "notShow" is passed in the title position.
                    FastTrackSheets.showErrorAlert(activity, "notShow", epMsg, okText);
                } else {
                    // With no release date, the alert shows only the scheduled date.
                    String msg2 = activity.getString(R.string.fast_track_coming_soon);
                    // This joined string is passed as the alert's text, not its button label.
                    String buttonText2 = MessageJoiner.join(activity.getString(R.string.patient), "\n",
                            activity.getString(R.string.scheduled_on), "\n", string4);
                    String okText2 = activity.getString(R.string.OK);
                    FastTrackSheets.showErrorAlert(activity, msg2, buttonText2, okText2);
                }
            }
        }
        // Every branch returns Unit after performing its single action.
        return Unit.INSTANCE;
    }
}
