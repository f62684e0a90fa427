/*
 * Supplies signal strings through a delegate SignalSource that is chosen and built in the
 * background. The constructor reads flags, creates the logger and hands run to the executor. run
 * picks a program-based source or the local SignalCollector, stores it in delegate and then opens
 * initLatch. Signal calls block on that latch through isReady, while touch input that arrives
 * before a delegate exists is queued in pendingEvents and replayed in arrival order by
 * flushPendingEvents. getSignals can bound its wait with a timeout and then returns an encoded
 * envelope of basic client data instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSignalProvider implements Runnable, SignalSource {
  /**
   * Taken once when the class loads; getSignals measures both its max-age window and the reported
   * uptime from this moment.
   */
  public static final long initTimeMillis = System.currentTimeMillis();
  /**
   * Holds Object[] entries: one element for a MotionEvent from onTouchEvent, or three boxed ints
   * (x, y, action) from onTouch.
   */
  public final ArrayList pendingEvents;
  public final boolean useGmsSignals;
  public final SignalConfig config;
  /**
   * Count of one, released once at the end of run whether or not a delegate was set, so callers
   * blocked in isReady always wake.
   */
  public final CountDownLatch initLatch;
  /**
   * Null until run or initializeDelegate sets it; initializeDelegate can replace a program-based
   * source already stored here.
   */
  public final AtomicReference delegate;
  public final Executor executor;
  public final SignalLogger storage;
  /**
   * Cleared to null in run's finally block; initializeDelegate reads it, so it depends on being
   * called before that point.
   */
  public Context context;

  public DeferredSignalProvider(Context context, Executor executor, SignalConfig config) {
    this.delegate = new AtomicReference();
    this.initLatch = new CountDownLatch(1);
    this.pendingEvents = new ArrayList();
    this.config = config;
    this.context = context;
    this.executor = executor;
    Flag preloadFlag = Flags.PRELOAD_FLAG;
    // Flags are initialized from the context first, because the FlagStore lookup below reads them.
    FlagInitializer.initialize(new ContextFlagSource(context));
    this.useGmsSignals =
        ((Boolean) FlagStore.INSTANCE.values.get(Flags.EXTENDED_SIGNALS_FLAG)).booleanValue()
            && config.isExtendedSignalsEnabled();
    this.storage = SignalLogger.create(context, executor, useGmsSignals);

    // Scheduled last, after every field is assigned, because run reads them on the executor
    // thread.
    executor.execute(this);
  }

  @Override
  public final boolean isReady() {
    // await blocks until run finishes, however long initialization takes; an interrupt gives
    // false.
    try {
      initLatch.await();
      AtomicReference atomicReference = delegate;
      return atomicReference.get() != null && ((SignalSource) atomicReference.get()).isReady();
    } catch (InterruptedException unused) {
      return false;
    }
  }

  public final String getSignalInternal(Context context) {
    if (!isReady()) {
      return "";
    }
    // Queued touch input is replayed first, so the delegate has seen it before it computes
    // signals.
    flushPendingEvents();
    SignalSource delegateImpl = (SignalSource) delegate.get();
    Context applicationContext = context.getApplicationContext();
    return delegateImpl.getSignals(applicationContext != null ? applicationContext : context);
  }

  public final void initializeDelegate() {
    Context applicationContext = context.getApplicationContext();
    Context appContext;
    if (applicationContext != null) {
      appContext = applicationContext;
    } else {
      appContext = context;
    }
    SignalOptions options = new SignalOptions(config);
    // The shared SignalRuntime state is set up once per process under the class lock; later calls
    // skip this block and only build a new collector on that state.
    synchronized (SignalRuntime.class) {
      if (!SignalRuntime.initialized) {
        SignalRuntime.startSeconds = System.currentTimeMillis() / 1000;
        ExecutorHolder.current = SignalRuntime.createExecutors(appContext, options.settings);
        SignalRuntime.deviceInfo = DeviceInfo.from(appContext);
        ExecutorService executorService = ExecutorHolder.current.executor;
        SignalRuntime.clientSignals = ClientSignals.create(appContext, executorService);
        SignalRuntime.counters = new SignalCounters();
        SignalStore store = new SignalStore(appContext, executorService);
        SignalRuntime.store = store;
        SignalRuntime.attestation = new AttestationClient(appContext, executorService, options.tracker, store);
        SignalRuntime.initialized = true;
      }
    }
    // Every call creates a new collector and replaces whatever delegate was stored.
    SignalCollector collector = new SignalCollector(appContext, options);
    delegate.set(collector);
  }

  @Override
  public final String getSignals(Context context) {
    // The bounded path applies only while timeouts are enabled and the class was loaded no longer
    // ago than the max age. For example, with a 60000 ms max age a call 30000 ms after load takes
    // it, while one at 70000 ms calls getSignalInternal directly and may block on the latch
    // without a limit.
    if (config.getTimeouts().isEnabled()
        && System.currentTimeMillis() - DeferredSignalProvider.initTimeMillis <= config.getTimeouts().getMaxAgeMillis()) {
      Callable callable = () -> getSignalInternal(context);
      SignalFutureTask task = new SignalFutureTask(callable);
      executor.execute(task);

      try {
        return (String) task.get(config.getTimeouts().getTimeoutMillis(), TimeUnit.MILLISECONDS);
      } catch (InterruptedException | ExecutionException exception) {
          // Interruption or a failure inside the task returns the fixed string "17".
          return Integer.toString(17);
      } catch (TimeoutException exception) {
        // On timeout a ClientInfo message is built and returned in place of signals. It holds the
        // session key, a fixed version string, the package name, the uptime, the epoch time and
        // the version code.
        String appSessionId = config.getSessionKey();
        String version = "0.828153725";

        try {
          MessageBuilder builder = ClientInfo.newBuilder();
          // copyOnWrite precedes every write to builder.instance, so each setter acts on an
          // instance prepared for mutation.
          builder.copyOnWrite();
          ((ClientInfo) builder.instance).setSessionKey(appSessionId);
          builder.copyOnWrite();
          ((ClientInfo) builder.instance).setSdkVersion(version);
          String packageName = context.getPackageName();
          builder.copyOnWrite();
          ((ClientInfo) builder.instance).setPackageName(packageName);
          // Whole seconds since class load, truncated; 125400 ms gives 125.
          long currentTimeSeconds = (System.currentTimeMillis() - DeferredSignalProvider.initTimeMillis) / 1000L;
          builder.copyOnWrite();
          ((ClientInfo) builder.instance).setUptimeSeconds(currentTimeSeconds);
          long currentEpochSeconds = System.currentTimeMillis() / 1000L;
          builder.copyOnWrite();
          ((ClientInfo) builder.instance).setTimestampSeconds(currentEpochSeconds);

          try {
            long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            builder.copyOnWrite();
            ((ClientInfo) builder.instance).setVersionCode(versionCode);
          } catch (PackageManager.NameNotFoundException notFound) {
            builder.copyOnWrite();
            ((ClientInfo) builder.instance).setVersionCode(-1L);
          }

          MessageBuilder outer = EnvelopeFactory.create(null, ((ClientInfo) builder.build()).toByteArray());
          outer.copyOnWrite();
          ((Envelope) outer.instance).setType(5);
          outer.copyOnWrite();
          ((Envelope) outer.instance).setVersion(2);
          // Flags 11 combine Base64 NO_PADDING, NO_WRAP and URL_SAFE, giving one URL-safe line
          // without padding.
          return Base64.encodeToString(((Envelope) outer.build()).toByteArray(), 11);
        } catch (GeneralSecurityException | UnsupportedEncodingException encodingFailure) {
          // Failures from envelope creation or encoding return the fixed string "7".
          return Integer.toString(7);
        }
      }
    } else {
      return getSignalInternal(context);
    }
  }

  @Override
  public final boolean isReadyNow() {
    // Never blocks: a latch count of zero means run has finished, unlike isReady, which waits.
    if (this.initLatch.getCount() == 0L) {
      AtomicReference atomicReference = this.delegate;
      if (atomicReference.get() != null && ((SignalSource) atomicReference.get()).isReadyNow()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String getViewSignals(Context context, View view, Activity activity) {
    if (!isReady()) {
      return "";
    }
    // Unlike getSignalInternal, this neither replays queued events nor switches to the application
    // context.
    return ((SignalSource) delegate.get()).getViewSignals(context, view, activity);
  }

  @Override
  public final void onTouchEvent(MotionEvent motionEvent) {
    AtomicReference atomicReference = this.delegate;
    if (atomicReference.get() != null) {
      // Queued events are replayed before the new one, so the delegate receives them in arrival
      // order.
      flushPendingEvents();
      ((SignalSource) atomicReference.get()).onTouchEvent(motionEvent);
    } else {
      ArrayList events = pendingEvents;
      // A one-element array marks a MotionEvent, so flushPendingEvents can tell it apart from the
      // three-element onTouch entries.
      Object[] event = new Object[]{motionEvent};
      synchronized (events) {
        events.add(event);
      }
    }
  }

  // replays the events queued before the delegate was set
  public final void flushPendingEvents() {
    ArrayList events = this.pendingEvents;
    synchronized (events) {
    if (!events.isEmpty()) {
      AtomicReference atomicReference = this.delegate;
      // Without a delegate the queue is left as it is, and its events wait for a later flush.
      if (atomicReference.get() != null) {
        Iterator iterator = events.iterator();

        while (iterator.hasNext()) {
          Object[] event = (Object[]) iterator.next();
          if (event.length == 1) {
            SignalSource source = (SignalSource) atomicReference.get();
            source.onTouchEvent((MotionEvent) event[0]);
          } else if (event.length == 3) {
            SignalSource source = (SignalSource) atomicReference.get();
            source.onTouch((Integer) event[0], (Integer) event[1], (Integer) event[2]);
          }
        }

        // Entries of any other length were skipped, but the clear removes them along with the
        // replayed ones.
        events.clear();
      }
    }
    }
  }

  @Override
  public final void setView(View view) {
    AtomicReference atomicReference = this.delegate;
    // Unlike touch input, a view set before the delegate exists is dropped, not queued.
    if (atomicReference.get() != null) {
      ((SignalSource) atomicReference.get()).setView(view);
    }
  }

  @Override
  @Deprecated
  public final String getQuerySignals(Context context, String oneOf, View view, Activity activity) {
    if (isReady()) {
      flushPendingEvents();
      SignalSource source = (SignalSource) delegate.get();
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
        context = applicationContext;
      }

      return source.getQuerySignals(context, oneOf, view, activity);
    } else {
      return "";
    }
  }

  @Override
  public final void onTouch(int x, int y, int action) {
    AtomicReference atomicReference = this.delegate;
    if (atomicReference.get() != null) {
      this.flushPendingEvents();
      ((SignalSource) atomicReference.get()).onTouch(x, y, action);
    } else {
      ArrayList events = this.pendingEvents;
      // The ints are boxed into the three-element form that flushPendingEvents replays through
      // onTouch.
      Object[] event = new Object[]{x, y, action};
      synchronized (events) {
        events.add(event);
      }
    }
  }

  @Override
  public final void run() {
    CountDownLatch initLatch = this.initLatch;
    Executor executor = this.executor;
    SignalLogger storage = this.storage;
    SignalConfig config = this.config;
    long startMillis = System.currentTimeMillis();

    try {
      // after the decrement, 2 selects the program-based source and anything else the local collector
      int sourceKind;
      // True only for mode 3, which checks the program-based source before using it.
      if (config.getMode() - 1 == 2) {
        Context context = this.context;
        InitCallback callback = new InitCallback(this);
        int version = VersionChecker.getVersion(context, storage);
        Flag verificationFlag = Flags.VERIFICATION_FLAG;
        boolean verificationEnabled = ((Boolean) FlagStore.INSTANCE.values.get(verificationFlag)).booleanValue();
        // Verification success, or a disabled fallback, keeps the program-based source. For
        // example, mode 3 with failed verification and fallback enabled gives 2, which the
        // decrement below turns into 1, selecting the local collector.
        if (new ProgramVerifier(context, version, callback, verificationEnabled).verify() || !config.isFallbackEnabled()) {
          sourceKind = 3;
        } else {
          sourceKind = 2;
        }
      } else {
        sourceKind = 2;
      }

      if (--sourceKind != 2) {
        this.initializeDelegate();
        // This branch sees mode 3 only when verification failed with fallback enabled; an extra
        // DeferredInitTask is then scheduled.
        if (config.getMode() == 3) {
          executor.execute(new DeferredInitTask(this));
        }
      } else {
        String key = config.getSessionKey();
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        ProgramSignalSource signalProvider = ProgramSignalSource.create(
            key, applicationContext != null ? applicationContext : context, executor, config.getOptions(), useGmsSignals);
        // The program-based source is published before its loaded flag is checked, so it stays the
        // delegate unless the fallback below replaces it.
        this.delegate.set(signalProvider);
        boolean hasSignals;
        synchronized (signalProvider) {
          hasSignals = signalProvider.loaded;
        }
        // An unloaded source is replaced by the local collector only when fallback is enabled;
        // loaded was read under the source's own monitor.
        if (!hasSignals && config.isFallbackEnabled()) {
          this.initializeDelegate();
        }
      }
    } catch (NullPointerException exception) {
      // A NullPointerException anywhere above falls back to the local collector when allowed. It
      // is then logged with code 2031 and the milliseconds since startMillis.
      if (config.isFallbackEnabled()) {
        this.initializeDelegate();
      }

      storage.logException(2031, System.currentTimeMillis() - startMillis, exception);
    } finally {
      this.context = null;
      // The latch opens even when some other exception escapes, so callers blocked in isReady are
      // released.
      initLatch.countDown();
    }
  }
}
