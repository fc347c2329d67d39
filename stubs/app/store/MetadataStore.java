// Stands in for Firebase Crashlytics' MetaDataStore: the user id and the keys of each session, written as JSON files in its folder.
package app.store;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public class MetadataStore {
    public final File folder;

    public MetadataStore(File folder) {
        this.folder = folder;
    }

    public void writeValue(String sessionId, String userId) {
        write(new File(folder, sessionId + "user-data"), new JSONObject(java.util.Collections.singletonMap("userId", userId)));
    }

    public void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
        write(new File(folder, sessionId + (internal ? "internal-keys" : "keys")), new JSONObject(keys));
    }

    private static void write(File file, JSONObject json) {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json.toString());
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }
}
