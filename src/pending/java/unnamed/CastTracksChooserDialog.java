/*
 * Dialog fragment that lets the user pick text and audio tracks for media playing on a connected
 * Cast session. onCreate splits the current media's tracks into an audio list and a text list and
 * records the active track IDs. It sets hasTracks to false whenever the session, client, media
 * info or track list is missing. onCreateDialog then builds one adapter per list, preselected on
 * an active track, shows each list as a tab only when it offers a choice, and gives both adapters
 * to the OK listener. The built AlertDialog is kept in a field so that building again cancels the
 * previous one.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;

import com.misazo.player.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.google.android.gms.cast.framework.CastSession;

public class CastTracksChooserDialog extends DialogFragment {
    /**
     * Scans the list in order and, for each track, every active ID, returning the first position
     * whose f value matches. It returns defValue when either argument is null or nothing matches.
     * For example, IDs [7] against tracks with f values 3 and 7 yield 1.
     */
    public static int indexOfActiveTrack(ArrayList list, long[] activeTrackIds, int defValue) {
        if ((activeTrackIds != null) && (list != null)) {
            for (int index0 = 0; index0 < list.size(); index0 = index0 + 1) {
                for (int index1 = 0; index1 < activeTrackIds.length; index1 = index1 + 1) {
                    if (activeTrackIds[index1] == ((MediaTrack) list.get(index0)).f) {
                        return index0;
                    }
                }
            }
        }
        return defValue;
    }

    /**
     * Left true only on the path where the media's track list is found; every other path through
     * onCreate sets it to false.
     */
    public boolean hasTracks;

    public PlaybackSession remoteMediaClient;

    /**
     * Stays an empty array when the media status is null, so no track matches and each list keeps
     * its default position.
     */
    public long[] activeTrackIds;

    /**
     * Tracks from the media whose g field is 2, in the media's order.
     */
    public ArrayList audioTracks;

    /**
     * Tracks whose g field is 1, preceded by a "none" entry whenever at least one such track
     * exists.
     */
    public ArrayList textTracks;

    /**
     * The most recent dialog built by onCreateDialog, cancelled and replaced when another one is
     * built.
     */
    public AlertDialog dialog;

    @Deprecated
    public CastTracksChooserDialog() {
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are reset on each create, so onCreateDialog still gets empty lists if any
        // lookup below fails.
        this.hasTracks = true;
        this.audioTracks = new ArrayList();
        this.textTracks = new ArrayList();
        this.activeTrackIds = new long[0];
        CastContextHolder castContext = CastContextHolder.getInstance(this.getContext());
        Preconditions.check();
        CastSession castSession = castContext.sessionManager.getCurrentSession();
        // Without a connected session control falls through to the final line, which clears
        // hasTracks.
        if ((castSession != null) && (castSession.isConnected())) {
            Preconditions.check();
            this.remoteMediaClient = castSession.remoteMediaClient;
            // The client must exist, be active and have media loaded; otherwise hasTracks is
            // cleared.
            if ((this.remoteMediaClient != null) && (this.remoteMediaClient.isActive()) && (this.remoteMediaClient.getMediaInfo() != null)) {
                PlaybackSession remoteMediaClient = this.remoteMediaClient;
                MediaStatus status = remoteMediaClient.getMediaStatus();
                if (status != null) {
                    this.activeTrackIds = status.activeTrackIds;
                }
                MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
                if (mediaInfo == null) {
                    this.hasTracks = false;
                    return;
                } else {
                    // A null track list in the media's k field means there is nothing to choose.
                    List trackList = mediaInfo.k;
                    if (trackList == null) {
                        this.hasTracks = false;
                        return;
                    } else {
                        ArrayList audioTrackList = new ArrayList();

                        Iterator audioTrackListIterator = trackList.iterator();

                        // Two passes over the same track list. The first keeps entries with g
                        // equal to 2 for the audio list, the second keeps those with g equal to 1
                        // for the text list, and both preserve the source order.
                        while (true) {
                            if (!audioTrackListIterator.hasNext()) {
                                this.audioTracks = audioTrackList;
                                ArrayList textTrackList = new ArrayList();

                                Iterator textTrackListIterator = trackList.iterator();

                                while (true) {
                                    if (!textTrackListIterator.hasNext()) {
                                        this.textTracks = textTrackList;
                                        // The "none" entry, built with -1 as its first argument,
                                        // goes to position 0 of a non-empty text list. An empty
                                        // text list stays empty.
                                        if (!this.textTracks.isEmpty()) {
                                            ArrayList textTracksListToModify = this.textTracks;
                                            Locale rootLocale = Locale.ROOT;
                                            String s = String.format(rootLocale, this.getActivity().getString(R.string.cast_tracks_chooser_dialog_none));
                                            textTracksListToModify.add(0, new MediaTrack(-1L, 1, "", null, s, null, 2, null, null));
                                        }
                                        break;
                                    } else {
                                        Object candidate = textTrackListIterator.next();
                                        if (((MediaTrack) candidate).g == 1) {
                                            textTrackList.add(candidate);
                                        }
                                    }
                                }
                                return;
                            } else {
                                Object candidate = audioTrackListIterator.next();
                                if (((MediaTrack) candidate).g == 2) {
                                    audioTrackList.add(candidate);
                                }
                            }
                        }
                    }
                }
            } else {
                this.hasTracks = false;
                return;
            }
        }
        this.hasTracks = false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The text list falls back to position 0, the "none" entry, when no active ID matches; the
        // audio list falls back to -1 instead.
        int textTrackIndex = CastTracksChooserDialog.indexOfActiveTrack(this.textTracks, this.activeTrackIds, 0);
        int audioTrackIndex = CastTracksChooserDialog.indexOfActiveTrack(this.audioTracks, this.activeTrackIds, -1);
        TrackListAdapter textTrackListAdapter = new TrackListAdapter(this.getActivity(), this.textTracks, textTrackIndex);
        TrackListAdapter audioTrackListAdapter = new TrackListAdapter(this.getActivity(), this.audioTracks, audioTrackIndex);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getActivity());
        LayoutInflater inflater = this.getActivity().getLayoutInflater();
        int id = R.layout.cast_tracks_chooser_dialog_layout;
        View listDialogView = inflater.inflate(id, (ViewGroup) null);
        int id3 = R.id.text_list_view;
        ListView textListView = (ListView) listDialogView.findViewById(id3);
        int id2 = R.id.audio_list_view;
        ListView audioListView = (ListView) listDialogView.findViewById(id2);
        int id4 = R.id.tab_host;
        TabHost tabHost = (TabHost) listDialogView.findViewById(id4);
        tabHost.setup();
        int id5 = R.string.cast_tracks_chooser_dialog_subtitles;
        // An empty text list hides its view (4 is View.INVISIBLE) and adds no tab.
        boolean listIsEmpty = textTrackListAdapter.getCount() == 0;
        String tabName = "textTab";
        if (listIsEmpty) {
            textListView.setVisibility(4);
        } else {
            textListView.setAdapter((ListAdapter) textTrackListAdapter);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabName);
            tabSpec.setContent(id3);
            Locale rootLocale = Locale.ROOT;
            String s = String.format(rootLocale, this.getActivity().getString(id5));
            tabSpec.setIndicator(s);
            tabHost.addTab(tabSpec);
        }

        int id6 = R.string.cast_tracks_chooser_dialog_audio;
        // The audio tab needs at least two tracks, since a single one offers no choice. A
        // non-empty text list already holds the "none" entry plus one real track, so any entry is
        // enough there.
        if (audioTrackListAdapter.getCount() <= 1) {
            audioListView.setVisibility(4);
        } else {
            audioListView.setAdapter((ListAdapter) audioTrackListAdapter);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("audioTab");
            tabSpec.setContent(id2);
            Locale rootLocale = Locale.ROOT;
            String s = String.format(rootLocale, this.getActivity().getString(id6));
            tabSpec.setIndicator(s);
            tabHost.addTab(tabSpec);
        }

        AlertDialog.Builder setView = alertDialogBuilder.setView(listDialogView);
        Locale rootLocale = Locale.ROOT;
        int ok = R.string.cast_tracks_chooser_dialog_ok;
        String s = String.format(rootLocale, this.getActivity().getString(ok));
        // The OK listener receives this fragment and both adapters; Cancel receives only the
        // fragment.
        setView.setPositiveButton(s, new PositiveClickListener(this, textTrackListAdapter, audioTrackListAdapter));
        Locale rootLocale2 = Locale.ROOT;
        int cancel = R.string.cast_tracks_chooser_dialog_cancel;
        String s1 = String.format(rootLocale2, this.getActivity().getString(cancel));
        alertDialogBuilder.setNegativeButton(s1, new NegativeClickListener(this));
        // Any dialog kept from an earlier call is cancelled before the new one takes its place, so
        // the field holds at most one built dialog.
        AlertDialog dialogFromBuilder = this.dialog;
        if (dialogFromBuilder != null) {
            dialogFromBuilder.cancel();
            this.dialog = null;
        }

        AlertDialog alertDialog = alertDialogBuilder.create();
        this.dialog = alertDialog;
        return this.dialog;
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = this.getDialog();
        // For a retained fragment, the dialog's dismiss message is cleared before the view is
        // destroyed, so no dismiss message is sent when the view goes away.
        if (dialog != null && this.getRetainInstance()) {
            dialog.setDismissMessage((Message) null);
        }
        super.onDestroyView();
    }
}
