/*
 * isSupported always returns false, and execUnsupported always throws
 * UnsupportedOperationException, ignoring its database, SQL and arguments.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

object UnsupportedSqliteOps {
    @JvmStatic
    fun isSupported(db: SupportSQLiteDatabase?): Boolean = false
    @JvmStatic
    fun execUnsupported(db: SupportSQLiteDatabase?, sql: String, bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }
}
