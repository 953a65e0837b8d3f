/*
 * Reads statement.d, statement.b and statement.e, then calls onQuery on the first with the other
 * two as arguments. All five branches of the action code run the same steps, so the action value
 * does not change the result.
 */
package unnamed

import androidx.room.QueryInterceptorStatement

class QueryCallbackRunnable(
    val statement: QueryInterceptorStatement,
    val action: Int,
) : Runnable {
    override fun run() {
        // The fields are read when run() executes, so onQuery sees the values they hold at that
        // moment, not the values they held when the runnable was created.
        when (action) {
            0 -> {
                val callback = statement.d
                val sql = statement.b
                val bindArgs = statement.e
                callback.onQuery(sql, bindArgs)
            }
            1 -> {
                val callback = statement.d
                val sql = statement.b
                val bindArgs = statement.e
                callback.onQuery(sql, bindArgs)
            }
            2 -> {
                val callback = statement.d
                val sql = statement.b
                val bindArgs = statement.e
                callback.onQuery(sql, bindArgs)
            }
            3 -> {
                val callback = statement.d
                val sql = statement.b
                val bindArgs = statement.e
                callback.onQuery(sql, bindArgs)
            }
            else -> {
                val callback = statement.d
                val sql = statement.b
                val bindArgs = statement.e
                callback.onQuery(sql, bindArgs)
            }
        }
    }
}
