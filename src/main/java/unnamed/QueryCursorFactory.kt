/*
 * Builds query cursors in one of two ways. Kind 0 binds a SupportSQLiteQuery's arguments to the
 * compiled query and wraps it in a SQLiteCursor. Any other kind passes all four arguments to a
 * stored function and returns that function's result as the cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class QueryCursorFactory(val target: Any?, val kind: Int) : SQLiteDatabase.CursorFactory {
    @Suppress("UNCHECKED_CAST")
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor? {
        when (kind) {
            0 -> {
                (target as SupportSQLiteQuery).bindTo(
                    FrameworkSQLiteProgram(
                        query!!
                    )
                )
                // Binding happens before the cursor exists, so the query runs with its arguments
                // already set.
                return SQLiteCursor(driver, editTable, query)
            }

            else -> {
                return (target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Any?>).invoke(
                    database,
                    driver,
                    editTable,
                    query
                ) as Cursor?
            }
        }
    }
}
