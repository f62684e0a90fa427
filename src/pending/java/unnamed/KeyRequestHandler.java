/*
 * A contract for answering key requests, either plain or tied to a UUID. Each may throw k4b and
 * returns a KeyResult pairing raw bytes with a gc9 key that stays null unless set on the builder.
 */
package unnamed;

import java.util.UUID;

public interface KeyRequestHandler {

    KeyResult handleRequest(mf5.b request) throws k4b;

    KeyResult handleRequestWithUuid(UUID uuid, mf5.a request) throws k4b;

    final class KeyResult {
        public final byte[] bytes;
        public final gc9 key;

        /**
         * Takes the builder's byte array reference as is rather than copying it.
         */
        public KeyResult(KeyResultBuilder keyResultBuilder) {
            this.bytes = keyResultBuilder.bytes;
            this.key = keyResultBuilder.key;
        }

        public static final class KeyResultBuilder {
            public final byte[] bytes;
            public gc9 key;

            public KeyResultBuilder(byte[] bytes) {
                this.bytes = bytes;
            }
        }
    }
}
