/*
 * Task that hands one new stream to its connection's listener through onStream. If that throws an
 * IOException, the task logs the failure with the connection name via j(4, ...) on the platform
 * object and closes the stream with PROTOCOL_ERROR. Only IOException is caught here, and the task
 * returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamReaderTask implements Function0 {
    public final StreamConnection connection;
    public final ConnectionStream stream;

    public StreamReaderTask(StreamConnection connection, ConnectionStream stream) {
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        StreamConnection connection = this.connection;
        ConnectionStream stream = this.stream;
        try {
            connection.listener.onStream(stream);
        } catch (IOException e) {
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            platform.j(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
            // An IOException from close is swallowed so the task still ends normally after
            // logging.
            try {
                stream.close(StreamErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
