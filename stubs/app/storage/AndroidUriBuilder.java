// Stand-in for Play services' AndroidUri.Builder under the name the files use: a file URI in the app's files directory, per module.
package app.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.de;

import java.io.File;

public final class AndroidUriBuilder {
    private final Context context;
    private String module = "";
    private String path = "";

    public AndroidUriBuilder(Context context) {
        this.context = context;
    }

    public void setModule(String module) {
        if (!de.a.matcher(module).matches()) {
            throw new IllegalArgumentException("The only supported module name format is [a-z]+(_[a-z]+)*: " + module);
        }
        this.module = module;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri build() {
        return Uri.fromFile(new File(new File(context.getFilesDir(), module), path));
    }
}
