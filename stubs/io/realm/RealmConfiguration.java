/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Names a Realm file. Each file gets its own in-memory store, which starts empty in each process,
 * so the schema version is only checked and no migration ever runs.
 */
public class RealmConfiguration {

    private final File mRealmFile;

    private RealmConfiguration(File realmFile) {
        mRealmFile = realmFile;
    }

    /**
     * The absolute path of the Realm file, which identifies its store.
     */
    String getPath() {
        return mRealmFile.getAbsolutePath();
    }

    /**
     * Builds a configuration for a file in the application's files folder, named default.realm
     * unless name() says otherwise.
     */
    public static class Builder {

        private final File mDirectory;
        private String mFileName = "default.realm";

        /**
         * Needs Realm.init(Context) to have run.
         */
        public Builder() {
            this(Realm.applicationContext());
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            mDirectory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            mFileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(mDirectory, mFileName));
        }
    }
}
