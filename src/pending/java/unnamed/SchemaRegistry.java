/*
 * Process-wide cache from message class to its p6l schema. On a miss, schemaFor gets the class's
 * j5l info from the factory. When messageInfo.zza() is false it builds a schema with v5l.y,
 * otherwise a w5l around the info's default instance. putIfAbsent keeps the first schema stored
 * for each class, so threads racing on one class all receive that same instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap messageTypes = new ConcurrentHashMap<>();
    public final y4l factory = new y4l();

    private SchemaRegistry() {}

    public final p6l schemaFor(Class messageType) {
        Charset charset = o3l.a;
        n1l noExtensionSchema = null;
        // A null messageType skips the cache; lp3.c gets the parameter name and the method returns
        // null.
        if (messageType != null) {
            ConcurrentHashMap messageTypes = this.messageTypes;
            p6l cached = (p6l) messageTypes.get(messageType);
            if (cached == null) {
                y4l factory = this.factory;
                factory.getClass();
                f8l unknownFieldSchema = s6l.a;
                if (!z2l.class.isAssignableFrom(messageType)) {
                    int liteFlag = izk.a;
                }
                j5l messageInfo = factory.a.b(messageType);
                p6l schema;
                if (!messageInfo.zza()) {
                    int liteFlag = izk.a;
                    int layoutFlag = z5l.a;
                    int listFlag = h4l.a;
                    f8l fieldSchema = s6l.a;
                    // The extension schema is o1l.a unless d() - 1 equals 1, that is, unless d()
                    // is 2, in which case it stays null.
                    n1l extensionSchema = messageInfo.d() - 1 != 1 ? o1l.a : noExtensionSchema;
                    int mapFlag = h5l.a;
                    schema = v5l.y(messageInfo, fieldSchema, extensionSchema);
                } else {
                    int liteFlag = izk.a;
                    f8l fieldSchema = s6l.a;
                    n1l extensionSchema = o1l.a;
                    o5l defaultInstance = messageInfo.zzb();
                    schema = new w5l(fieldSchema, extensionSchema, defaultInstance);
                }
                // If another thread stored a schema first, that one is returned and the schema
                // just built is dropped.
                p6l previous = (p6l) messageTypes.putIfAbsent(messageType, schema);
                if (previous != null) {
                    return previous;
                }
                return schema;
            }
            return cached;
        }
        lp3.c("messageType");
        return null;
    }
}
