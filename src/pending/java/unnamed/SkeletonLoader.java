/*
 * Runs only while the fragment is added and its activity is neither finishing nor destroyed;
 * otherwise it does nothing. It then empties both the rows adapter and rowCache. It adds one row
 * with a blank header holding seven "SKELETON_ITEM" entries, which PosterPresenter draws as inert
 * placeholder cards.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

/**
 * Replaces the fragment's rows with a single row of skeleton placeholders.
 */
public final class SkeletonLoader implements Runnable {

  public final HomeTvFragment fragment;

  public SkeletonLoader(HomeTvFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    HomeTvFragment fragment = this.fragment;
    final LinkedHashMap cache = fragment.rowCache;
    FragmentActivity ctx = fragment.getActivity();
    if (ctx == null || !fragment.isAdded() || ctx.isFinishing() || ctx.isDestroyed()) {
      return;
    }
    ListObjectAdapter rowsAdapter = fragment.rowsAdapter;
    if (rowsAdapter == null) {
      // An uninitialized rowsAdapter is reported through ErrorReporter.throwUninitialized instead
      // of being used.
      ErrorReporter.throwUninitialized("rowsAdapter");
    }
    rowsAdapter.clear();
    // rowCache is cleared together with the adapter so no cached row adapter outlives the rows it
    // belonged to.
    cache.clear();
    ContentRowAdapter rowPresenter = fragment.getRowPresenter(ctx, (String) null);
    ListObjectAdapter skeletonAdapter = new ListObjectAdapter(rowPresenter);
    int i = 0;

    for (int j = 7; i < j; ++i) {
      skeletonAdapter.add("SKELETON_ITEM");
    }

    // Key 0 ties the skeleton adapter to the first row in rowCache.
    cache.put(0, skeletonAdapter);
    ContentRow skeletonRow = new ContentRow(new RowHeaderItem(""), skeletonAdapter);
    // The field is read again and checked before the skeleton row is added.
    rowsAdapter = fragment.rowsAdapter;
    if (rowsAdapter == null) {
      ErrorReporter.throwUninitialized("rowsAdapter");
    }

    rowsAdapter.add(skeletonRow);
  }
}
