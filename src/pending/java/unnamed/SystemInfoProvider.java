/*
 * Zero-argument function that assembles a SystemInfo from many platform lookups made one after
 * another through TimeoutUtils.runWithTimeout. Each lookup's outcome goes into a holder. The
 * holders are grouped into InitParams with a fresh WorkerConfig, and into a UIBundle with two more
 * resolver holders and a clock. Every holder constructor here must accept null for the service it
 * wraps.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecList;
import android.media.RingtoneManager;
import android.os.StatFs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SystemInfoProvider extends Lambda implements Function0 {
    public final Context context;

    public SystemInfoProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        int i = SystemInfoConfig.value;
        // A fresh WorkerConfig is created on each invocation and becomes the first InitParams
        // entry.
        WorkerConfig workerConfig = new WorkerConfig();

        Context context = this.context;

        // Each lookup gets at most 1000 ms; a failed lookup is passed on as null.
        Object result = TimeoutUtils.runWithTimeout(1000L, new ActivityManagerLoader(context));

        // Results come back as Object, so the WrappedError check must run before the cast; casting
        // an error object to ActivityManager would throw ClassCastException.
        if (result instanceof ResultCheck.WrappedError) {
            result = null;
        }
        ActivityManager activityManager = (ActivityManager) result;

        // DataStatFsLoader is a shared instance that takes no context, unlike the context-bound
        // loader used in the next lookup.
        Object obj6 = TimeoutUtils.runWithTimeout(1000L, DataStatFsLoader.INSTANCE);

        if (obj6 instanceof ResultCheck.WrappedError) {
            obj6 = null;
        }
        StatFs statFs = (StatFs) obj6;

        Object obj7 = TimeoutUtils.runWithTimeout(1000L, new ContextStatFsLoader(0, context));

        if (obj7 instanceof ResultCheck.WrappedError) {
            obj7 = null;
        }
        StatFs statFs2 = (StatFs) obj7;

        // DispatchingObserver gets the ActivityManager and the StatFs from DataStatFsLoader, and
        // either may be null.
        DispatchingObserver notifyingObserver = new DispatchingObserver(activityManager, statFs);

        Object obj8 = TimeoutUtils.runWithTimeout(1000L, new SensorManagerLoader(0, context));

        if (obj8 instanceof ResultCheck.WrappedError) {
            obj8 = null;
        }
        // A missing SensorManager still produces a holder, so the grouping code never receives a
        // null holder, only a null service inside one.
        SensorInfoHolder sensorInfoHolder = new SensorInfoHolder((SensorManager) obj8);

        Object obj9 = TimeoutUtils.runWithTimeout(1000L, new InputManagerLoader(0, context));

        if (obj9 instanceof ResultCheck.WrappedError) {
            obj9 = null;
        }
        InputDeviceHolder inputDevice = new InputDeviceHolder((InputManager) obj9);

        // CameraInfoProvider and DeviceStateHolder, and later PowerStateHolder and ClockHolder,
        // are built directly rather than through a timed lookup.
        CameraInfoProvider cameraInfoProvider = new CameraInfoProvider(context);
        DeviceStateHolder deviceStateHolder = new DeviceStateHolder();

        // A second ActivityManager lookup, separate from the first, feeds the process holder, so
        // one may be null while the other is not.
        Object obj10 = TimeoutUtils.runWithTimeout(1000L, new ProcessActivityManagerLoader(context));

        if (obj10 instanceof ResultCheck.WrappedError) {
            obj10 = null;
        }
        ProcessInfoHolder processInfoHolder = new ProcessInfoHolder((ActivityManager) obj10);

        PowerStateHolder powerState = new PowerStateHolder();

        Object obj11 = TimeoutUtils.runWithTimeout(1000L, MediaCodecListLoader.INSTANCE);

        if (obj11 instanceof ResultCheck.WrappedError) {
            obj11 = null;
        }
        CodecInfoHolder codecInfoHolder = new CodecInfoHolder((MediaCodecList) obj11);

        Object obj12 = TimeoutUtils.runWithTimeout(1000L, new DevicePolicyManagerLoader(context));

        if (obj12 instanceof ResultCheck.WrappedError) {
            obj12 = null;
        }
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) obj12;

        Object obj13 = TimeoutUtils.runWithTimeout(1000L, new KeyguardManagerLoader(context));

        if (obj13 instanceof ResultCheck.WrappedError) {
            obj13 = null;
        }
        // The two security services are looked up independently, so either, both or neither may be
        // null here.
        SecurityInfoHolder securityInfoHolder = new SecurityInfoHolder(devicePolicyManager, (KeyguardManager) obj13);

        Object obj14 = TimeoutUtils.runWithTimeout(1000L, new PackageManagerLoader(0, context));

        if (obj14 instanceof ResultCheck.WrappedError) {
            obj14 = null;
        }
        PackageInfoHolder packageInfoHolder = new PackageInfoHolder((PackageManager) obj14);

        Object obj15 = TimeoutUtils.runWithTimeout(1000L, new ResolverLoader(context));

        if (obj15 instanceof ResultCheck.WrappedError) {
            obj15 = null;
        }
        ResolverHolder resolverHolder = new ResolverHolder((ContentResolver) obj15);

        Object obj16 = TimeoutUtils.runWithTimeout(1000L, new RingtoneManagerLoader(context));

        if (obj16 instanceof ResultCheck.WrappedError) {
            obj16 = null;
        }
        RingtoneManager ringtoneManager = (RingtoneManager) obj16;

        Object obj17 = TimeoutUtils.runWithTimeout(1000L, new AssetManagerLoader(context));

        if (obj17 instanceof ResultCheck.WrappedError) {
            obj17 = null;
        }
        AssetManager assetManager = (AssetManager) obj17;

        // Uses the same null replacement as the other lookups, written through a second variable.
        Object obj18 = TimeoutUtils.runWithTimeout(1000L, new ConfigurationLoader(context, 0));

        Object obj19 = obj18;
        if (obj18 instanceof ResultCheck.WrappedError) {
            obj19 = null;
        }

        // Groups the ringtone, asset and configuration lookups, and any of the three may be null.
        SystemResources systemResources = new SystemResources(ringtoneManager, assetManager, (Configuration) obj19);
        Object obj20 = TimeoutUtils.runWithTimeout(1000L, new ValueSourceLoader(0));

        if (obj20 instanceof ResultCheck.WrappedError) {
            obj20 = null;
        }
        ValueHolder3 valueHolder3 = new ValueHolder3((ValueSource) obj20);

        // The fourteen values are passed by position, in the order the InitParams constructor
        // expects.
        InitParams initParams = new InitParams(
                workerConfig,
                notifyingObserver,
                sensorInfoHolder,
                inputDevice,
                cameraInfoProvider,
                deviceStateHolder,
                processInfoHolder,
                powerState,
                codecInfoHolder,
                securityInfoHolder,
                packageInfoHolder,
                resolverHolder,
                systemResources,
                valueHolder3
        );

        // The two lookups that follow each yield a ContentResolver, which go into different
        // holders for the UI bundle.
        Object obj21 = TimeoutUtils.runWithTimeout(1000L, new ValueResolverLoader(context));

        Object result2 = obj21;
        if (obj21 instanceof ResultCheck.WrappedError) {
            result2 = null;
        }
        ValueHolder2 resultWrapper = new ValueHolder2((ContentResolver) result2);

        Object obj22 = TimeoutUtils.runWithTimeout(1000L, new ProviderResolverLoader(context));

        Object result3 = obj22;
        if (obj22 instanceof ResultCheck.WrappedError) {
            result3 = null;
        }
        ProviderColumn providerColumn = new ProviderColumn((ContentResolver) result3);

        ClockHolder clockHolder = new ClockHolder();

        UIBundle uIBundle = new UIBundle(resultWrapper, providerColumn, clockHolder);

        // The returned SystemInfo pairs the initialization parameters with the UI bundle. Each
        // call to invoke builds a new one and repeats every lookup.
        return new SystemInfo(initParams, uIBundle);
    }
}
