// Stands in for Firebase's heartbeat storage helpers: the key of the kept-day count and the day format.
package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import metadata.MetadataKey;

public final class TimeUtil {
    public static final MetadataKey DEFAULT_KEY = new MetadataKey("count");

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
