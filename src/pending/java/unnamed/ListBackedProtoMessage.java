/*
 * Protocol-buffer-style message whose only content is a list field, with a single default instance
 * registered at class load and a parser created lazily. The method w answers numbered requests for
 * initialization status, schema info, a fresh message, a builder, the default instance or the
 * parser; builders are derived from the default instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBackedProtoMessage extends ProxyHandle implements ResultProvider {
    private static volatile StreamParser PARSER;
    private static final ListBackedProtoMessage DEFAULT_INSTANCE;
    // Field name is resolved reflectively by the message schema.
    private x6k zzb = v9k.e;

    static {
        ListBackedProtoMessage listBackedProtoMessage = new ListBackedProtoMessage();
        DEFAULT_INSTANCE = listBackedProtoMessage;
        // Registers the default instance with ProxyHandle under this class before any instance is
        // handed out.
        ProxyHandle.s(ListBackedProtoMessage.class, listBackedProtoMessage);
    }

    public static wzl newBuilder() {
        // Builders are produced by o() on the shared default instance.
        return (wzl) DEFAULT_INSTANCE.o();
    }

    public static ListBackedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllItems(ArrayList list) {
        x6k x6kVar = this.zzb;
        // When zza() reports false, the list is first replaced by ng3.b's result, and the new
        // items are added to that replacement.
        if (!x6kVar.zza()) {
            this.zzb = ng3.b(x6kVar);
        }
        d2k.i(list, this.zzb);
    }

    @Override
    public final Object w(int i) {
        // Request codes are 1-based: 1 returns the byte 1, 3 schema info, 4 a fresh message, 5 a
        // builder, 6 the default instance, 7 the parser, and any other code, including 2, throws a
        // NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            // Double-checked locking on the class plus the volatile field ensures
                            // the parser is created at most once, even under concurrent calls.
                            StreamParser parser2 = PARSER;
                            if (parser2 == null) {
                                synchronized (ListBackedProtoMessage.class) {
                                    parser2 = PARSER;
                                    if (parser2 == null) {
                                        parser2 = new k5k(DEFAULT_INSTANCE);
                                        PARSER = parser2;
                                    }
                                }
                            }
                            return parser2;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new wzl(DEFAULT_INSTANCE);
                }
                return new ListBackedProtoMessage();
            }
            Object[] objArr = new Object[]{"", s0m.class};
            ListBackedProtoMessage listBackedProtoMessage = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(listBackedProtoMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final List getItems() {
        // Returns the field itself, so a later addAllItems that swaps in a replacement list leaves
        // an earlier returned reference pointing at the old list.
        return this.zzb;
    }
}
