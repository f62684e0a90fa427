/*
 * Builds and announces an ads manager for one ads request. It reuses or creates the loader's
 * JavaScript session and fails the request early when cue points come without a content progress
 * provider. It then builds the manager, registers one message handler per channel under the
 * manager's id, and attaches lifecycle and cue point tracking. Loaded listeners then receive the
 * manager, the session store's timing record gets the current time, and a LoaderInitTask is
 * submitted last.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.WebViewInitData;

import java.util.List;
import java.util.SortedSet;

public final class AdsManagerInitializer implements Runnable {
    public final AdsLoaderHolder adsLoader;
    public final String adTagUrl;
    public final List companions;
    public final SortedSet cuePoints;
    public final AdsRequestData handler;
    public final OptionalValue settings;
    public final WebViewInitData webViewInitData;

    public AdsManagerInitializer(AdsLoaderHolder adsLoader, AdsRequestData handler, String adTagUrl, List companions, SortedSet cuePoints, OptionalValue settings, WebViewInitData webViewInitData) {
        this.adsLoader = adsLoader;
        this.handler = handler;
        this.adTagUrl = adTagUrl;
        this.companions = companions;
        this.cuePoints = cuePoints;
        this.settings = settings;
        this.webViewInitData = webViewInitData;
    }

    @Override
    public final void run() {
        com.google.ads.interactivemedia.v3.impl.b loader = this.adsLoader.impl;
        OptionalValue current = loader.j;
        SessionStore sessionStore = loader.c;
        // The session is created at most once: the new one is wrapped in a PresentValue and stored
        // back on the loader, so later runs find it present and reuse it.
        boolean hasSession = current.isPresent();
        WebViewInitData initData = this.webViewInitData;
        if (!hasSession) {
            JsSession created = loader.e(initData, initData.webView);
            loader.j = new PresentValue(created);
        }
        JsSession session = (JsSession) loader.j.get();
        // Clears the session's callback before the session is bound to the new manager below.
        session.setCallback(null);
        AdsRequestData request = this.handler;
        ProgressSource provider = request.getContentProgressProvider();
        // Stays null when the request has no content progress provider, and the cue point check
        // below relies on that.
        ProgressTracker cueProgress = null;
        if (provider != null) {
            cueProgress = new ProgressTracker(provider);
        }

        SortedSet<Long> cuePoints = this.cuePoints;
        LoadError error = null;
        // A null or empty cue point set passes; a non-empty set with no progress tracker yields a
        // LoadError instead of a manager.
        if (cuePoints != null && !cuePoints.isEmpty() && cueProgress == null) {
            error = new LoadError(2, 21, "Unable to handle cue points, no content progress provider configured.", null);
        }

        if (error != null) {
            EventDispatcher errorSink = loader.h;
            Object requestContext = request.getRequestContext();
            // The error goes to the loader's dispatcher with the request context, and the early
            // return means no manager is built and no loaded listener is called.
            errorSink.dispatch(new ErrorEvent(error, requestContext));
            return;
        }
        
        ContainerSource containerProvider = loader.b;
        com.google.ads.interactivemedia.v3.impl.m channel = loader.a;
        ContainerImpl container = (ContainerImpl) containerProvider;
        WebView webView = initData.webView;
        ViewGroup group = container.getAdContainer();
        WebViewHost inner = new WebViewHost(webView, group);
        EventDispatcher dispatcher = new EventDispatcher(sessionStore);
        SdkConfig config = loader.f;
        Context context = loader.g;
        Boolean def = Boolean.FALSE;
        // An absent setting counts as false.
        boolean enabled = (Boolean) this.settings.orElse(def);
        String adTagUrl = this.adTagUrl;
        com.google.ads.interactivemedia.v3.impl.p playbackBridge = new com.google.ads.interactivemedia.v3.impl.p(adTagUrl, channel, dispatcher, container);
        ViewGroup group2 = container.getAdContainer();
        com.google.ads.interactivemedia.v3.impl.w overlayBridge = new com.google.ads.interactivemedia.v3.impl.w(adTagUrl, channel, group2, config);
        List list = this.companions;
        ValueSupplier supplier = request;
        com.google.ads.interactivemedia.v3.impl.d adsManagerImpl = new com.google.ads.interactivemedia.v3.impl.d(adTagUrl, channel, inner, container, list, playbackBridge, cueProgress, overlayBridge, session, dispatcher, config, context, enabled, cuePoints);
        JsSession sess = adsManagerImpl.g;
        String id = adsManagerImpl.b_3;
        // Binds the session to the manager's id before any handler is registered under that id.
        sess.bind(id);
        adsManagerImpl.c.add(sess);
        adsManagerImpl.d.a.add(sess);
        JavaScriptMessage.MsgChannel mgs = JavaScriptMessage.MsgChannel.adsManager;
        com.google.ads.interactivemedia.v3.impl.g listener = new com.google.ads.interactivemedia.v3.impl.g(adsManagerImpl);
        com.google.ads.interactivemedia.v3.impl.m messenger = adsManagerImpl.a;
        // Each channel gets one handler under the same id; both video display channels share
        // handler h.
        messenger.d(id, mgs, listener);
        messenger.d(id, JavaScriptMessage.MsgChannel.nativeUi, new IconMessageHandler());
        mgs = JavaScriptMessage.MsgChannel.videoDisplay1;
        VideoDisplayHandler h = adsManagerImpl.h;
        messenger.d(id, mgs, h);
        messenger.d(id, JavaScriptMessage.MsgChannel.videoDisplay2, h);
        messenger.d(id, JavaScriptMessage.MsgChannel.displayContainer, new com.google.ads.interactivemedia.v3.impl.h(adsManagerImpl));
        messenger.d(id, JavaScriptMessage.MsgChannel.activityMonitor, adsManagerImpl.f);
        com.google.ads.interactivemedia.v3.impl.f diff = new com.google.ads.interactivemedia.v3.impl.f(adsManagerImpl);
        MessageBus buffer = messenger.b;
        buffer.readyListeners.add(diff);
        // Covers a bus that was already ready before the listener was added, so the listener still
        // fires here.
        if (buffer.ready) {
            diff.zza();
        }

        Context ctx = adsManagerImpl.e.getApplicationContext();
        // Lifecycle tracking needs an Application; if the application context is any other Context
        // type, no tracker is attached.
        Application app = ctx instanceof Application ? (Application)ctx : null;
        if (app != null) {
            AppLifecycleTracker tracker = new AppLifecycleTracker(app);
            adsManagerImpl.o = tracker;
            tracker.listeners.add(adsManagerImpl);
        }

        if (adsManagerImpl.t != null) {
            SortedSet set = adsManagerImpl.u;
            com.google.ads.interactivemedia.v3.impl.k post = new com.google.ads.interactivemedia.v3.impl.k(messenger, set, id);
            adsManagerImpl.t.listeners.add(post);
            CuePointScheduler hdlr = adsManagerImpl.t;
            // With a scheduler present, all pending callbacks and messages on its handler are
            // removed before start, so nothing queued earlier runs against the new schedule.
            hdlr.handler.removeCallbacksAndMessages(null);
            hdlr.start();
        }

        adsManagerImpl.d(adsManagerImpl);
        Object requestContext = supplier.getRequestContext();
        ManagerLoadedEvent complete = new ManagerLoadedEvent(adsManagerImpl, requestContext);
        // Each loaded listener gets the same event, holding the manager and the request context,
        // in list order.
        for (LoadedListener adEvent : (List<LoadedListener>) loader.i) {
            adEvent.onLoaded(complete);
        }

        AdsRequestImpl supplier2 = (AdsRequestImpl) supplier;
        ProtoBuilder builder = sessionStore.edit(adTagUrl);

        // Record the current time in the session's timing data
        TimingRecord timing = ((SessionRecord) builder.instance).getTiming();
        // The existing timing record is copied into a builder, then a record holding only the
        // current time is merged on top of it.
        ProtoBuilder timingBuilder = (ProtoBuilder) timing.dynamicCall(5);
        timingBuilder.mergeFrom(timing);
        ProtoBuilder merged = (TimingRecordBuilder) timingBuilder;
        TimingRecordBuilder stamp = TimingRecord.newBuilder();
        stamp.setTimestamp(System.currentTimeMillis());
        merged.mergeFrom((TimingRecord) stamp.build());

        // copyOnWrite is called before writing through builder.instance; the new timing goes into
        // the session record being edited for this ad tag URL.
        builder.copyOnWrite();
        ((SessionRecord) builder.instance).setTiming((TimingRecord) merged.build());
        // Throws NullPointerException if the request's config is null.
        supplier2.config.getClass();
        LoaderInitTask initCaller = new LoaderInitTask(loader, adTagUrl);
        // Submitted last, after the loaded listeners were notified, on the shared runner with
        // config.
        TaskRunner.shared.submit(initCaller, loader.f);
    }
}
