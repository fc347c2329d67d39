// Stands in for Firebase Crashlytics' MetaDataStore: the user id and the keys of each session, written as JSON files in its folder.
package app.store;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final File folder;
    /** Where the session files are: this store's folder. */
    public final MetadataStore fileStore = this;

    public MetadataStore(File folder) {
        this.folder = folder;
    }

    public void writeValue(String sessionId, String userId) {
        write(getSessionFile(sessionId, "user-data"), new JSONObject(java.util.Collections.singletonMap("userId", userId)));
    }

    public void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
        write(getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys));
    }

    /**
     * The file is named sessionId followed by name, directly in the one folder, whereas
     * Crashlytics' FileStore puts each session's files in a directory of their own.
     */
    public File getSessionFile(String sessionId, String name) {
        folder.mkdirs();
        return new File(folder, sessionId + name);
    }

    /** The rollouts as the JSON object {"rollouts": [...]}. */
    public static String serializeRollouts(List rollouts) {
        return new JSONObject(java.util.Collections.singletonMap("rollouts", new JSONArray(rollouts))).toString();
    }

    public static void deleteFile(File file, String reason) {
        if (file.exists() && file.delete()) {
            android.util.Log.i("FirebaseCrashlytics", "Deleted metadata file: " + reason);
        }
    }

    public static void deleteRolloutsFile(File file) {
        deleteFile(file, "Failed to serialize rollouts state.");
    }

    private static void write(File file, JSONObject json) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json.toString());
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }
}
