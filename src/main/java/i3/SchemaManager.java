/*
 * SQLite helper that builds the events schema by running ordered schema steps. Creating a database
 * and upgrading one share a single path, and an upgrade runs only the steps between the old and
 * new versions.
 */
package i3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/** The events database; SCHEMA_STEPS holds the step that brings the schema to each version, 1 to 4. */
public class SchemaManager extends SQLiteOpenHelper {
    private static final List<String> SCHEMA_STEPS = Arrays.asList(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)",
            "ALTER TABLE events ADD COLUMN payload BLOB",
            "ALTER TABLE events ADD COLUMN priority INTEGER NOT NULL DEFAULT 0",
            "CREATE INDEX events_backend_name ON events (backend_name)");

    private final int version;

    public SchemaManager(int version, Context context, String name) {
        super(context, name, null, version);
        this.version = version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creation counts as an upgrade from version 0; for example, version 3 creates the table
        // and then adds the payload and priority columns.
        onUpgrade(db, 0, version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Step indexes run from oldVersion up to newVersion, so an upgrade from 2 to 4 runs
        // indexes 2 and 3. A newVersion above 4 makes get throw.
        for (int version = oldVersion; version < newVersion; version++) {
            db.execSQL(SCHEMA_STEPS.get(version));
        }
    }
}
