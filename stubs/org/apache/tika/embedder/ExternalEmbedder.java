// Stands in for Apache Tika's ExternalEmbedder's stream-copy lambda under R8's name (tika-core has no such member): a copies a process's output to the given stream.
package org.apache.tika.embedder;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ExternalEmbedder {
    public static void a(InputStream stream, OutputStream out) {
        try {
            ByteStreams.copy(stream, out);
        } catch (IOException e) {
            System.out.println("ERROR: " + e.getMessage());
        }
    }
}
