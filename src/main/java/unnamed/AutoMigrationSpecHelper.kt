package unnamed

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Both arguments are ignored, so calling this never touches the database.
 */
internal object AutoMigrationSpecHelper {

    // Default post-migration hook: there is nothing to do.
    fun migrate(spec: AutoMigrationSpec, db: SupportSQLiteDatabase) {}
}
