package unnamed;

public final class LoadStartedInvoker implements ListenerRegistry.ResultListener {
    public final PlaybackEventListener.EventInfo source;
    public final LoadInfo request;
    public final MediaLoadInfo options;
    public final int retryCount;

    public LoadStartedInvoker(final PlaybackEventListener.EventInfo source, final LoadInfo request,
                       final MediaLoadInfo options, final int retryCount) {
        this.source = source;
        this.request = request;
        this.options = options;
        this.retryCount = retryCount;
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackEventListener eventListener = (PlaybackEventListener) listener;

        PlaybackEventListener.EventInfo image = this.source;
        LoadInfo request = this.request;
        MediaLoadInfo options = this.options;

        eventListener.onLoadStarted(image, request, options);
        eventListener.onLoadStarted(image, this.request, this.options, this.retryCount);
    }
}
