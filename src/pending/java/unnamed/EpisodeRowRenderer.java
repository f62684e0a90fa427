/*
 * Draws one episode row of a list. It is invoked with a layout scope, the row index, a composer
 * and change flags. It reads the episode at that index and works out lock, release and upcoming
 * states, localized date texts, a watched fraction and subtitle or caption tags. Its three click
 * and selection callbacks are cached in composer slots and rebuilt only when the values they
 * capture change. Everything is passed to EpisodeRowContent.render. When shouldExecute returns
 * false, the whole body is skipped through skipToGroupEnd.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class EpisodeRowRenderer implements Function4 {
    public final List items;
    /**
     * Row index that receives selectedCallbacks; every other row gets only the plain modifier.
     */
    public final int selectedIndex;
    public final Callbacks selectedCallbacks;
    public final Callbacks itemCallbacks;
    public final Function1 onOptionClick;
    /**
     * Label strings resolved by the caller and used verbatim in the duration, availability and tag
     * texts.
     */
    public final String minutesUnit;
    public final String availablePrefix;
    public final String subtitlesLabel;
    public final String captionsLabel;
    public final Activity hostActivity;
    public final Function2 onProgress;
    public final NavigateTVHelper navigator;
    public final MovieSeriesInfo series;
    public final ResultLauncher launcher;

    public EpisodeRowRenderer(List list, int n, Callbacks callbacks, Callbacks callbacks2, Function1 function1, String string2, String string3, String string4, String string5, Activity activity, Function2 function2, NavigateTVHelper navigateTVHelper, MovieSeriesInfo movieSeriesInfo, ResultLauncher resultLauncher) {
        this.items = list;
        this.selectedIndex = n;
        this.selectedCallbacks = callbacks;
        this.itemCallbacks = callbacks2;
        this.onOptionClick = function1;
        this.minutesUnit = string2;
        this.availablePrefix = string3;
        this.subtitlesLabel = string4;
        this.captionsLabel = string5;
        this.hostActivity = activity;
        this.onProgress = function2;
        this.navigator = navigateTVHelper;
        this.series = movieSeriesInfo;
        this.launcher = resultLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LayoutScope layoutScope = (LayoutScope) obj;
        int n2 = ((Number) obj2).intValue();
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj3;
        int n3 = ((Number) obj4).intValue();
        int $dirty;
        // Bits 6 describe the scope argument. When the caller left them zero, the composer is
        // asked, and the result is 4 if it changed and 2 if not.
        if ((n3 & 6) == 0) {
            $dirty = (runtimeComposer.changed(layoutScope) ? 4 : 2) | n3;
        } else {
            $dirty = n3;
        }
        // Bits 0x30 do the same for the index, with 32 for changed and 16 for unchanged.
        if ((n3 & 0x30) == 0) {
            $dirty |= runtimeComposer.changedInt(n2) ? 32 : 16;
        }
        // 0x93 keeps the bits worth 1, 2, 16 and 128, and the second argument is false only when
        // they read exactly 146. Example: caller flags 0 with both arguments unchanged give $dirty
        // 18, so the argument stays true.
        if (runtimeComposer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Episode episode = (Episode) this.items.get(n2);
            // Opens a marked block that endBlock closes after render.
            runtimeComposer.setMarker(-561287822);
            Availability availability = episode.getAvailability();
            boolean locked;
            // locked is true only when availability exists and isBlocked equals Boolean.FALSE. It
            // selects the availability date text over the duration text below.
            if (availability != null) {
                locked = ErrorReporter.areEqual(availability.isBlocked(), Boolean.FALSE);
            } else {
                locked = false;
            }
            boolean unlocked = !locked;
            ScheduleInfo schedule = episode.getSchedule();
            boolean released;
            if (schedule != null) {
                released = ErrorReporter.areEqual(schedule.isReleased(), Boolean.TRUE);
            } else {
                released = false;
            }
            ScheduleInfo schedule2 = episode.getSchedule();
            String scheduleText;
            Date releaseDate;
            // The schedule date is parsed into releaseDate, and upcoming holds only when that date
            // lies after the current date.
            if (schedule2 != null && (scheduleText = schedule2.getDate()) != null) {
                releaseDate = DateUtils.parseDateDefaultLocale(DateUtils.INSTANCE, scheduleText);
            } else {
                releaseDate = null;
            }
            boolean upcoming;
            if (releaseDate != null) {
                upcoming = releaseDate.compareTo(DateUtils.currentDate()) > 0;
            } else {
                upcoming = false;
            }
            // comingSoon marks locked rows whose schedule is not marked released.
            boolean comingSoon = locked && !released;

            Availability availability2 = episode.getAvailability();
            String expiry;
            String displayAvailable;
            // The expiry is localized to the current language, and each " - " separator becomes a
            // single space. A missing availability or expiry yields empty text, so later string
            // joins never see null.
            if (availability2 != null && (expiry = availability2.getExpiry()) != null) {
                String language = LocaleHelper.currentLanguage();
                displayAvailable = StringUtils.replaceText(DateUtils.localizeDate(expiry, language), " - ", " ", false);
            } else {
                displayAvailable = null;
            }
            if (displayAvailable == null) {
                displayAvailable = "";
            }

            ScheduleInfo schedule3 = episode.getSchedule();
            String date;
            String displayRelease;
            // The same localization is applied to the schedule date. Both texts are also handed to
            // the click action.
            if (schedule3 != null && (date = schedule3.getDate()) != null) {
                String language = LocaleHelper.currentLanguage();
                displayRelease = StringUtils.replaceText(DateUtils.localizeDate(date, language), " - ", " ", false);
            } else {
                displayRelease = null;
            }
            if (displayRelease == null) {
                displayRelease = "";
            }

            Long durationMinutes = episode.getDurationMinutes();
            long noMinutes = 0L;
            // Minutes are turned into seconds, and a missing duration counts as zero.
            long durationSeconds = (durationMinutes != null ? durationMinutes.longValue() : 0L) * 60L;
            ProgressElement progress = episode.getProgress();
            Long elapsed;
            long elapsedSeconds;
            if (progress != null && (elapsed = progress.getSecond()) != null) {
                elapsedSeconds = elapsed;
            } else {
                elapsedSeconds = 0L;
            }
            // Watched fraction of the episode.
            float progressValue = 0.0F;
            // The guard avoids dividing by zero. Example: 45 minutes is 2700 seconds; 900 elapsed
            // gives 0.333, and 3000 elapsed gives 1.11, clamped to 1.
            if (durationSeconds > 0L) {
                progressValue = RangeUtils.clamp((float) elapsedSeconds / durationSeconds, 0.0F, 1.0F);
            }

            int selected = this.selectedIndex;
            Modifier rowModifier = Modifier.Companion.INSTANCE;
            // Only the row matching selectedIndex gets the selected callbacks attached.
            if (n2 == selected) {
                rowModifier = ModifierExtensions.withCallbacks(rowModifier, this.selectedCallbacks);
            }
            Callbacks callbacks = this.itemCallbacks;
            // Each nextSlot read returns the value cached on the previous pass, and the pairs are
            // visited in this fixed order. A new handler is stored when its input changed or the
            // slot still holds EMPTY, as on the first pass.
            boolean callbacksChanged = runtimeComposer.changed(callbacks);
            Object optionCallback = runtimeComposer.nextSlot();
            RuntimeComposer.Companion.Empty empty = RuntimeComposer.Companion.EMPTY;
            if (callbacksChanged || optionCallback == empty) {
                optionCallback = new OptionClickHandler(callbacks);
                runtimeComposer.updateValue(optionCallback);
            }
            Modifier listenerModifier = ModifierFactory.withListener(rowModifier, (Function1) optionCallback);

            Function1 onSelect = this.onOptionClick;
            // The index counts as changed when its bits read 32, or when (bits & 0x70) ^ 0x30
            // exceeds 32 and the composer reports a new value. Example: bits 16 give 32, which is
            // neither above 32 nor equal to 32 in the second test, so only onSelect decides.
            boolean selectChanged = runtimeComposer.changed(onSelect) | (($dirty & 0x70 ^ 0x30) > 32 && runtimeComposer.changedInt(n2) || ($dirty & 0x30) == 32);
            Object selectionCallback = runtimeComposer.nextSlot();
            if (selectChanged || selectionCallback == empty) {
                selectionCallback = new SelectionHandler(onSelect, n2);
                runtimeComposer.updateValue(selectionCallback);
            }
            Modifier finalRowModifier = ModifierHelper.withHandler(listenerModifier, (Function1) selectionCallback);

            String title = episode.getTitle();
            if (title == null) {
                title = "";
            }
            String description = episode.getDescription();
            String availText;
            // Unlocked rows show "<minutes> <unit>", using 0 when the duration is missing. Locked
            // rows show the availability prefix and date.
            if (!locked) {
                Long minutes = episode.getDurationMinutes();
                availText = (minutes != null ? minutes.longValue() : noMinutes) + " " + this.minutesUnit;
            } else {
                availText = Format2.format(this.availablePrefix, " ", displayAvailable);
            }
            Boolean hasSubtitles = episode.getHasSubtitles();
            Boolean bTrue = Boolean.TRUE;
            // An entry is null wherever the matching episode flag is not TRUE.
            ArrayList tags = ArrayUtils.toArrayList(new String[]{
                ErrorReporter.areEqual(hasSubtitles, bTrue) ? this.subtitlesLabel : null,
                ErrorReporter.areEqual(episode.getHasCaptions(), bTrue) ? this.captionsLabel : null
            });
            // The unavailable marker is shown only for unlocked rows whose playable flag is
            // exactly FALSE.
            boolean showUnavailable = !locked && ErrorReporter.areEqual(episode.getPlayable(), Boolean.FALSE);
            // The first play icon flag needs a locked row that is either released or has a parsed
            // release date. The second flag is simply not upcoming.
            boolean showPlayIcon = locked && (released || releaseDate != null);
            boolean showPlayIcon2 = !upcoming;

            boolean actionChanged = runtimeComposer.changedBoolean(unlocked) | runtimeComposer.changedInstance(episode);
            Activity activity = this.hostActivity;
            boolean hostChanged = actionChanged | runtimeComposer.changedInstance(activity);
            // Using | rather than || evaluates every changed check on each pass, whatever the
            // earlier ones return. Any true result rebuilds the click action with the current
            // values.
            boolean clickChanged = runtimeComposer.changed(this.onProgress) | hostChanged | runtimeComposer.changedBoolean(released)
                    | runtimeComposer.changedInstance(this.navigator) | runtimeComposer.changedInstance(this.series)
                    | runtimeComposer.changedInstance(this.launcher) | runtimeComposer.changedBoolean(upcoming)
                    | runtimeComposer.changed(displayRelease) | runtimeComposer.changed(displayAvailable)
                    | runtimeComposer.changedInstance(releaseDate);
            Object clickCallback = runtimeComposer.nextSlot();
            if (clickChanged || clickCallback == empty) {
                FastTrackClickAction clickAction = new FastTrackClickAction(unlocked, episode, activity, this.onProgress, released, this.navigator, this.series, this.launcher, upcoming, displayRelease, displayAvailable, releaseDate);
                runtimeComposer.updateValue(clickAction);
                clickCallback = clickAction;
            }
            EpisodeRowContent.render(title, description, availText, tags, showUnavailable, showPlayIcon, showPlayIcon2, comingSoon, progressValue, finalRowModifier, (ValueSupplier4) clickCallback, runtimeComposer, 0);
            runtimeComposer.endBlock();
        } else {
            // Taken when shouldExecute returns false, so no episode values are read or computed.
            runtimeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
