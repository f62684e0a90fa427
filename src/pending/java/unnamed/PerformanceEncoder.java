/*
 * Encoder that writes a PerfData's three fields into an object encoder context under fixed field
 * names.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceEncoder implements Encoder {
    /**
     * One shared instance; the encoder keeps no per-call state.
     */
    public static final PerformanceEncoder INSTANCE;
    public static final FieldDescriptor PERFORMANCE_KEY;
    public static final FieldDescriptor CRASHLYTICS_KEY;
    public static final FieldDescriptor SESSION_SAMPLING_RATE_KEY;
    static {
        INSTANCE = new PerformanceEncoder();        
        // These strings become the encoded field names, so renaming one changes the output format.
        PERFORMANCE_KEY = FieldDescriptor.of("performance");
        CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
        SESSION_SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");
    }
    
    @Override
    public void encode(final Object o, final Object o2) throws IOException {
        final PerfData a = (PerfData)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.add(PerformanceEncoder.PERFORMANCE_KEY,a.performance);
        objectEncoderContext.add(PerformanceEncoder.CRASHLYTICS_KEY,a.crashlytics);
        // The sampling rate goes through addFloat so it is encoded as a float, while the other two
        // fields use the general add.
        objectEncoderContext.addFloat(PerformanceEncoder.SESSION_SAMPLING_RATE_KEY,a.sessionSamplingRate);
    }
}
