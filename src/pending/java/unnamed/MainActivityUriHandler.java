/*
 * Serves two separate callbacks through one stored target, whose expected type depends on which
 * interface is called. As a UriSelectionListener it casts the target to MainActivity and passes it
 * the URI with the TEXT constant. As a ValueConsumer it casts the target to StateRepository and
 * replaces that repository's state with the empty publisher, without using the received throwable.
 */
package unnamed;

import android.net.Uri;

import com.chuckerteam.chucker.internal.ui.MainActivity;

public final class MainActivityUriHandler implements UriSelectionListener, ValueConsumer {

    public final Object target;

    public MainActivityUriHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onUriSelected(Object value) {
        MainActivity activity = (MainActivity) this.target;
        Uri uri = (Uri) value;
        int unused = MainActivity.h;
        activity.Y(uri, MainActivity.a.TEXT);
    }

    @Override
    public void accept(Object value) {
        StateRepository stateRepository = (StateRepository) this.target;
        Throwable throwable = (Throwable) value;
        stateRepository.state = (Publisher<StateValue>) (Publisher) EmptyPublisher.INSTANCE;
    }
}
