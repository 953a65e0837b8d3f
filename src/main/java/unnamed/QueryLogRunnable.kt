/*
 * Runnable that reports a query string to the database's query callback with an empty argument
 * list; both action values make the same call.
 */
package unnamed

import androidx.room.QueryInterceptorDatabase

class QueryLogRunnable(val database: QueryInterceptorDatabase, val query: String, val action: Int) : Runnable {
            override fun run() {
                if (action == 0) {
                    database.queryCallback.onQuery(query, emptyList())
                } else {
                    database.queryCallback.onQuery(query, emptyList())
                }
            }
        }
