/*
 * Leanback presenter that shows sport-type, competition and match items as ComposeCardView cards
 * for the sport VOD list activity. Binding sizes each card from dimension resources, marks it
 * selected from the view model's selected sport type or selected competitions, and attaches a
 * click listener for each item kind. The static selectedCard points at the card showing the
 * selected sport type, and binding or unbinding clears it when that card is reused. Attaching a
 * card refreshes its competition selection and reapplies the focus scale if the card already has
 * focus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.misazo.player.R;
import com.misazo.sport.presentation.tv.vod.list.TVSportVODListActivity;

import java.util.List;
import java.util.Objects;

public final class SportVodPresenter
extends Presenter {
    /**
     * Static, so every presenter instance shares one reference: the last bound card whose sport
     * type matched the selection, or null.
     */
    public static ComposeCardView selectedCard;
    public final TVSportVODListActivity activity;
    public final NavigateTVHelper navigator;
    public final TvSportVODListViewModel viewModel;

    public SportVodPresenter(TVSportVODListActivity tVSportVODListActivity, TvSportVODListViewModel tvSportVODListViewModel, NavigateTVHelper navigateTVHelper) {
        tvSportVODListViewModel.getClass();
        navigateTVHelper.getClass();
        this.activity = tVSportVODListActivity;
        this.viewModel = tvSportVODListViewModel;
        this.navigator = navigateTVHelper;
    }

    public static final void applyCardSize(SportVodPresenter sportVodPresenter, ComposeCardView card, int widthRes, int heightRes) {
        // Converts the dimension ids to pixels with the activity's resources; the second layout
        // params replace the first ones and add zero margins.
        int width = sportVodPresenter.activity.getResources().getDimensionPixelSize(widthRes);
        int height = sportVodPresenter.activity.getResources().getDimensionPixelSize(heightRes);
        card.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(0, 0, 0, 0);
        card.setLayoutParams(params);
    }

    public static final void applyFocusScale(View view, boolean focused) {
        if (focused) {
            // Focused cards grow to 1.16 times their size and rise to translationZ 10 so they draw
            // above their neighbours; unfocused cards return to scale 1 and zero elevation.
            view.setScaleX(1.16f);
            view.setScaleY(1.16f);
            view.setTranslationZ(10.0f);
        } else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setTranslationZ(0.0f);
        }
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        holder.getClass();
        ComposeCardView card = ((CardViewHolder)holder).card;
        // Size for any item; sport-type and competition cards are resized below, while match cards
        // keep this size.
        SportVodPresenter.applyCardSize(this, card, 2131166865, 2131166864);
        // The competition branch never changes this flag, so there idEmpty is true exactly when
        // the competition id is empty.
        boolean keyEmpty = true;
        card.setClickable(true);
        card.setFocusable(true);
        card.setOnFocusScaleEffect(new FocusScaleEffect());
        // A reused card may have been the selected one for an earlier item, so the reference is
        // dropped before the new item decides.
        if (selectedCard == card) {
            selectedCard = null;
        }
        if (item instanceof SportTypeItem) {
            SportVodPresenter.applyCardSize(this, card, R.dimen.tv_sport_type_card_width, R.dimen.tv_sport_type_card_height);
            SportTypeItem sportTypeItem = (SportTypeItem)item;
            String name = sportTypeItem.name;
            if (name == null) {
                name = this.activity.getString(R.string.All);
                name.getClass();
            }
            card.setLayoutSportType(name);
            card.setFocusData(item);
            String id = sportTypeItem.id;
            if (id == null) {
                id = "";
            }
            if (id.length() != 0) {
                keyEmpty = false;
            }
            String selected = (String)this.viewModel.selectedSportType.flow.getValue();
            // A missing selection counts as the empty string, so when nothing is selected the card
            // whose id is null or empty shows as selected; for example, selection null and id null
            // both become "" and match.
            boolean isSelected = (selected != null ? selected : "").equals(id);
            card.setSportTypeSelected(isSelected);
            if (isSelected) {
                selectedCard = card;
            }
            card.setOnClickListener(new SportTypeClickListener(card, this, id, keyEmpty));
        } else if (item instanceof CompetitionItem) {
            SportVodPresenter.applyCardSize(this, card, R.dimen.tv_sport_competition_poster_card_width, R.dimen.tv_sport_competition_poster_card_height);
            CompetitionItem competitionItem = (CompetitionItem)item;
            String id = competitionItem.id;
            card.setLayoutCompetition(competitionItem);
            // Selected when the view model's current list of selected competitions contains this
            // id.
            card.setCompetitionSelected(((List)this.viewModel.selectedCompetitions.flow.getValue()).contains(id));
            card.setFocusData(item);
            boolean idEmpty = id.length() != 0 ? false : keyEmpty;
            card.setOnClickListener(new CompetitionClickListener(card, this, id, idEmpty));
        } else if (item instanceof MatchItem) {
            MatchItem matchItem = (MatchItem)item;
            int id = matchItem.id;
            String posterUrl = matchItem.posterUrl;
            String title = matchItem.title;
            String description = matchItem.description;
            long startTime = matchItem.startTime;
            List<String> tags = matchItem.tags;
            boolean live = matchItem.live;
            // Only id, title, description, poster URL, start time, live flag and tags come from
            // the item; the other slots get null, 0L, false or an empty string.
            card.setLayoutVodMatch(new SessionInfo(id, null, title, null, null, null, null, description, null, null, posterUrl, startTime, 0L, null, null, "", null, live, false, null, null, false, tags, 4027258));
            card.setOnClickListener(new MatchClickListener(this, matchItem));
            card.setFocusData(item);
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        Context context = viewGroup.getContext();
        ComposeCardView card = new ComposeCardView(Objects.requireNonNull(context));
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);
        return new CardViewHolder(card);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder holder) {
        holder.getClass();
        // Clears the shared reference when its card is unbound, so it does not keep pointing at a
        // card with no item.
        if (selectedCard == holder.view) {
            selectedCard = null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        holder.getClass();
        View view = holder.view;
        CompetitionItem competitionItem = null;
        ComposeCardView card;
        // Non-card views, and cards without a CompetitionItem, skip the selection refresh.
        if (view instanceof ComposeCardView) {
            card = (ComposeCardView)view;
        } else {
            card = null;
        }
        Object focusData;
        if (card != null) {
            focusData = card.getFocusData();
        } else {
            focusData = null;
        }
        if (focusData instanceof CompetitionItem) {
            competitionItem = (CompetitionItem)focusData;
        }
        if (card != null && competitionItem != null) {
            // Re-reads the selected competitions so a card that is attached again shows the
            // current selection.
            card.setCompetitionSelected(((List)this.viewModel.selectedCompetitions.flow.getValue()).contains(competitionItem.id));
        }
        // Restores the focus scale for a card that is attached while it already has focus.
        if (view.isFocused()) {
            SportVodPresenter.applyFocusScale(view, true);
        }
    }

    /**
     * Keeps the card typed as ComposeCardView, so binding can use it without casting holder.view.
     */
    public static final class CardViewHolder
    extends Presenter.ViewHolder {
        public final ComposeCardView card;

        public CardViewHolder(ComposeCardView composeCardView) {
            super(composeCardView);
            this.card = composeCardView;
        }
    }
}
