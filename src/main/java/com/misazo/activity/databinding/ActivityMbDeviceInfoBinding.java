/*
 * Holds typed references to the device information screen's views. The root is a LinearLayout
 * holding a toolbar, a network check button, a set of text views, and four connection groups. Each
 * group pairs a connected image, a label, a disconnected image and a wait progress bar. Callers
 * get an instance through inflate, which builds the activity_mb_device_info layout and passes its
 * root to bind, or by calling bind on a view that already holds that layout. bind looks up all 36
 * children by id under the root before the private constructor runs, so a returned object has no
 * null field. If a child is absent, or the root is not a LinearLayout, no binding is returned and
 * an exception is thrown.
 */
package com.misazo.activity.databinding;

import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * The unused warning is silenced because every id in the layout gets a public field, whether or
 * not any caller reads it.
 */
@SuppressWarnings("unused")
public final class ActivityMbDeviceInfoBinding implements androidx.viewbinding.ViewBinding {

	/**
	 * This is kept private so callers reach it only through getRoot. It holds the same view that
	 * was passed to bind, cast to LinearLayout.
	 */
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootView;

	/**
	 * Like every public field here, this button is final. It is set once by the constructor and is
	 * non-null whenever bind returns.
	 */
	@androidx.annotation.NonNull
	public final android.widget.Button mbCheckNetworkButton;

	/**
	 * This is bound on its own, apart from the button above, so either one missing from the layout
	 * fails bind independently.
	 */
	@androidx.annotation.NonNull
	public final android.widget.TextView mbCheckNetworkTextiew;

	/**
	 * Each field maps to the id of the same words in snake case, with the case of each part kept.
	 * For example, mbDeviceBuildTextiew maps to mb_device_build_textiew and mbDeviceCBSPVTextiew
	 * maps to mb_device_CBSPV_textiew.
	 */
	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceBuildTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceCBSPVTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceInfoTextiew;

	/**
	 * This type comes from the AppCompat library, not android.widget. The layout must place that
	 * class at this id, or the cast made during bind fails.
	 */
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.Toolbar mbDeviceInfoToolBar;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceIpTextview;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceModelTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDeviceVersionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDigitalRightsTextiew;

	/**
	 * This starts the first of four connection groups. Each group declares, in this order, a
	 * connected image, a label, a disconnected image and a wait progress bar.
	 */
	@androidx.annotation.NonNull
	public final android.widget.ImageView mbDrmConnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbDrmConnectionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.ImageView mbDrmDisconnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.ProgressBar mbDrmWaitProgressBar;

	/**
	 * This is the second connection group, with the same four-part shape as the one above.
	 */
	@androidx.annotation.NonNull
	public final android.widget.ImageView mbGoogleConnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbGoogleConnectionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.ImageView mbGoogleDisconnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.ProgressBar mbGoogleWaitProgressBar;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbHDRCapabilitiesTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbHdcpTextview;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbMaximumPlaybackTextiew;

	/**
	 * This is the third connection group, with the same four parts.
	 */
	@androidx.annotation.NonNull
	public final android.widget.ImageView mbMonomaxConnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbMonomaxConnectionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.ImageView mbMonomaxDisconnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.ProgressBar mbMonomaxWaitProgressBar;

	/**
	 * These network image and label fields are separate from the four connection groups and from
	 * the check button and its text near the top.
	 */
	@androidx.annotation.NonNull
	public final android.widget.ImageView mbNetworkImageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbNetworkTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbPlaybackTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbRootedDeviceTextiew;

	/**
	 * This is the fourth and last connection group, with the same four parts.
	 */
	@androidx.annotation.NonNull
	public final android.widget.ImageView mbStreamConnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbStreamConnectionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.ImageView mbStreamDisconnectionImageView;

	@androidx.annotation.NonNull
	public final android.widget.ProgressBar mbStreamWaitProgressBar;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbSupportedHardwareTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbVersionTextiew;

	@androidx.annotation.NonNull
	public final android.widget.TextView mbWidevineTextiew;

	/**
	 * The constructor is private, so the only way to get an instance is through bind, which passes
	 * each argument only after finding it non-null. The argument order must match the call in bind
	 * position by position. Most parameters share the TextView or ImageView type, so a swapped
	 * pair would still compile and would silently bind the wrong view to a field.
	 */
	private ActivityMbDeviceInfoBinding(
			@androidx.annotation.NonNull android.widget.LinearLayout rootView,
			@androidx.annotation.NonNull android.widget.Button mbCheckNetworkButton,
			@androidx.annotation.NonNull android.widget.TextView mbCheckNetworkTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceBuildTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceCBSPVTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceInfoTextiew,
			@androidx.annotation.NonNull androidx.appcompat.widget.Toolbar mbDeviceInfoToolBar,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceIpTextview,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceModelTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbDeviceVersionTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbDigitalRightsTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbDrmConnectionImageView,
			@androidx.annotation.NonNull android.widget.TextView mbDrmConnectionTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbDrmDisconnectionImageView,
			@androidx.annotation.NonNull android.widget.ProgressBar mbDrmWaitProgressBar,
			@androidx.annotation.NonNull android.widget.ImageView mbGoogleConnectionImageView,
			@androidx.annotation.NonNull android.widget.TextView mbGoogleConnectionTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbGoogleDisconnectionImageView,
			@androidx.annotation.NonNull android.widget.ProgressBar mbGoogleWaitProgressBar,
			@androidx.annotation.NonNull android.widget.TextView mbHDRCapabilitiesTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbHdcpTextview,
			@androidx.annotation.NonNull android.widget.TextView mbMaximumPlaybackTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbMonomaxConnectionImageView,
			@androidx.annotation.NonNull android.widget.TextView mbMonomaxConnectionTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbMonomaxDisconnectionImageView,
			@androidx.annotation.NonNull android.widget.ProgressBar mbMonomaxWaitProgressBar,
			@androidx.annotation.NonNull android.widget.ImageView mbNetworkImageView,
			@androidx.annotation.NonNull android.widget.TextView mbNetworkTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbPlaybackTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbRootedDeviceTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbStreamConnectionImageView,
			@androidx.annotation.NonNull android.widget.TextView mbStreamConnectionTextiew,
			@androidx.annotation.NonNull android.widget.ImageView mbStreamDisconnectionImageView,
			@androidx.annotation.NonNull android.widget.ProgressBar mbStreamWaitProgressBar,
			@androidx.annotation.NonNull android.widget.TextView mbSupportedHardwareTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbVersionTextiew,
			@androidx.annotation.NonNull android.widget.TextView mbWidevineTextiew) {
		// These are plain assignments with no checks. The NonNull annotations are only hints, so
		// the non-null guarantee rests on bind.
		this.rootView = rootView;
		this.mbCheckNetworkButton = mbCheckNetworkButton;
		this.mbCheckNetworkTextiew = mbCheckNetworkTextiew;
		this.mbDeviceBuildTextiew = mbDeviceBuildTextiew;
		this.mbDeviceCBSPVTextiew = mbDeviceCBSPVTextiew;
		this.mbDeviceInfoTextiew = mbDeviceInfoTextiew;
		this.mbDeviceInfoToolBar = mbDeviceInfoToolBar;
		this.mbDeviceIpTextview = mbDeviceIpTextview;
		this.mbDeviceModelTextiew = mbDeviceModelTextiew;
		this.mbDeviceVersionTextiew = mbDeviceVersionTextiew;
		this.mbDigitalRightsTextiew = mbDigitalRightsTextiew;
		this.mbDrmConnectionImageView = mbDrmConnectionImageView;
		this.mbDrmConnectionTextiew = mbDrmConnectionTextiew;
		this.mbDrmDisconnectionImageView = mbDrmDisconnectionImageView;
		this.mbDrmWaitProgressBar = mbDrmWaitProgressBar;
		this.mbGoogleConnectionImageView = mbGoogleConnectionImageView;
		this.mbGoogleConnectionTextiew = mbGoogleConnectionTextiew;
		this.mbGoogleDisconnectionImageView = mbGoogleDisconnectionImageView;
		this.mbGoogleWaitProgressBar = mbGoogleWaitProgressBar;
		this.mbHDRCapabilitiesTextiew = mbHDRCapabilitiesTextiew;
		this.mbHdcpTextview = mbHdcpTextview;
		this.mbMaximumPlaybackTextiew = mbMaximumPlaybackTextiew;
		this.mbMonomaxConnectionImageView = mbMonomaxConnectionImageView;
		this.mbMonomaxConnectionTextiew = mbMonomaxConnectionTextiew;
		this.mbMonomaxDisconnectionImageView = mbMonomaxDisconnectionImageView;
		this.mbMonomaxWaitProgressBar = mbMonomaxWaitProgressBar;
		this.mbNetworkImageView = mbNetworkImageView;
		this.mbNetworkTextiew = mbNetworkTextiew;
		this.mbPlaybackTextiew = mbPlaybackTextiew;
		this.mbRootedDeviceTextiew = mbRootedDeviceTextiew;
		this.mbStreamConnectionImageView = mbStreamConnectionImageView;
		this.mbStreamConnectionTextiew = mbStreamConnectionTextiew;
		this.mbStreamDisconnectionImageView = mbStreamDisconnectionImageView;
		this.mbStreamWaitProgressBar = mbStreamWaitProgressBar;
		this.mbSupportedHardwareTextiew = mbSupportedHardwareTextiew;
		this.mbVersionTextiew = mbVersionTextiew;
		this.mbWidevineTextiew = mbWidevineTextiew;
	}

	/**
	 * Returns the stored root typed as LinearLayout, which narrows the View return type declared
	 * by the ViewBinding interface.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * This form neither gives a parent nor attaches. The root's layout_ attributes therefore get
	 * no parent to build layout params from, and the caller must attach the returned root itself,
	 * for example with setContentView.
	 */
	@androidx.annotation.NonNull
	public static ActivityMbDeviceInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDeviceInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build matching layout params. Attachment
		// is always false here, so inflate returns the new root instead of the parent, and
		// attaching is done by hand below.
		android.view.View root = inflater.inflate(R.layout.activity_mb_device_info, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding runs after any attach. If a child is missing, the exception comes after the root
		// has already been added to the parent.
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ActivityMbDeviceInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
		// Each required child is looked up in turn; the first missing one is reported by its resource name.
		int id;
		// The labeled block lets any failed lookup jump straight past the return to the code after
		// the block. At that point, id still holds the id whose lookup failed.
		missingId: {
			// findChildViewById searches the descendants of rootView, not rootView itself, and
			// returns null when nothing matches. The assignment also casts the result, so a view
			// of the wrong class at this id throws ClassCastException instead of being reported as
			// missing.
			id = R.id.mb_check_network_button;
			android.widget.Button mbCheckNetworkButton = ViewBindings.findChildViewById(rootView, id);
			if (mbCheckNetworkButton == null) {
				break missingId;
			}

			id = R.id.mb_check_network_textiew;
			android.widget.TextView mbCheckNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbCheckNetworkTextiew == null) {
				break missingId;
			}

			id = R.id.mb_device_build_textiew;
			android.widget.TextView mbDeviceBuildTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceBuildTextiew == null) {
				break missingId;
			}

			// The R.id constant here keeps the capitals of the layout id, so the layout must spell
			// it exactly this way.
			id = R.id.mb_device_CBSPV_textiew;
			android.widget.TextView mbDeviceCBSPVTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceCBSPVTextiew == null) {
				break missingId;
			}

			id = R.id.mb_device_info_textiew;
			android.widget.TextView mbDeviceInfoTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceInfoTextiew == null) {
				break missingId;
			}

			// A view at this id that is not the AppCompat Toolbar fails the cast on this line,
			// before the null check is reached.
			id = R.id.mb_device_info_tool_bar;
			androidx.appcompat.widget.Toolbar mbDeviceInfoToolBar = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceInfoToolBar == null) {
				break missingId;
			}

			id = R.id.mb_device_ip_textview;
			android.widget.TextView mbDeviceIpTextview = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceIpTextview == null) {
				break missingId;
			}

			id = R.id.mb_device_model_textiew;
			android.widget.TextView mbDeviceModelTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceModelTextiew == null) {
				break missingId;
			}

			id = R.id.mb_device_version_textiew;
			android.widget.TextView mbDeviceVersionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDeviceVersionTextiew == null) {
				break missingId;
			}

			id = R.id.mb_digital_rights_textiew;
			android.widget.TextView mbDigitalRightsTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDigitalRightsTextiew == null) {
				break missingId;
			}

			id = R.id.mb_drm_connection_imageView;
			android.widget.ImageView mbDrmConnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbDrmConnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_drm_connection_textiew;
			android.widget.TextView mbDrmConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbDrmConnectionTextiew == null) {
				break missingId;
			}

			id = R.id.mb_drm_disconnection_imageView;
			android.widget.ImageView mbDrmDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbDrmDisconnectionImageView == null) {
				break missingId;
			}

			// Suppose both mb_drm_wait_progressBar and mb_widevine_textiew are absent. The break
			// here fires first and the message names the progress bar, because later lookups never
			// run.
			id = R.id.mb_drm_wait_progressBar;
			android.widget.ProgressBar mbDrmWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (mbDrmWaitProgressBar == null) {
				break missingId;
			}

			id = R.id.mb_google_connection_imageView;
			android.widget.ImageView mbGoogleConnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbGoogleConnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_google_connection_textiew;
			android.widget.TextView mbGoogleConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbGoogleConnectionTextiew == null) {
				break missingId;
			}

			id = R.id.mb_google_disconnection_imageView;
			android.widget.ImageView mbGoogleDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbGoogleDisconnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_google_wait_progressBar;
			android.widget.ProgressBar mbGoogleWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (mbGoogleWaitProgressBar == null) {
				break missingId;
			}

			// This is another id with mixed case in the middle. The constant must match
			// mb_HDR_capabilities_textiew exactly, or the lookup compiles against a different id.
			id = R.id.mb_HDR_capabilities_textiew;
			android.widget.TextView mbHDRCapabilitiesTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbHDRCapabilitiesTextiew == null) {
				break missingId;
			}

			id = R.id.mb_hdcp_textview;
			android.widget.TextView mbHdcpTextview = ViewBindings.findChildViewById(rootView, id);
			if (mbHdcpTextview == null) {
				break missingId;
			}

			id = R.id.mb_maximum_playback_textiew;
			android.widget.TextView mbMaximumPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbMaximumPlaybackTextiew == null) {
				break missingId;
			}

			id = R.id.mb_monomax_connection_imageView;
			android.widget.ImageView mbMonomaxConnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbMonomaxConnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_monomax_connection_textiew;
			android.widget.TextView mbMonomaxConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbMonomaxConnectionTextiew == null) {
				break missingId;
			}

			id = R.id.mb_monomax_disconnection_imageView;
			android.widget.ImageView mbMonomaxDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbMonomaxDisconnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_monomax_wait_progressBar;
			android.widget.ProgressBar mbMonomaxWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (mbMonomaxWaitProgressBar == null) {
				break missingId;
			}

			id = R.id.mb_network_imageView;
			android.widget.ImageView mbNetworkImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbNetworkImageView == null) {
				break missingId;
			}

			id = R.id.mb_network_textiew;
			android.widget.TextView mbNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbNetworkTextiew == null) {
				break missingId;
			}

			id = R.id.mb_playback_textiew;
			android.widget.TextView mbPlaybackTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbPlaybackTextiew == null) {
				break missingId;
			}

			id = R.id.mb_rooted_device_textiew;
			android.widget.TextView mbRootedDeviceTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbRootedDeviceTextiew == null) {
				break missingId;
			}

			// The lookups follow the alphabetical order of the ids. This last connection group is
			// therefore checked after the network, playback and rooted-device views.
			id = R.id.mb_stream_connection_imageView;
			android.widget.ImageView mbStreamConnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbStreamConnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_stream_connection_textiew;
			android.widget.TextView mbStreamConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbStreamConnectionTextiew == null) {
				break missingId;
			}

			id = R.id.mb_stream_disconnection_imageView;
			android.widget.ImageView mbStreamDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
			if (mbStreamDisconnectionImageView == null) {
				break missingId;
			}

			id = R.id.mb_stream_wait_progressBar;
			android.widget.ProgressBar mbStreamWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (mbStreamWaitProgressBar == null) {
				break missingId;
			}

			id = R.id.mb_supported_hardware_textiew;
			android.widget.TextView mbSupportedHardwareTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbSupportedHardwareTextiew == null) {
				break missingId;
			}

			id = R.id.mb_version_textiew;
			android.widget.TextView mbVersionTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbVersionTextiew == null) {
				break missingId;
			}

			// This is the last lookup. Getting past it means all 36 children were found.
			id = R.id.mb_widevine_textiew;
			android.widget.TextView mbWidevineTextiew = ViewBindings.findChildViewById(rootView, id);
			if (mbWidevineTextiew == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only here, after every child lookup succeeds. A
			// root of another type therefore passes all the lookups and then throws
			// ClassCastException. The arguments follow the constructor's parameter order exactly.
			return new ActivityMbDeviceInfoBinding((android.widget.LinearLayout) rootView, mbCheckNetworkButton,
					mbCheckNetworkTextiew, mbDeviceBuildTextiew, mbDeviceCBSPVTextiew, mbDeviceInfoTextiew,
					mbDeviceInfoToolBar, mbDeviceIpTextview, mbDeviceModelTextiew, mbDeviceVersionTextiew,
					mbDigitalRightsTextiew, mbDrmConnectionImageView, mbDrmConnectionTextiew,
					mbDrmDisconnectionImageView, mbDrmWaitProgressBar, mbGoogleConnectionImageView,
					mbGoogleConnectionTextiew, mbGoogleDisconnectionImageView, mbGoogleWaitProgressBar,
					mbHDRCapabilitiesTextiew, mbHdcpTextview, mbMaximumPlaybackTextiew, mbMonomaxConnectionImageView,
					mbMonomaxConnectionTextiew, mbMonomaxDisconnectionImageView, mbMonomaxWaitProgressBar,
					mbNetworkImageView, mbNetworkTextiew, mbPlaybackTextiew, mbRootedDeviceTextiew,
					mbStreamConnectionImageView, mbStreamConnectionTextiew, mbStreamDisconnectionImageView,
					mbStreamWaitProgressBar, mbSupportedHardwareTextiew, mbVersionTextiew, mbWidevineTextiew);
		}
		// This is reached only through a break. getResourceName returns the full
		// package:type/entry form, for example a name ending in id/mb_version_textiew. It throws
		// Resources.NotFoundException if these resources do not know the id.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view ends in a NullPointerException whose message is the fixed prefix plus
		// that name. Nothing is returned, so callers never hold a partly bound object.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
