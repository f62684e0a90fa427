/*
 * Holds typed references to the seven children of a dialog layout whose root is a RelativeLayout:
 * an image, two buttons, two plain View children and two text views. inflate builds
 * activity_mb_dialog_fasttrack and hands its root to bind. bind checks every id under the root
 * before the private constructor runs, so a returned object has no null field. A missing child
 * ends in a NullPointerException naming that id, and a root that is not a RelativeLayout ends in a
 * ClassCastException.
 */
package com.misazo.activity.databinding;

import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

@SuppressWarnings("unused")
public final class ActivityMbDialogFasttrackBinding implements androidx.viewbinding.ViewBinding {

	@androidx.annotation.NonNull
	private final android.widget.RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final android.widget.ImageView imageView;

	@androidx.annotation.NonNull
	public final android.widget.Button mbCloseButton;

	/**
	 * This field is typed only as View, so any view class at mb_close_line satisfies bind. The
	 * same holds for mbContinueWatchingLine.
	 */
	@androidx.annotation.NonNull
	public final android.view.View mbCloseLine;

	@androidx.annotation.NonNull
	public final android.widget.Button mbContinueWatchingButton;

	@androidx.annotation.NonNull
	public final android.view.View mbContinueWatchingLine;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbSuccessfullyUnlocksTextView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbUnlocksEpisodeTextView;

	/**
	 * Only bind calls this constructor. The two Button arguments and the two TextView arguments
	 * must stay in matching order, because swapping same-typed arguments would still compile.
	 */
	private ActivityMbDialogFasttrackBinding(
			@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
			@androidx.annotation.NonNull android.widget.ImageView imageView,
			@androidx.annotation.NonNull android.widget.Button mbCloseButton,
			@androidx.annotation.NonNull android.view.View mbCloseLine,
			@androidx.annotation.NonNull android.widget.Button mbContinueWatchingButton,
			@androidx.annotation.NonNull android.view.View mbContinueWatchingLine,
			@androidx.annotation.NonNull android.widget.TextView mbSuccessfullyUnlocksTextView,
			@androidx.annotation.NonNull android.widget.TextView mbUnlocksEpisodeTextView) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.mbCloseButton = mbCloseButton;
		this.mbCloseLine = mbCloseLine;
		this.mbContinueWatchingButton = mbContinueWatchingButton;
		this.mbContinueWatchingLine = mbContinueWatchingLine;
		this.mbSuccessfullyUnlocksTextView = mbSuccessfullyUnlocksTextView;
		this.mbUnlocksEpisodeTextView = mbUnlocksEpisodeTextView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.widget.RelativeLayout getRoot() {
		return rootView;
	}

	@androidx.annotation.NonNull
	public static ActivityMbDialogFasttrackBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDialogFasttrackBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
		// The parent is given for layout params, and attaching is left to the addView below. That
		// way the dialog root, not the parent, is returned and bound.
		android.view.View root = inflater.inflate(R.layout.activity_mb_dialog_fasttrack, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDialogFasttrackBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its resource name.
		int id;
		missingId: {
			// Lookups run in field order. If both imageView and mb_close_button are absent, the
			// message names imageView.
			id = R.id.imageView;
			android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.mb_close_button;
			android.widget.Button mbCloseButton = ViewBindings.findChildViewById(rootView, id);
			if (mbCloseButton == null) {
				break missingId;
			}

			id = R.id.mb_close_line;
			// A lookup with a View target involves no narrowing cast, so it fails only when the id
			// is absent below the root.
			android.view.View mbCloseLine = ViewBindings.findChildViewById(rootView, id);
			if (mbCloseLine == null) {
				break missingId;
			}

			id = R.id.mb_continue_watching_button;
			android.widget.Button mbContinueWatchingButton = ViewBindings.findChildViewById(rootView, id);
			if (mbContinueWatchingButton == null) {
				break missingId;
			}

			id = R.id.mb_continue_watching_line;
			android.view.View mbContinueWatchingLine = ViewBindings.findChildViewById(rootView, id);
			if (mbContinueWatchingLine == null) {
				break missingId;
			}

			id = R.id.mb_successfully_unlocks_textView;
			android.widget.TextView mbSuccessfullyUnlocksTextView = ViewBindings.findChildViewById(rootView, id);
			if (mbSuccessfullyUnlocksTextView == null) {
				break missingId;
			}

			id = R.id.mb_unlocks_episode_textView;
			android.widget.TextView mbUnlocksEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
			if (mbUnlocksEpisodeTextView == null) {
				break missingId;
			}

			// The RelativeLayout cast is applied only after all seven lookups succeed.
			return new ActivityMbDialogFasttrackBinding((android.widget.RelativeLayout) rootView,
					imageView, mbCloseButton, mbCloseLine, mbContinueWatchingButton,
					mbContinueWatchingLine, mbSuccessfullyUnlocksTextView, mbUnlocksEpisodeTextView);
		}
		// getResourceName gives the package:type/entry form. For example, the name ends in
		// id/mb_unlocks_episode_textView when that text view is the first one absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
