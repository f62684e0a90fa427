/*
 * Leanback presenter that builds focusable SportCardView cards for the sports home rows and binds
 * each item by its type. Skeleton sentinel strings get fixed sizes and no interaction. Real items
 * get a layout, a click listener and a focus listener. Clicks come back through handleItemClick,
 * which either navigates through the helper or starts a job in the view model. Selection state for
 * sport types and competitions is read from the view model's selectedSportType and
 * selectedCompetitions while binding. Competition selection is read again when a card is attached
 * to the window.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SportsCardPresenter extends Presenter {

    // Card of the sport type that is currently selected.
    public static SportCardView selectedSportTypeCard;
    public final FragmentActivity fragmentActivity;
    public final TVSportHomeViewModel viewModel;
    public final NavigateTVHelper navigator;

    /**
     * Holds the card so that binding can reach it without casting the holder's view.
     */
    public static final class CardViewHolder extends Presenter.ViewHolder {
        public final SportCardView card;

        public CardViewHolder(SportCardView card) {
            super(card);
            this.card = card;
        }
    }

    public SportsCardPresenter(FragmentActivity fragmentActivity, TVSportHomeViewModel viewModel, NavigateTVHelper navigator) {
        this.fragmentActivity = fragmentActivity;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    /**
     * Always replaces the card's layout params with a new FrameLayout.LayoutParams, which drops
     * any margin that was set before, so margins must be applied after this call.
     */
    public final void setCardSize(SportCardView cardView, int widthRes, int heightRes) {
        Context context = this.fragmentActivity;
        int width = context.getResources().getDimensionPixelSize(widthRes);
        int height = context.getResources().getDimensionPixelSize(heightRes);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        cardView.setLayoutParams(params);
    }

    /**
     * Chooses the action by the runtime type of the item. An item that matches no branch,
     * including null, is ignored.
     */
    public final void handleItemClick(Object o) {
        FragmentActivity activity = this.fragmentActivity;
        if (o instanceof ScheduleItem) {
            this.navigator.navigateToTVSportSchedule(activity);
        } else if (o instanceof ActionItem) {
            TVSportHomeViewModel homeViewModel = this.viewModel;
            // Launches an ActionItemJob for the view model in the scope obtained from fgj.b;
            // nothing is navigated on this path.
            qc1.d(fgj.b(homeViewModel), null, null, new ActionItemJob(homeViewModel, null), 3);
        } else if (o instanceof ReadingEntry) {
            ReadingEntry entry = (ReadingEntry) o;
            String source = entry.source;
            TrackData tracker = entry.cover;
            // A missing tracker still logs an event: the event name becomes "" and the params fall
            // back to c45.a.
            Map<String, String> params = null;
            String event = tracker != null ? tracker.getEvent() : null;
            if (event == null) {
                event = "";
            }
            if (tracker != null) {
                params = tracker.getParams();
            }
            TVSportHomeViewModel homeViewModel2 = this.viewModel;
            homeViewModel2.tracker.trackEvent(event, params == null ? c45.a : params);
            int kind = entry.kind;
            // The source decides where to go: "live" opens the player in "live" mode, "upcoming"
            // opens match detail, and any other value opens the player in "vod" mode, all for
            // entry.kind.
            if (vhg.o(source, "live", true)) {
                this.navigator.navigateToTVSportPlayer(activity, kind, "live");
            } else if (vhg.o(source, "upcoming", true)) {
                this.navigator.navigateToTVSportEPLMatchDetail(activity, kind);
            } else {
                this.navigator.navigateToTVSportPlayer(activity, kind, "vod");
            }
        } else if (o instanceof String) {
            // A plain String item is passed as the list key for the VOD list, with Boolean.FALSE
            // as the flag.
            this.navigator.navigateToTVSportEPLListVOD(activity, (String) o, Boolean.FALSE);
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The card is focusable in both normal and touch mode so it can take focus whether or not
        // touch mode is active.
        SportCardView card = new SportCardView(Objects.requireNonNull(parent.getContext()));
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);
        return new SportsCardPresenter.CardViewHolder(card);
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        SportsCardPresenter.CardViewHolder holder = (SportsCardPresenter.CardViewHolder) viewHolder;
        SportCardView card = holder.card;
        card.setFocusData(null);
        card.setOnFocused(null);
        card.setOnClickListener(null);
        if (selectedSportTypeCard == card) {
            selectedSportTypeCard = null;
        }
        // Default size taken from raw dimension ids; each branch below may set a different size.
        this.setCardSize(card, 2131166868, 2131166867);
        card.setClickable(true);
        card.setFocusable(true);
        // Skeleton placeholders are shown without any interaction.
        if (!o48.b(item, "SKELETON_SPORT_TYPE")) {
            if (o48.b(item, "SKELETON_COMPETITION")) {
                this.setCardSize(card, R.dimen.tv_sport_competition_poster_card_width, R.dimen.tv_sport_competition_poster_card_height);
                card.applyStyle(SportCardView.Style.SkeletonCompetition.INSTANCE, false);
                card.setClickable(false);
                card.setFocusable(false);
                card.setFocusData(null);
                card.setOnFocused(null);
                card.setOnClickListener(null);
            } else if (o48.b(item, "SKELETON_ITEM")) {
                this.setCardSize(card, 2131166868, 2131166867);
                card.applyStyle(SportCardView.Style.SkeletonCard.INSTANCE, false);
                card.setClickable(false);
                card.setFocusable(false);
                card.setFocusData(null);
                card.setOnFocused(null);
                card.setOnClickListener(null);
            } else if (o48.b(item, "SKELETON_TITLE")) {
                this.setCardSize(card, 2131166868, 2131165427);
                card.applyStyle(SportCardView.Style.SkeletonTitle.INSTANCE, false);
                card.setClickable(false);
                card.setFocusable(false);
                card.setFocusData(null);
                card.setOnFocused(null);
                card.setOnClickListener(null);
            } else if (item instanceof ScheduleItem) {
                this.setCardSize(card, R.dimen.tv_sport_schedule_card_width, R.dimen.tv_sport_schedule_card_height);
                card.applyStyle(SportCardView.Style.Schedule.INSTANCE, true);
                card.setOnClickListener(new ScheduleClickListener(this, (ScheduleItem) item));
                card.setFocusData(item);
                card.setOnFocused(new ScheduleFocusListener(this));
            } else if (item instanceof ActionItem) {
                this.setCardSize(card, R.dimen.tv_sport_schedule_card_width, R.dimen.tv_sport_schedule_card_height);
                card.applyStyle(SportCardView.Style.Action.INSTANCE, true);
                card.setOnClickListener(new ActionItemClickListener(this, (ActionItem) item));
                card.setFocusData(item);
                card.setOnFocused(new ActionItemFocusListener(0, this));
            } else if (item instanceof CardItem) {
                this.setCardSize(card, R.dimen.tv_sport_type_card_width, R.dimen.tv_sport_type_card_height);
                ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
                // This cast holds because setCardSize has just installed FrameLayout params. The
                // margin is set afterwards because setCardSize would otherwise discard it.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                FragmentActivity context = this.fragmentActivity;
                params.setMarginEnd(context.getResources().getDimensionPixelSize(2131165441));
                CardItem content = (CardItem) item;
                String sportName = content.name;
                // A null name shows the localized "All" label.
                if (sportName == null) {
                    sportName = context.getString(R.string.All);
                }
                card.setLayoutSportType(sportName);
                card.setFocusData(item);
                String sportTypeId = content.id;
                if (sportTypeId == null) {
                    sportTypeId = "";
                }
                // A null id has already become "", so both null and empty ids mark the card as
                // all-sports.
                boolean isAllSports = sportTypeId.length() == 0;
                String str = "";
                String value = (String) this.viewModel.selectedSportType.a.getValue();
                // A null selection is treated as "", so when nothing is selected the all-sports
                // card counts as selected. For example, id "" equals "" gives true, while id "7"
                // equals "" gives false.
                String str2 = value != null ? value : str;
                boolean selected = str2.equals(sportTypeId);
                card.setSportTypeSelected(selected);
                if (selected) {
                    // Set only when the card is selected; it is cleared when this card is
                    // rebound or unbound, so it keeps the last selected card that is still bound.
                    selectedSportTypeCard = card;
                }
                card.setOnClickListener(new SportTypeClickListener(this, card, sportTypeId, isAllSports));
            } else if (item instanceof Competition) {
                this.setCardSize(card, R.dimen.tv_sport_competition_poster_card_width, R.dimen.tv_sport_competition_poster_card_height);
                Competition data = (Competition) item;
                String id2 = data.id;
                card.setLayoutCompetition(data);
                // Selected when the id appears in the view model's selectedCompetitions list; the
                // same check runs again on attach.
                card.setCompetitionSelected(((List) this.viewModel.selectedCompetitions.a.getValue()).contains(id2));
                card.setFocusData(item);
                card.setOnFocused(new CompetitionFocusListener(this, data));
                // An empty id marks the card that stands for all competitions.
                boolean isAll = id2.length() == 0;
                card.setOnClickListener(new CompetitionClickListener(this, card, id2, isAll));
            } else if (item instanceof ReadingEntry) {
                ReadingEntry entry = (ReadingEntry) item;
                String source = entry.source;
                // Uses the same source rules as handleItemClick, so the layout matches where a
                // click will go.
                if (vhg.o(source, "live", true)) {
                    card.setLayoutLiveMatch(entry);
                } else if (vhg.o(source, "upcoming", true)) {
                    card.setLayoutUpcomingMatch(entry);
                } else {
                    card.setLayoutVodMatch(entry);
                }
                card.setOnClickListener(new MatchClickListener(this, entry));
                card.setFocusData(item);
                card.setOnFocused(new MatchFocusListener(this, entry));
            } else {
                // Items of an unknown type still get a default style and a click listener, built
                // with the value 1.
                card.applyStyle(SportCardView.Style.Default.INSTANCE, true);
                card.setOnClickListener(new ItemClickListener(1, this, item));
            }
        } else {
            this.setCardSize(card, R.dimen.tv_sport_type_card_width, R.dimen.tv_sport_type_card_height);
            card.applyStyle(SportCardView.Style.SkeletonCard.INSTANCE, false);
            card.setClickable(false);
            card.setFocusable(false);
            card.setFocusData(null);
            card.setOnFocused(null);
            card.setOnClickListener(null);
        }
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        View view = viewHolder.view;
        SportCardView card = view instanceof SportCardView ? (SportCardView) view : null;
        if (card != null) {
            Object focusData2 = card.getFocusData();
            Competition data = focusData2 instanceof Competition ? (Competition) focusData2 : null;
            if (data != null) {
                card.setCompetitionSelected(((List) this.viewModel.selectedCompetitions.a.getValue()).contains(data.id));
            }
        }
    }

    /**
     * Only the selected sport type card reference is released here; the next onBindViewHolder
     * resets the card's listeners and data instead.
     */
    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        if (selectedSportTypeCard == viewHolder.view) {
            selectedSportTypeCard = null;
        }
    }
}
