// Stands in for AndroidX DataStore's preferences delegate under R8's name: one store per name, kept in files/datastore/<name>.preferences_pb.
package y1;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lazily builds one Store on the first getValue and then returns that same Store. Unlike AndroidX
 * DataStore, the file holds a Java-serialized HashMap rather than protobuf. The corruptionHandler,
 * produceMigrations and scope are stored but never used, so no migrations run and a corrupt file
 * throws.
 */
public final class b_2 {
    public final String name;
    public final u9.n0_2 corruptionHandler;
    public final db.l_2 produceMigrations;
    public final CoroutineScope scope;
    private Store store;

    public b_2(String name, u9.n0_2 corruptionHandler, db.l_2 produceMigrations, CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    public synchronized Store getValue(Context thisRef, Object property) {
        if (store == null) {
            store = new Store(new File(thisRef.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb"));
        }
        return store;
    }

    /** The preferences, read from the file once and written back after each edit. */
    public static final class Store {
        private final File file;
        private HashMap<String, Object> data;

        Store(File file) {
            this.file = file;
        }

        @SuppressWarnings("unchecked")
        public synchronized Map<String, Object> data() throws IOException {
            if (data == null) {
                data = new HashMap<>();
                if (file.exists()) {
                    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                        data = (HashMap<String, Object>) in.readObject();
                    } catch (ClassNotFoundException e) {
                        throw new IOException(e);
                    }
                }
            }
            return Collections.unmodifiableMap(data);
        }

        /** Hands the transform a copy of the preferences; the copy is written to the file, then read. */
        public synchronized Map<String, Object> edit(db.l_2 transform) throws IOException {
            z1.b_2 preferences = new z1.b_2();
            preferences.values.putAll(data());
            transform.g(preferences);
            File temp = new File(file.getPath() + ".tmp");
            file.getParentFile().mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
                out.writeObject(new HashMap<>(preferences.values));
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Unable to rename " + temp);
            }
            data = new HashMap<>(preferences.values);
            return data();
        }
    }
}
