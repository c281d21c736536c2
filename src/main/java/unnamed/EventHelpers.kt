/*
 * One class acts both as a cursor-to-Long function for the SQLite event store and as a player
 * listener event. Its companion adds small extension helpers for flag reads, unsigned
 * multiplication, string building and logging.
 */
package unnamed

import android.database.Cursor
import android.os.Bundle
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class EventHelpers : SQLiteEventStore.ooooooo<Cursor, Long>, ListenerSet.Event<Player.Listener> {

    override fun apply(cursor: Cursor): Long {
        // Reads column 0 of the next row, so an empty cursor yields 0 instead of throwing.
        return if (cursor.moveToNext()) cursor.getLong(0) else 0L;
    }

    override fun invoke(listener: Player.Listener) {
        // As a ListenerSet event, this is invoked once for each registered listener.
        listener.onSeekProcessed();
    }

    companion object {

        inline fun Flags.BooleanFlagField.getBooleanFlag(flags: Int, expression: String): Boolean {
            val value: Boolean? = this.get(flags);
            // A flag field that yields null for these bits is treated as a hard failure, and the
            // message names the given expression.
            if (value == null) throw NullPointerException("$expression must not be null");
            return value;
        }

        /**
         * Wraps modulo 2^64 on overflow, like all ULong arithmetic.
         */
        inline fun multiplyUnsigned(n1: ULong, n2: ULong): ULong = n1 * n2


        fun StringBuilder.appendAll(first: String, second: String, third: String) {
            append(first)
            append(second)
            append(third)
        }

        fun <R> CharSequence.applyToCharAt(index: Int, transform: (Char) -> R): R {
            val char = this[index]
            return transform(char)
        }

        fun StringBuilder.appendAndLog(
            mediation: com.applovin.impl.mediation.g,
            message: String,
            bundle: Bundle,
            logger: com.applovin.impl.sdk.n,
            tag: String
        ) {
            // Appends the mediation object's c() text, the message and the bundle's string form,
            // then logs the whole builder, including anything already in it.
            append(com.applovin.impl.mediation.g.c(mediation))
                .append(message)
                .append(bundle)
            logger.d(tag, toString())

        }

    }
}
