// Stand-in for io.realm.RealmConfiguration (Realm Java is not usable here: its native core only loads on Android).
package io.realm;

/** Which in-memory database to open (by file name), its schema version and migration. */
public class RealmConfiguration {

    final String name;
    final boolean allowWritesOnUiThread;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        name = b.name;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private boolean allowWritesOnUiThread;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            Realm.checkInit();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
