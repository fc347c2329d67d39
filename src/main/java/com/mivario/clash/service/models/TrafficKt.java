/*
 * Turns the core's traffic JSON into a readable upload and download speed string.
 * getSpeedTrafficText fetches the JSON from Core, parses it with Gson into Traffic, and formats
 * each direction through getFormatBytes; on any failure it logs the error and returns an empty
 * string.
 */
package com.mivario.clash.service.models;

import android.util.Log;

import com.mivario.clash.core.Core;

import java.util.Arrays;

import application.AppContext;

import app.bridge.j1_2;

import kotlin.Result.Failure;
import ra.i_2;

import com.google.gson.Gson;

public final class TrafficKt {
    private static final Gson gson = new Gson();

    // Scales the byte count to the largest unit that keeps it below 1024.
    private static String getFormatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double d = (double) bytes;
        int i = 0;
        // Capping the index at 4 keeps huge values in TB; for example, 1536 bytes becomes 1.5 KB.
        while (d >= 1024.0d && i < 4) {
            d /= 1024.0d;
            i++;
        }
        // Values under 1024 print as whole bytes with no decimals, for example 512B.
        if (i == 0) {
            return ((long) d) + units[i];
        }
        return String.format(j1_2.f("%.1f", units[i]), Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    public static final String getSpeedText(Traffic traffic) {
        traffic.getClass();
        return getFormatBytes(traffic.getUp()) + "/s↑  " + getFormatBytes(traffic.getDown()) + "/s↓";
    }

    // Returns an empty string when the traffic data cannot be read.
    public static final String getSpeedTrafficText(Core core, boolean flag) {
        core.getClass();
        Object text;
        try {
            Traffic traffic = gson.fromJson(core.getTraffic(flag), Traffic.class);
            // A null parse result, such as from empty input, throws here and takes the failure
            // path.
            traffic.getClass();
            text = getSpeedText(traffic);
        } catch (Throwable e) {
            // Storing the Failure in the same variable lets one check below detect the error and
            // choose the empty result.
            text = new Failure(e);
        }
        Throwable error = i_2.a(text);
        if (error != null) {
            AppContext appContext = AppContext.INSTANCE;
            String message = "Unable to read traffic: " + error;
            appContext.getClass();
            Log.d("FlClash", message);
        }
        return (String) (text instanceof Failure ? "" : text);
    }
}
