/*
 * On click, routes to a TV screen chosen by the item's payload. A channel payload opens channel
 * detail by its id. A fixture payload opens match detail once its id parses to a number.
 */
package unnamed;

import android.view.View;

import com.misazo.setting.presentation.tv.inbox.TVInboxActivity;

public final class TvInboxClickListener implements View.OnClickListener {
    public final TvInboxHolder holder;

    public final InboxItem state;

    public TvInboxClickListener(TvInboxHolder viewHolder, InboxItem inboxItem) {
        this.holder = viewHolder;
        this.state = inboxItem;
    }

    @Override
    public final void onClick(View view) {
        TvInboxHolder inboxHolder = holder;
        InboxItem notification = state;
        TVInboxActivity context = inboxHolder.activity;
        NavigateTVHelper navigateTVHelper = inboxHolder.navigator;
        InboxPayload payload = notification.payload;
        if (payload instanceof InboxPayload.Channel) {
            String channelId = ((InboxPayload.Channel) payload).channelId;
            navigateTVHelper.navigateToTVDetail(context, channelId);
        } else if (payload instanceof InboxPayload.Fixture) {
            String fixturesId = ((InboxPayload.Fixture) payload).fixtureId;
            Number fixtureId = InboxViewModel.parseFixtureId(fixturesId);
            // An id that does not parse yields null, and the click then does nothing.
            if (fixtureId != null) {
                navigateTVHelper.navigateToTVSportEPLMatchDetail(context, fixtureId.intValue());
            }
        } else if (payload != null) {
            CoroutineUtils.noBranchMatched();
        }
    }
}
