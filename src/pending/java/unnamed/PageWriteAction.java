/*
 * Database action that, given an open SupportSQLiteDatabase connection, has the query store's page
 * writer write the captured page record and returns Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageWriteAction implements Function1 {
    public final QueryStore handler;
    public final PageRecord store;

    public PageWriteAction(QueryStore handler, PageRecord pageStore) {
        this.handler = handler;
        this.store = pageStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SupportSQLiteDatabase or the cast throws ClassCastException.
        SupportSQLiteDatabase _connection = (SupportSQLiteDatabase) obj;
        // Decodes an obfuscated string in place; the result is not used.
        byte[] bs = {21, -94, -68, 27, -37, 33, 30, 65, -98, 80, 29};
        QueryStore.decodeBytes(bs, new byte[]{51, -15, -67, -114, -98, 116, 103, 78, -9, 63, 115});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // The write goes through the connection handed to invoke, not one the store opens itself.
        this.handler.pageWriter.write(_connection, this.store);
        return Unit.INSTANCE;
    }
}
