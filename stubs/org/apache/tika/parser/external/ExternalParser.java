// Stands in for Apache Tika's ExternalParser's stream-ignoring lambda under R8's name: a reads a process's output to its end.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

public final class ExternalParser {
    public static void a(InputStream stream) {
        byte[] buffer = new byte[4096];
        try {
            while (stream.read(buffer) != -1) {
            }
        } catch (IOException ignored) {
        }
    }
}
