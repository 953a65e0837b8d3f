/*
 * Reports one query to the database's query callback as a Runnable, passing the SQL text and the
 * interceptor program's bind arguments.
 */
package unnamed

import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

class QueryInterceptorRunnable(
    private val database: QueryInterceptorDatabase,
    private val query: SupportSQLiteQuery,
    private val interceptorProgram: QueryInterceptorProgram
) : Runnable {
    override fun run() {
        // The bind arguments are read from the program when the task runs, not when it is
        // constructed.
        database.queryCallback.onQuery(query.sql, interceptorProgram.bindArgsCache)
    }
}
