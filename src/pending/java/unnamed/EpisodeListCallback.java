/*
 * Holds one target object that is cast to a different type depending on which interface is called.
 * As an activity result callback, the target is a TVEpisodeListActivity: a successful result
 * records the unlimited flag and title, shows loading, and reloads episodes. As a value consumer,
 * the target is a TestDeviceTracker: it counts batches during a fresh install and marks the device
 * as a test device once any event in a batch is a test event.
 */
package unnamed;

import android.content.Intent;

import com.misazo.product.presentation.tv.episode.TVEpisodeListActivity;

import java.util.Iterator;

public final class EpisodeListCallback implements ResultCallback, ValueConsumer {
    public final Object target;

    public EpisodeListCallback(
            Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TVEpisodeListActivity tVEpisodeListActivity = (TVEpisodeListActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = TVEpisodeListActivity.$r8$clinit;
        activityResult.getClass();
        // Only RESULT_OK (-1) results are handled, and any other code is ignored.
        if (activityResult.resultCode == -1) {
            Intent intent = activityResult.data;
            // Both a missing intent and a missing or false success extra skip the reload.
            if (intent != null && intent.getBooleanExtra("EXTRA_IS_SUCCESS", false)) {
                boolean booleanExtra = intent.getBooleanExtra("EXTRA_IS_UNLIMITED", false);
                tVEpisodeListActivity.error.setValue(Boolean.valueOf(booleanExtra));
                String stringExtra = intent.getStringExtra("EXTRA_EPISODE_TITLE");
                if (stringExtra == null) {
                    // A missing title is stored as an empty string, so currentTitle is never null
                    // here.
                    stringExtra = "";
                }
                tVEpisodeListActivity.currentTitle = stringExtra;
                EpisodeListBinding binding = tVEpisodeListActivity.binding;
                // An uninitialized binding throws instead of continuing with the reload.
                if (binding == null) {
                    Objects2.throwUninitialized("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(0);
                tVEpisodeListActivity.loading.setValue(Boolean.TRUE);
                tVEpisodeListActivity.focusRequested = true;
                EpisodeListViewModel viewModel = tVEpisodeListActivity.getViewModel();
                Integer value = (Integer) tVEpisodeListActivity.episodeId.getValue();
                // If no episode id has been set, episodes for id 0 are requested.
                viewModel.loadEpisodes(value != null ? value.intValue() : 0);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        TestDeviceTracker tracker = (TestDeviceTracker) this.target;
        EventBatch batch = (EventBatch) obj;
        FlagStore flags = tracker.flags;
        // Once the device is marked as a test device, later batches are neither counted nor
        // scanned.
        if (tracker.isTestDevice) {
            return;
        }
        if (tracker.isFreshInstall) {
            int i = tracker.eventCount;
            tracker.eventCount = i + 1;
            // The stored count is incremented before the check, so the fifth batch (count 4
            // becoming 5) ends the fresh-install phase and persists that as false.
            if (i + 1 >= 5) {
                tracker.isFreshInstall = false;
                flags.put("fresh_install", false);
            }
        }
        Iterator it = batch.getEvents().iterator();
        // Scans events until the first test event; if none is found, the method returns without
        // changing the test-device state.
        do {
            if (!it.hasNext()) {
                return;
            }
        } while (!((TriggerEvent) it.next()).isTestEvent());
        tracker.isTestDevice = true;
        flags.put("test_device", true);
        DebugLog.info("Setting this device as a test device");
    }
}
