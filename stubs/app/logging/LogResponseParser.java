// Stands in for datatransport's LogResponse.fromJson: reads the wait before the next request from the server's JSON answer.
package app.logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class LogResponseParser {
    public static final class LogResponse {
        public final long nextRequestWaitMillis;

        public LogResponse(long nextRequestWaitMillis) {
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new LogResponse(json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
