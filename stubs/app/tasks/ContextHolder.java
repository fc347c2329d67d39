// Stands in for the screen-state source that holds the context its power manager is read from.
package app.tasks;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
