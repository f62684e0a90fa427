/*
 * Binds the cell_mb_live_channel_program_element layout, a LinearLayout root with four TextViews,
 * into typed fields. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves the four ids in a fixed order and only then calls the private constructor, so every
 * field of a returned binding refers to a found view. The first id that cannot be found ends
 * binding with an exception naming it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbLiveChannelProgramElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbLiveChannelProgramElementDetailTextView;

  @NonNull
  public final TextView cellMbLiveChannelProgramElementNameTextView;

  @NonNull
  public final TextView cellMbLiveChannelProgramElementTimeTextView;

  @NonNull
  public final TextView cellMbLiveTextView;

  /**
   * Private: instances come only from bind, after all four views were found.
   */
  private CellMbLiveChannelProgramElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbLiveChannelProgramElementDetailTextView,
      @NonNull TextView cellMbLiveChannelProgramElementNameTextView,
      @NonNull TextView cellMbLiveChannelProgramElementTimeTextView,
      @NonNull TextView cellMbLiveTextView) {
    this.rootView = rootView;
    this.cellMbLiveChannelProgramElementDetailTextView = cellMbLiveChannelProgramElementDetailTextView;
    this.cellMbLiveChannelProgramElementNameTextView = cellMbLiveChannelProgramElementNameTextView;
    this.cellMbLiveChannelProgramElementTimeTextView = cellMbLiveChannelProgramElementTimeTextView;
    this.cellMbLiveTextView = cellMbLiveTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbLiveChannelProgramElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbLiveChannelProgramElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this layout's root; with true the inflater
    // would return parent, and bind would look for these ids under it.
    View root = inflater.inflate(R.layout.cell_mb_live_channel_program_element, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbLiveChannelProgramElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup writes id first, so after any break id names the missing view; the found views
    // are locals of this block and are not visible below it.
    missingId: {
      id = R.id.cell_mb_live_channel_program_element_detail_text_view;
      TextView cellMbLiveChannelProgramElementDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLiveChannelProgramElementDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_live_channel_program_element_name_text_view;
      TextView cellMbLiveChannelProgramElementNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLiveChannelProgramElementNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_live_channel_program_element_time_text_view;
      TextView cellMbLiveChannelProgramElementTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLiveChannelProgramElementTimeTextView == null) {
        break missingId;
      }

      // Example: if the detail, name and time views are present but this one is absent, the break
      // leaves id equal to R.id.cell_mb_live_text_view, and the exception message reports that
      // resource name.
      id = R.id.cell_mb_live_text_view;
      TextView cellMbLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLiveTextView == null) {
        break missingId;
      }

      return new CellMbLiveChannelProgramElementBinding((LinearLayout) rootView,
          cellMbLiveChannelProgramElementDetailTextView, cellMbLiveChannelProgramElementNameTextView,
          cellMbLiveChannelProgramElementTimeTextView, cellMbLiveTextView);
    }
    // The numeric id is converted to its resource name for the message; an id with no name would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
