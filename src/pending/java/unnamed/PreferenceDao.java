/*
 * Room-style DAO that stores named long values in the Preference table. Reads and writes both go
 * through DatabaseRunner.run, with different boolean flags. Inserts use the adapter's INSERT OR
 * REPLACE statement, so writing an existing key overwrites its value.
 */
package unnamed;

public final class PreferenceDao implements DaoContract {
    public final RoomDatabase database;
    public final PreferenceInsertAdapter insertAdapter;

    public static final class PreferenceInsertAdapter extends InsertionAdapter {
        public PreferenceInsertAdapter() {
        }

        @Override // unnamed.InsertionAdapter
        public final void bind(SqlStatement statement, Object p1) {
            Preference entity = (Preference) p1;
            // Binding indexes are 1-based and follow the column order in createQuery: key, then
            // long_value.
            statement.bindText(1, entity.key);
            statement.bindLong(2, entity.value);
        }

        @Override // unnamed.InsertionAdapter
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
    }

    public PreferenceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PreferenceInsertAdapter();
    }

    @Override // unnamed.DaoContract
    public final Long getLong(String str) {
        // The lookup runs as StringQueryTask with mode 1 and the key, and the runner's result is
        // cast to Long.
        return (Long) DatabaseRunner.run(this.database, true, false, new StringQueryTask(1, str));
    }

    @Override // unnamed.DaoContract
    public final void insert(Preference preference) {
        InsertPreferenceTask task = new InsertPreferenceTask(this, preference);
        DatabaseRunner.run(this.database, false, true, task);
    }
}
