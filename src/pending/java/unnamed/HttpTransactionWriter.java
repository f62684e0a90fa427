/*
 * One-argument callback that takes the database as its argument and runs the operation chosen by
 * caseId. Case 0 inserts an HTTP transaction through the owner's adapter and returns the last
 * inserted row id. Any other case passes the key to the entry store adapter and returns Unit.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpTransactionWriter implements Function1 {
  public final int caseId;
  public final Object owner;
  public final Object payload;

  public HttpTransactionWriter(int i, Object owner, Object payload) {
      this.caseId = i;
      this.owner = owner;
      this.payload = payload;
  }

  @Override
  public final Object invoke(Object param) {
      int i = caseId;
      Object payload = this.payload;
      Object owner = this.owner;
      switch (i) {
          case 0:
              TransactionDao writer = (TransactionDao) owner;
              HttpTransaction transaction = (HttpTransaction) payload;
              SupportDatabase db = (SupportDatabase) param;

              ByteSourceBase byteSourceWrapper = writer.adapter;

              String requiredSql = byteSourceWrapper.createQuery();
              StatementHandle sqlStatement = db.prepare(requiredSql);

              // The statement is closed on both paths. On failure the exception is passed to
              // closeFinally and then rethrown; on success closeFinally receives null.
              try {
                  byteSourceWrapper.bind(sqlStatement, transaction);
                  sqlStatement.step();
              } catch (Throwable e) {
                  try {
                      throw e;
                  } finally {
                      ResourceCloser.closeFinally(sqlStatement, e);
                  }
              }
              ResourceCloser.closeFinally(sqlStatement, null);
              // Queried after the statement is closed, on the same database that ran the insert.
              return ComposeError.lastInsertedRowId(db);

          default:
              EntryStoreDao keyStore = (EntryStoreDao) owner;
              CacheKey2 key = (CacheKey2) payload;
              SupportDatabase db2 = (SupportDatabase) param;

              byte[] hexBytes = {19, 58, 124, 30, -27, -18, -106, 117, -32, -38, 120};

              byte[] keyBytes = {-24, 68, -127, -18, -25, -71, 107, -84, -119, -75, 22};

              EntryStoreDao.transform(hexBytes, keyBytes);
              Charset charset = StandardCharsets.UTF_8;
              new String(hexBytes, charset).intern();
              // The adapter's result is discarded, and this case always returns Unit.
              keyStore.adapter.handle(db2, key);
              return Unit.INSTANCE;
      }

  }
}
