/*
 * Abstract adapter contract for a ViewPager. Subclasses supply the page count and titles, create
 * and destroy page objects, match views to those objects, and save and restore state.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    /**
     * Holds the registered DataSetObserver instances; calling notifyChanged on it informs each of
     * them.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(int position, Object page);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewPager viewPager, int position);

    public abstract boolean isViewFromObject(View view, Object page);

    public abstract void notifyDataSetChanged();

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();

    public abstract void setPrimaryItem(Object page);

    public abstract void startUpdate(ViewPager viewPager);
}
