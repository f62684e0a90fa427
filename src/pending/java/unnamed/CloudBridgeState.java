/*
 * Static holder for cloud bridge sending state: the current credentials, the list of transformed
 * events, a retry counter and two fixed HTTP status sets. In those sets, 200 and 202 count as
 * accepted, and 503, 504 and 429 as retryable. The fields are plain mutable statics shared by
 * every caller, and transformedEvents must be assigned before getTransformedEvents is read.
 * CloudBridgeCredentials is a value type that is compared and hashed on all three of its strings.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class CloudBridgeState {
    public static CloudBridgeCredentials credentials;
    public static List<Map<String, Object>> transformedEvents;
    public static int retryCount;
    public static final HashSet<Integer> ACCEPTED_STATUS_CODES = CollectionSets.hashSetOf(new Integer[]{200, 202});
    public static final HashSet<Integer> RETRY_STATUS_CODES = CollectionSets.hashSetOf(new Integer[]{503, 504, 429});

    public static List getTransformedEvents() {
        List list = transformedEvents;
        if (list != null) {
            return list;
        }
        // An unset list is reported as an uninitialized transformedEvents property instead of
        // being returned as null.
        Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
        // If the helper ever returned, throw null would still end the call with a
        // NullPointerException, so a null list never reaches the caller.
        throw null;
    }

    public static final class CloudBridgeCredentials {
        public final String accessKey;
        public final String cloudBridgeUrl;
        public final String datasetId;

        /**
         * Parameters arrive as datasetId, cloudBridgeUrl, accessKey, which is not the field
         * declaration order; callers must follow this signature.
         */
        public CloudBridgeCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
            this.datasetId = datasetId;
            this.cloudBridgeUrl = cloudBridgeUrl;
            this.accessKey = accessKey;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloudBridgeCredentials)) {
                return false;
            }
            CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) obj;
            // equals is called on this side's fields, so each of them must be non-null.
            return this.datasetId.equals(cloudBridgeCredentials.datasetId) && this.cloudBridgeUrl.equals(cloudBridgeCredentials.cloudBridgeUrl) && this.accessKey.equals(cloudBridgeCredentials.accessKey);
        }

        public final int hashCode() {
            // All three strings feed the hash, in line with equals comparing all three.
            return this.accessKey.hashCode() + HashCombiner.combine(this.datasetId.hashCode() * 31, 31, this.cloudBridgeUrl);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
            sb.append(this.datasetId);
            sb.append(", cloudBridgeURL=");
            sb.append(this.cloudBridgeUrl);
            sb.append(", accessKey=");
            // The output ends with the access key followed by a closing parenthesis.
            return StringJoiner2.finish(sb, this.accessKey, ')');
        }
    }
}
