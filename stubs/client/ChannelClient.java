// Stand-in for Play services' telemetry logging client (a GoogleApi bound to the Play services process, a host): it only keeps what it was built with.
package client;

import android.content.Context;

import api.ApiSettings;
import common.LogTag;

public final class ChannelClient {
    /** The API key that the client is built for. */
    public static final Object API = new Object();
    public final Context context;
    public final LogTag options;

    public ChannelClient(Context context, Object api, LogTag options, ApiSettings settings) {
        this.context = context;
        this.options = options;
    }
}
