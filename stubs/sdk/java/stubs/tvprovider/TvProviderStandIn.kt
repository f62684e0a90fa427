// Stand-in for the platform TV provider (authority android.media.tv; Robolectric has none): channel, preview_program and watch_next_program tables in SQLite, channel logos as files.
package stubs.tvprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.tv.TvContract
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/** Register in a test: `Robolectric.setupContentProvider(TvProviderStandIn::class.java, TvContract.AUTHORITY)`. */
class TvProviderStandIn : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        for (table in TABLES) db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        return true
    }

    override fun getType(uri: Uri): String? = null

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val where = where(uri, selection, selectionArgs)
        projection?.forEach { addColumn(where.table, it) }
        return db.query(where.table, projection, where.selection, where.args, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = Where(uri, null, null).table
        values?.keySet()?.forEach { addColumn(table, it) }
        val id = db.insertOrThrow(table, null, values ?: ContentValues())
        return ContentUris.withAppendedId(Uri.parse("content://${TvContract.AUTHORITY}/$table"), id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val where = where(uri, selection, selectionArgs)
        values?.keySet()?.forEach { addColumn(where.table, it) }
        return db.update(where.table, values, where.selection, where.args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val where = where(uri, selection, selectionArgs)
        return db.delete(where.table, where.selection, where.args)
    }

    /** content://android.media.tv/channel/ID/logo */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(context!!.filesDir, "tv-channel-logo-${uri.pathSegments[1]}")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** [Where] for [uri], with the channel column in place when the URI filters by channel. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Where =
        Where(uri, selection, selectionArgs).also { if (uri.getQueryParameter("channel") != null) addColumn(it.table, "channel_id") }

    private fun addColumn(table: String, column: String) {
        val known = db.rawQuery("PRAGMA table_info($table)", null).use { generateSequence { if (it.moveToNext()) it.getString(1) else null }.toSet() }
        if (column !in known && column.matches(Regex("\\w+"))) db.execSQL("ALTER TABLE $table ADD COLUMN $column")
    }

    /** The table a URI names, and its row id or channel parameter joined to the caller's selection. */
    private class Where(uri: Uri, selection: String?, selectionArgs: Array<String>?) {
        val table: String = uri.pathSegments.firstOrNull()?.takeIf { it in TABLES }
            ?: throw IllegalArgumentException("Unknown URI $uri")
        val selection: String?
        val args: Array<String>?

        init {
            val clauses = mutableListOf<String>()
            val values = mutableListOf<String>()
            if (uri.pathSegments.size > 1) {
                clauses += "_id = ?"; values += uri.pathSegments[1]
            }
            uri.getQueryParameter("channel")?.let { clauses += "channel_id = CAST(? AS INTEGER)"; values += it }
            if (selection != null) {
                clauses += "($selection)"; values += selectionArgs.orEmpty()
            }
            this.selection = clauses.takeIf { it.isNotEmpty() }?.joinToString(" AND ")
            args = values.takeIf { it.isNotEmpty() }?.toTypedArray()
        }
    }

    private companion object {
        val TABLES = setOf("channel", "preview_program", "watch_next_program")
    }
}
