/*
 * Every member throws a NullPointerException through throw null, except getDelegate, which returns
 * null.
 */
package unnamed;

public final class DatabaseWrapper implements DatabaseOpenHelper, DelegatingOpenHelper {
    
    @Override
    public final void close() {
        throw null;
    }
    
    @Override
    public final DatabaseOpenHelper getDelegate() {
        return null;
    }
    
    @Override
    public final String getDatabaseName() {
        throw null;
    }
    
    @Override
    public final WritableDatabase getWritableDatabase() {
        throw null;
    }
    
    @Override
    public final void setWriteAheadLoggingEnabled(boolean bl) {
        throw null;
    }
}
