/*
 * Wraps a ChannelClient for the given Android context, built with the channel's API, an
 * "mlkit:vision" log tag and default settings, alongside the time of the last call.
 */
package app.codec;

import android.content.Context;

import api.ApiSettings;
import client.ChannelClient;
import common.LogTag;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionTelemetryClient {
    /**
     * Starts at -1. CompletionListener of kind 0 overwrites it with its timestamp.
     */
    public final AtomicLong lastCallTime = new AtomicLong(-1);
    public final ChannelClient delegate;

    public VisionTelemetryClient(Context context) {
        LogTag tag = new LogTag("mlkit:vision");
        this.delegate = new ChannelClient(context, ChannelClient.API, tag, ApiSettings.DEFAULT);
    }
}
