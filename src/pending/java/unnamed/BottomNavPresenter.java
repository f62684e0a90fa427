/*
 * Connects a menu to the BottomNavigationView held in navView. initForMenu hands the menu to the
 * view, and updateMenuView keeps the item views in step with the menu, reusing them when it can
 * and rebuilding them otherwise. The save and restore pair carries the selected item id and the
 * per-item badge states across a Parcel. navView must be assigned before any of these calls, since
 * each one dereferences it. updateMenuView sets updateSuppressed on the bar's presenter around
 * menu notifications and view setup, so nested update requests return at once.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class BottomNavPresenter implements MenuPresenter {

    /**
     * Parcelable snapshot of the selected item id and the badge state map; writeToParcel and
     * createFromParcel must keep the same field order, the int first and then the map.
     */
    public static final class SavedState implements Parcelable {
        public static final Creator<BottomNavPresenter.SavedState> CREATOR = new Creator<BottomNavPresenter.SavedState>() {
            @Override
            public final BottomNavPresenter.SavedState createFromParcel(Parcel in) {
                // Fields are read in exactly the order writeToParcel wrote them; reading the map
                // before the int would misalign the parcel.
                SavedState state = new SavedState(0);
                state.selectedItemId = in.readInt();
                // The map is read with this class's loader so that its BadgeStateMap type resolves
                // when unparcelled.
                state.badgeStates = (BadgeStateMap) in.readParcelable(SavedState.class.getClassLoader());
                return state;
            }

            @Override
            public final BottomNavPresenter.SavedState[] newArray(int numElement) {
                return new BottomNavPresenter.SavedState[numElement];
            }
        };

        public int selectedItemId;
        public BadgeStateMap badgeStates;

        public SavedState() {
        }

        public SavedState(int ignored) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.selectedItemId);
            out.writeParcelable(this.badgeStates, 0);
        }
    }
    /**
     * Returned by getId as this presenter's id.
     */
    public int selectedId;
    /**
     * While true, updateMenuView does nothing; it guards against re-entry during notifyChanged and
     * during item view initialization.
     */
    public boolean updateSuppressed;
    public BottomNavigationView navView;

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final boolean e(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean i(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        this.navView.initialize(menu);
    }

    @Override
    public final void updateMenuView(boolean isCleared) {
        if (!updateSuppressed) {
            BottomNavigationView navigationBar = this.navView;
            // A cleared menu always gets a full rebuild of the item views.
            if (isCleared) {
                navigationBar.buildMenuView();
            } else {
                NavigationMenu navigationMenu = navigationBar.menu;
                // With no menu or no item views yet there is nothing to refresh, so the call ends
                // without building anything.
                if (navigationMenu != null && navigationBar.menuViews != null) {
                    // Suppressing updates while the menu notifies its listeners keeps a resulting
                    // updateMenuView call on that presenter from doing any work.
                    navigationBar.presenter.updateSuppressed = true;
                    navigationMenu.notifyChanged();
                    navigationBar.presenter.updateSuppressed = false;
                    if (navigationBar.menuViews != null) {
                        NavigationMenu currentMenu = navigationBar.menu;
                        // Views are reused only when their count matches the item count; otherwise
                        // control falls out to buildMenuView below. Because of this check, size
                        // later equals menuViews.length, so both index loops stay in range.
                        if (currentMenu != null && currentMenu.items.size() == navigationBar.menuViews.length) {
                            int i = 0;
                            // Walks every item, checking that its view has the right kind; any
                            // mismatch breaks out to a full rebuild, and reaching the end applies
                            // the in-place update and returns.
                            while (true) {
                                if (i >= navigationBar.menuViews.length) {
                                    int previousSelectedItemId = navigationBar.selectedItemId;
                                    final int size = navigationBar.menu.items.size();
                                    // If several items are checked the last one wins, since each
                                    // match overwrites the selected id and position.
                                    for (int i1 = 0; i1 < size; ++i1) {
                                        MenuItem item2 = navigationBar.menu.getItem(i1);
                                        if (item2.isChecked()) {
                                            navigationBar.setCheckedItem(item2);
                                            navigationBar.selectedItemId = item2.getItemId();
                                            navigationBar.selectedItemPosition = i1;
                                        }
                                    }
                                    ItemSelectedListener listener = navigationBar.selectedListener;
                                    // The listener hears only of a real change, so re-checking the
                                    // item that was already selected fires nothing.
                                    if (previousSelectedItemId != navigationBar.selectedItemId && listener != null) {
                                        ItemSelectionNotifier.notifyItemSelected(navigationBar, listener);
                                    }

                                    int labelVisibilityMode = navigationBar.labelVisibilityMode;
                                    // Label mode -1 means automatic: shifting turns on when more
                                    // than three items are visible, so 4 items shift and 3 do not.
                                    // Mode 0 always shifts and any other mode never does.
                                    boolean shifting = labelVisibilityMode == -1 ? navigationBar.getCurrentVisibleContentItemCount() > 3 : labelVisibilityMode == 0;
                                    for (int index = 0; index < size; ++index) {
                                        navigationBar.presenter.updateSuppressed = true;
                                        navigationBar.menuViews[index].setExpanded(navigationBar.expanded);
                                        NavItemView navItem = navigationBar.menuViews[index];
                                        if (navItem instanceof LabelledNavItemView) {
                                            LabelledNavItemView animationHost = (LabelledNavItemView) navItem;
                                            animationHost.setLabelVisibilityMode(navigationBar.labelVisibilityMode);
                                            animationHost.setItemIconGravity(navigationBar.itemIconGravity);
                                            animationHost.setItemGravity(navigationBar.itemGravity);
                                            animationHost.setShifting(shifting);
                                        }
                                        // Items that are not MenuItemImpl keep their view's
                                        // previous binding.
                                        if (navigationBar.menu.getItem(index) instanceof MenuItemImpl) {
                                            navigationBar.menuViews[index].initialize((MenuItemImpl) navigationBar.menu.getItem(index));
                                        }

                                        navigationBar.presenter.updateSuppressed = false;
                                    }
                                    return;
                                }
                                // A SubMenuItem needs a SubMenuItemView; any other view forces a
                                // rebuild.
                                if (navigationBar.menu.getItem(i) instanceof SubMenuItem && !(navigationBar.menuViews[i] instanceof SubMenuItemView)) {
                                    break;
                                }
                                // For ordinary items, one with a submenu needs an
                                // ItemWithSubMenuView and one without needs a LabelledNavItemView;
                                // SubMenuItem entries are exempt from this check.
                                boolean needsSubMenuView = navigationBar.menu.getItem(i).hasSubMenu() && !(navigationBar.menuViews[i] instanceof ItemWithSubMenuView);
                                boolean needsLabelledView = !navigationBar.menu.getItem(i).hasSubMenu() && !(navigationBar.menuViews[i] instanceof LabelledNavItemView);
                                if (!(navigationBar.menu.getItem(i) instanceof SubMenuItem) && (needsSubMenuView || needsLabelledView)) {
                                    break;
                                }
                                ++i;
                            }
                        }
                    }
                    // Reached on any count or view-type mismatch, or when the views became null
                    // after notifyChanged.
                    navigationBar.buildMenuView();
                }
            }
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable is ignored, leaving selection and badges untouched.
        if (state instanceof SavedState) {
            BottomNavigationView navView = this.navView;
            SavedState savedState = (SavedState) state;
            int selectedItemId = savedState.selectedItemId;
            int itemCount = navView.menu.items.size();
            // Selection is restored only if an item with the saved id still exists; otherwise the
            // current selection stays.
            for (int i = 0; i < itemCount; ++i) {
                MenuItem item = navView.menu.getItem(i);
                if (selectedItemId == item.getItemId()) {
                    navView.selectedItemId = selectedItemId;
                    navView.selectedItemPosition = i;
                    navView.setCheckedItem(item);
                    break;
                }
            }

            Context context = this.navView.getContext();
            BadgeStateMap badgeStates = savedState.badgeStates;
            SparseArray<BadgeDrawable> restoredBadges = new SparseArray<>(badgeStates.size());

            // Rebuilds a drawable from each saved state; a null state stays a null entry under its
            // key.
            for (int j = 0; j < badgeStates.size(); ++j) {
                int key = badgeStates.keyAt(j);
                BadgeStateHolder.BadgeState badgeState = (BadgeStateHolder.BadgeState) badgeStates.valueAt(j);
                restoredBadges.put(key, badgeState == null ? null : new BadgeDrawable(context, badgeState));
            }

            BottomNavigationView navigationBar = this.navView;
            SparseArray<BadgeDrawable> badgeDrawables = navigationBar.badgeDrawables;
            for (int j = 0; j < restoredBadges.size(); ++j) {
                int itemId = restoredBadges.keyAt(j);
                // Restored badges are added only for item ids that have no drawable yet, so badges
                // set before restoration win.
                if (badgeDrawables.indexOfKey(itemId) < 0) {
                    badgeDrawables.append(itemId, restoredBadges.get(itemId));
                }
            }

            NavItemView[] menuViews = navigationBar.menuViews;
            if (menuViews != null) {
                int length = menuViews.length;
                for (int j = 0; j < length; ++j) {
                    NavItemView itemView = menuViews[j];
                    // Only labelled views take badges, each looked up by the view's own id.
                    if (itemView instanceof LabelledNavItemView) {
                        LabelledNavItemView labelledView = (LabelledNavItemView) itemView;
                        BadgeDrawable badge = badgeDrawables.get(labelledView.getId());
                        if (badge != null) {
                            labelledView.setBadge(badge);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getId() {
        return this.selectedId;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Captures the selected id and, for each item id in the badge array, the drawable's state;
        // a null drawable is saved as a null state so restoration keeps the key.
        SavedState savedState = new SavedState();
        savedState.selectedItemId = navView.getSelectedItemId();
        SparseArray<BadgeDrawable> badgeDrawables = navView.getBadgeDrawables();
        BadgeStateMap badgeStateMap = new BadgeStateMap();

        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            BadgeDrawable value = badgeDrawables.valueAt(i);

            badgeStateMap.put(key, value == null ? null : value.state.badgeState);
        }

        savedState.badgeStates = badgeStateMap;
        return savedState;
    }
}
