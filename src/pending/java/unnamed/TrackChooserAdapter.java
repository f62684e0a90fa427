/*
 * Adapter for picking one media track from a list of radio-button rows. Each row shows a track
 * label and a radio button that is checked when its position equals selectedIndex. Clicking a row
 * stores that row's position as selectedIndex and redraws the list, so the check moves to the
 * clicked row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misazo.player.R;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackChooserAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public final Context context;
    /**
     * Position of the checked row. A value that matches no position leaves every radio button
     * unchecked.
     */
    public int selectedIndex;

    public TrackChooserAdapter(
            final FragmentActivity activity, final ArrayList<MediaTrack> tracks, final int selectedIndex) {
        // A null track list becomes an empty list, so the adapter shows no rows instead of
        // failing.
        super(activity, R.layout.cast_tracks_chooser_dialog_row_layout, tracks == null ? new ArrayList<>() : tracks);
        this.context = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        final Context context = this.context;

        TrackRowHolder viewHolder;
        // Recycled rows keep their TrackRowHolder in the view tag, so child views are looked up
        // only when a row is first inflated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            NullChecks.checkNotNull(inflater);
            convertView = inflater.inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            TextView textView = (TextView) convertView.findViewById(R.id.text);
            RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.radio);
            viewHolder = new TrackRowHolder(this, textView, radioButton);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TrackRowHolder) convertView.getTag();
            NullChecks.checkNotNull(viewHolder);
        }

        final RadioButton radioButton = viewHolder.radioButton;
        // The position is stored on the radio button so that onClick can read it back through the
        // holder.
        radioButton.setTag(position);
        radioButton.setChecked(selectedIndex == position);
        // The listener is set on the whole row, whose tag is the holder that onClick expects.
        convertView.setOnClickListener(this);
        final MediaTrack track = getItem(position);
        NullChecks.checkNotNull(track);
        String str = track.getName();
        final String language = track.getLanguage();
        Locale locale = null;
        if (!TextUtils.isEmpty(language)) {
            locale = Locale.forLanguageTag(language);
        }

        // Fallback label for a track with no name. Subtype 2 gets the closed-captions string.
        // Otherwise a track without a language gets the default name with a 1-based number, so
        // position 0 shows 1. Otherwise it gets the language's display name, or the default name
        // if that is empty.
        if (TextUtils.isEmpty(str)) {
            if (track.getSubtype() == 2) {
                str = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale == null) {
                str = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
            } else {
                str = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(str)) {
                    str = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
                }
            }
        }
        viewHolder.textView.setText(str);
        return convertView;
    }

    @Override
    public final void onClick(final View view) {
        final TrackRowHolder viewHolder = (TrackRowHolder) view.getTag();
        NullChecks.checkNotNull(viewHolder);
        final Object tag = viewHolder.radioButton.getTag();
        NullChecks.checkNotNull(tag);
        selectedIndex = (Integer) tag;
        // Makes every visible row rebind, which moves the checked state to the clicked position.
        notifyDataSetChanged();
    }
}
