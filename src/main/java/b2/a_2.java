package b2;

import androidx.room.migration.AutoMigrationSpec;

/** Room's AutoMigrationSpec under its shortened name. */
public interface a_2 extends AutoMigrationSpec {
}
