/*
 * Encodes log payloads built from an output sink, either as JSON text or as protobuf bytes, chosen
 * by the argument to encode. Each call first resets fields on the shared config and installs a new
 * ConfigMapper on the sink. Because that config object is mutated on every call, concurrent
 * encodes on one instance share it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogMessageEncoder implements ConfigurableEncoder {
    public EncoderConfig config = new EncoderConfig();
    public final OutputSink sink;
    public final int encodingMode;

    public LogMessageEncoder(OutputSink outputSink, int i) {
        this.sink = outputSink;
        Bootstrap.init();
        this.encodingMode = i;
    }

    public final byte[] encode(int i) {
        EncodingVisitors encodingVisitors = EncodingVisitors.INSTANCE;
        // i ^ 1 equals 1 only when i is 0. So compact is true for mode 0 and false otherwise; for
        // example, i=1 gives 0 and i=2 gives 3.
        this.config.compact = 1 == (i ^ 1);
        this.config.ordered = Boolean.FALSE;
        this.sink.output = new ConfigMapper(this.config);
        try {
            Bootstrap.init();
            // Mode 0 produces JSON; every other value falls through to protobuf.
            if (i == 0) {
                LogPayload payload = new LogPayload(this.sink);
                JsonStringEncoder jsonStringEncoder = new JsonStringEncoder();
                encodingVisitors.configure(jsonStringEncoder);
                // Nulls are written out explicitly in the JSON output.
                jsonStringEncoder.serializeNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonStringEncoder.indent, jsonStringEncoder.newline, jsonStringEncoder.separator, jsonStringEncoder.serializeNulls);
                    jsonWriter.write(payload);
                    jsonWriter.finish();
                    jsonWriter.out.flush();
                } catch (IOException e) {
                    // write errors are ignored
                }
                // Returns the JSON text as UTF-8 bytes. An unsupported encoding is turned into the
                // UnsupportedOperationException below.
                return stringWriter.toString().getBytes("utf-8");
            }
            LogPayload payload = new LogPayload(this.sink);
            ProtobufEncoderBuilder builder = new ProtobufEncoderBuilder();
            encodingVisitors.configure(builder);
            // The encoder maps are copied into new HashMaps before the output is built.
            HashMap objectEncoders = new HashMap<>(builder.objectEncoders);
            HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
            FallbackEncoder fallbackEncoder = builder.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ProtobufOutput output = new ProtobufOutput(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
                // The payload needs a registered object encoder for LogPayload; without one, an
                // EncodingException is thrown.
                BaseEncoder encoder = (Encoder) objectEncoders.get(LogPayload.class);
                if (encoder == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(LogPayload.class)));
                }
                encoder.encode(payload, output);
            } catch (IOException e) {
                // write errors are ignored
            }
            // Returns whatever bytes were written, which may be partial if writing stopped with an
            // IOException.
            return byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
