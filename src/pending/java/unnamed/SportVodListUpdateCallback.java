/*
 * Applies list update events from a paging differ to the TV sport VOD list screen. Inserted and
 * changed positions are read from pagingDiffer and mirrored into the activity's rowsAdapter,
 * removals delete the same range, and moves reinsert a single item. Inserts also refresh the
 * title, the empty view, the sport-type row and the competition row. The activity's isRefreshing,
 * isEmpty and selectedSportType fields decide when those rows rebuild. If an adapter or the differ
 * has not been set yet, the method stops through Objects2.throwUninitialized.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.misazo.player.R;
import com.misazo.sport.presentation.tv.vod.list.TVSportVODListActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class SportVodListUpdateCallback implements UpdateCallback {
    public final TVSportVODListActivity activity;

    public SportVodListUpdateCallback(TVSportVODListActivity tvsportVODListActivity) {
        this.activity = tvsportVODListActivity;
    }

    /**
     * Handles count new positions starting at position; each one is read from pagingDiffer, and
     * null items are skipped entirely.
     */
    @Override
    public final void onInserted(int position, int count) {
        TVSportVODListActivity tvsportVODListActivity = this.activity;
        StateValue showEmpty = tvsportVODListActivity.showEmpty;
        StateValue isLoading = tvsportVODListActivity.isLoading;
        for (int i = 0; i < count; i++) {
            TVSportVODListActivity tVSportVODListActivity = this.activity;
            PagingDiffer<VodItem> pagingDiffer = tVSportVODListActivity.pagingDiffer;
            if (pagingDiffer == null) {
                Objects2.throwUninitialized("pagingDiffer");
                throw null;
            }
            // Differ and adapter positions line up, so an insert at 3 with count 2 reads and
            // places items 3 and 4.
            int index = position + i;
            VodItem item = pagingDiffer.getItem(index);
            if (item != null) {
                String title = item.title;
                // Any inserted item with a non-empty title replaces the header text, so when
                // several items arrive, the last titled one wins.
                if (title != null && title.length() != 0) {
                    TextView textView = tVSportVODListActivity.titleView;
                    if (textView != null) {
                        textView.setText(title);
                    } else {
                        Objects2.throwUninitialized("vodTitleTextView");
                        throw null;
                    }
                }
                // An item flagged isEmptyMarker clears all rows and shows the empty view instead
                // of being added.
                if (item.isEmptyMarker) {
                    ItemAdapter itemAdapter = tVSportVODListActivity.rowsAdapter;
                    if (itemAdapter == null) {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                    itemAdapter.clear();
                    isLoading.setValue(Boolean.FALSE);
                    tvsportVODListActivity.setInteractionEnabled(false);
                    showEmpty.setValue(Boolean.TRUE);
                    tVSportVODListActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                } else {
                    isLoading.setValue(Boolean.FALSE);
                    tvsportVODListActivity.setInteractionEnabled(false);
                    showEmpty.setValue(Boolean.FALSE);
                    tVSportVODListActivity.getBinding().emptyView.setVisibility(View.GONE);
                    ItemAdapter itemAdapter2 = tVSportVODListActivity.rowsAdapter;
                    if (itemAdapter2 == null) {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                    int size = itemAdapter2.items.size();
                    ItemAdapter itemAdapter3 = tVSportVODListActivity.rowsAdapter;
                    // Positions up to the current size are inserted in place and notified; a
                    // position past the end falls back to addItem, so an insert at 10 into 5 rows
                    // lands as row 6.
                    if (index <= size) {
                        if (itemAdapter3 != null) {
                            itemAdapter3.items.add(index, item);
                            itemAdapter3.notifier.notifyInserted(index);
                        } else {
                            Objects2.throwUninitialized("rowsAdapter");
                            throw null;
                        }
                    } else if (itemAdapter3 != null) {
                        itemAdapter3.addItem(item);
                    } else {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                }
                List<SportTypeItem> sportTypes = item.sportTypes;
                // The sport-type row is filled from the first item that carries sport types; this
                // class never resets isRefreshing, so later items do not rebuild the row.
                if (!tVSportVODListActivity.isRefreshing && sportTypes != null && !sportTypes.isEmpty()) {
                    tVSportVODListActivity.isRefreshing = true;
                    ItemAdapter itemAdapter4 = tVSportVODListActivity.sportTypeRowAdapter;
                    if (itemAdapter4 == null) {
                        Objects2.throwUninitialized("sportTypeRowAdapter");
                        throw null;
                    }
                    itemAdapter4.clear();
                    Iterator<SportTypeItem> it = sportTypes.iterator();
                    while (it.hasNext()) {
                        ItemAdapter itemAdapter5 = tVSportVODListActivity.sportTypeRowAdapter;
                        if (itemAdapter5 != null) {
                            itemAdapter5.addItem(it.next());
                        } else {
                            Objects2.throwUninitialized("sportTypeRowAdapter");
                            throw null;
                        }
                    }
                }
                List<CompetitionItem> competitions = item.competitions;
                String str = (String) tvsportVODListActivity.getViewModel().filterState.currentSportType.getValue();
                // The competition row is rebuilt on the first insert, and after that only when the
                // view model's current sport type differs from the one last used.
                if (!tVSportVODListActivity.isEmpty || !Objects2.areEqual(str, tVSportVODListActivity.selectedSportType)) {
                    tVSportVODListActivity.isEmpty = true;
                    tVSportVODListActivity.selectedSportType = str;
                    ItemAdapter itemAdapter6 = tVSportVODListActivity.competitionRowAdapter;
                    if (itemAdapter6 == null) {
                        Objects2.throwUninitialized("competitionRowAdapter");
                        throw null;
                    }
                    itemAdapter6.clear();
                    if (competitions != null) {
                        Iterator<CompetitionItem> it2 = competitions.iterator();
                        while (it2.hasNext()) {
                            ItemAdapter itemAdapter7 = tVSportVODListActivity.competitionRowAdapter;
                            if (itemAdapter7 != null) {
                                itemAdapter7.addItem(it2.next());
                            } else {
                                Objects2.throwUninitialized("competitionRowAdapter");
                                throw null;
                            }
                        }
                    }
                    // A clear-filter entry with id -1, titled from R.string.clear_filter, is
                    // appended only when the list has at least one competition.
                    if (competitions != null && !competitions.isEmpty()) {
                        CompetitionItem competitionItem = new CompetitionItem(-1, Objects.requireNonNull(tVSportVODListActivity.getString(R.string.clear_filter)), "", "", "", "");
                        ItemAdapter itemAdapter8 = tVSportVODListActivity.competitionRowAdapter;
                        if (itemAdapter8 != null) {
                            itemAdapter8.addItem(competitionItem);
                        } else {
                            Objects2.throwUninitialized("competitionRowAdapter");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the same range from rowsAdapter without consulting the differ.
     */
    @Override
    public final void onRemoved(int position, int count) {
        ItemAdapter itemAdapter = this.activity.rowsAdapter;
        if (itemAdapter != null) {
            itemAdapter.removeRange(position, count);
        } else {
            Objects2.throwUninitialized("rowsAdapter");
            throw null;
        }
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        int itemCount;
        TVSportVODListActivity tvsportVODListActivity = this.activity;
        // Negative source positions, and source positions at or past the adapter's end, are
        // ignored.
        if (fromPosition < 0) {
            return;
        }
        // Any exception during the move is caught and dropped, leaving the adapter in whatever
        // state the failing step reached.
        try {
            ItemAdapter itemAdapter = tvsportVODListActivity.rowsAdapter;
            if (itemAdapter == null) {
                Objects2.throwUninitialized("rowsAdapter");
                throw null;
            }
            if (fromPosition >= itemAdapter.items.size()) {
                return;
            }
            ItemAdapter itemAdapter2 = tvsportVODListActivity.rowsAdapter;
            if (itemAdapter2 == null) {
                Objects2.throwUninitialized("rowsAdapter");
                throw null;
            }
            Object obj = itemAdapter2.items.get(fromPosition);
            ItemAdapter itemAdapter3 = tvsportVODListActivity.rowsAdapter;
            if (itemAdapter3 == null) {
                Objects2.throwUninitialized("rowsAdapter");
                throw null;
            }
            // The item is removed first, so the target is checked against the shorter list: moving
            // from 0 to 5 in 5 rows leaves 4, treats 5 as out of range and appends at index 4.
            itemAdapter3.removeRange(fromPosition, 1);
            // A null entry is not reinserted.
            if (obj != null) {
                itemCount = toPosition;
                boolean inRange = false;
                if (toPosition >= 0) {
                    ItemAdapter itemAdapter4 = tvsportVODListActivity.rowsAdapter;
                    if (itemAdapter4 == null) {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                    inRange = toPosition <= itemAdapter4.items.size();
                }
                if (!inRange) {
                    // Out-of-range targets are moved to the end of the list
                    ItemAdapter itemAdapter5 = tvsportVODListActivity.rowsAdapter;
                    if (itemAdapter5 == null) {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                    itemCount = itemAdapter5.items.size();
                }
                ItemAdapter itemAdapter6 = tvsportVODListActivity.rowsAdapter;
                if (itemAdapter6 == null) {
                    Objects2.throwUninitialized("rowsAdapter");
                    throw null;
                }
                itemAdapter6.items.add(itemCount, obj);
                itemAdapter6.notifier.notifyInserted(itemCount);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces each changed position with the differ's current item, skipping positions where the
     * differ returns null.
     */
    @Override
    public final void onChanged(int position, int count, Object obj) {
        for (int i = 0; i < count; i++) {
            int index = position + i;
            TVSportVODListActivity tVSportVODListActivity = this.activity;
            PagingDiffer<VodItem> pagingDiffer = tVSportVODListActivity.pagingDiffer;
            if (pagingDiffer == null) {
                Objects2.throwUninitialized("pagingDiffer");
                throw null;
            }
            VodItem item = pagingDiffer.getItem(index);
            if (item != null) {
                try {
                    ItemAdapter itemAdapter = tVSportVODListActivity.rowsAdapter;
                    if (itemAdapter == null) {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                    int size = itemAdapter.items.size();
                    ItemAdapter itemAdapter2 = tVSportVODListActivity.rowsAdapter;
                    // Positions inside the adapter are overwritten in place and notified;
                    // positions past its end are appended instead.
                    if (index < size) {
                        if (itemAdapter2 != null) {
                            itemAdapter2.items.set(index, item);
                            itemAdapter2.notifier.notifyChanged(index);
                        } else {
                            Objects2.throwUninitialized("rowsAdapter");
                            throw null;
                        }
                    } else if (itemAdapter2 != null) {
                        itemAdapter2.addItem(item);
                    } else {
                        Objects2.throwUninitialized("rowsAdapter");
                        throw null;
                    }
                } catch (Exception e) {
                    // If the update throws, the item is appended as a fallback, and any failure
                    // there is ignored as well.
                    try {
                        ItemAdapter itemAdapter3 = tVSportVODListActivity.rowsAdapter;
                        if (itemAdapter3 != null) {
                            itemAdapter3.addItem(item);
                        } else {
                            Objects2.throwUninitialized("rowsAdapter");
                            throw null;
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
