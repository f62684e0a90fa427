/*
 * A database migration step that adds a nullable integer product_id column to the events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdMigration implements l4f.a {
  @Override public final void a(SQLiteDatabase database) {
    database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
  }
}
