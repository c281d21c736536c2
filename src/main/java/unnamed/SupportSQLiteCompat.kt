/*
 * Static helpers with fixed results: isLegacyDatabase ignores its argument and returns false, and
 * execSql throws UnsupportedOperationException on every call.
 */
package unnamed

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

public object SupportSQLiteCompat {

    @JvmStatic
    public fun isLegacyDatabase(
        database: SupportSQLiteDatabase?
    ): Boolean = false

    @JvmStatic
    public fun execSql(
        database: SupportSQLiteDatabase?,
        sql: String,
        @SuppressLint("ArrayReturn")
        bindArgs: Array<Any?>?
    ): Unit = throw UnsupportedOperationException()
}
