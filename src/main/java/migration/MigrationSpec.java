package migration;

/** Room's AutoMigrationSpec under an invented name. */
public interface MigrationSpec extends b2.a_2 {
}
