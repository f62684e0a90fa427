/*
 * Holds typed references to the four children of the devices screen: a recycler view, a status
 * panel, a swipe refresh layout and a toolbar, all under a LinearLayout root. inflate builds the
 * activity_mb_devices layout and passes its root to bind. bind looks up each child by id and
 * builds the object only when all four are found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.misazo.activity.databinding;

import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

@SuppressWarnings("unused")
public final class ActivityMbDevicesBinding implements androidx.viewbinding.ViewBinding {

	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootView;

	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView mbDevicesRecyclerView;

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout mbDevicesStatusPanel;

	@androidx.annotation.NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mbDevicesSwipeRefreshLayout;

	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.Toolbar mbDevicesToolBar;

	/**
	 * This is reached only from bind, with arguments in the same order as the fields.
	 */
	private ActivityMbDevicesBinding(
			@androidx.annotation.NonNull android.widget.LinearLayout rootView,
			@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView mbDevicesRecyclerView,
			@androidx.annotation.NonNull android.widget.LinearLayout mbDevicesStatusPanel,
			@androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout mbDevicesSwipeRefreshLayout,
			@androidx.annotation.NonNull androidx.appcompat.widget.Toolbar mbDevicesToolBar) {
		this.rootView = rootView;
		this.mbDevicesRecyclerView = mbDevicesRecyclerView;
		this.mbDevicesStatusPanel = mbDevicesStatusPanel;
		this.mbDevicesSwipeRefreshLayout = mbDevicesSwipeRefreshLayout;
		this.mbDevicesToolBar = mbDevicesToolBar;
	}

	@Override
	@androidx.annotation.NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	@androidx.annotation.NonNull
	public static ActivityMbDevicesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDevicesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
		// The layout is inflated against the parent for layout params but never attached by the
		// inflater, so the new root is what gets bound. Passing true for attachToParent requires a
		// non-null parent.
		android.view.View root = inflater.inflate(R.layout.activity_mb_devices, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDevicesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its resource name.
		int id;
		missingId: {
			id = R.id.mb_devices_recycler_view;
			androidx.recyclerview.widget.RecyclerView mbDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (mbDevicesRecyclerView == null) {
				break missingId;
			}

			id = R.id.mb_devices_status_panel;
			// mbDevicesStatusPanel is a LinearLayout like the root. findChildViewById searches
			// only below the root, though, so the root can never stand in for this panel.
			android.widget.LinearLayout mbDevicesStatusPanel = ViewBindings.findChildViewById(rootView, id);
			if (mbDevicesStatusPanel == null) {
				break missingId;
			}

			id = R.id.mb_devices_swipe_refresh_layout;
			androidx.swiperefreshlayout.widget.SwipeRefreshLayout mbDevicesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (mbDevicesSwipeRefreshLayout == null) {
				break missingId;
			}

			id = R.id.mb_devices_tool_bar;
			androidx.appcompat.widget.Toolbar mbDevicesToolBar = ViewBindings.findChildViewById(rootView, id);
			if (mbDevicesToolBar == null) {
				break missingId;
			}

			// The root cast runs after all four lookups. A root that is not a LinearLayout
			// therefore fails with ClassCastException, not with the missing-view message.
			return new ActivityMbDevicesBinding((android.widget.LinearLayout) rootView,
					mbDevicesRecyclerView, mbDevicesStatusPanel, mbDevicesSwipeRefreshLayout,
					mbDevicesToolBar);
		}
		// id still holds the lookup that failed. For an absent toolbar, the message ends with
		// id/mb_devices_tool_bar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
