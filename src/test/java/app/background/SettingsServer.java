/*
 * Starts an HTTPS server on a free loopback port with a newly generated self-signed key, and makes
 * HttpsURLConnection trust it until close. The constructor creates the key with keytool and loads
 * it into one TLS context, which serves as both the server's key source and the client's trust
 * store. It then serves every path with the given handler. close stops the server, deletes the
 * keystore file and restores the previous default socket factory.
 */
package app.background;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** An HTTPS settings server on this machine, trusted by HttpsURLConnection while it runs. */
public final class SettingsServer implements AutoCloseable {
    public final URL url;
    private final HttpsServer server;
    private final File keys;
    private final SSLSocketFactory previous;

    public SettingsServer(HttpHandler handler) throws Exception {
        // Only a unique path is needed here, so the empty file is deleted and keytool creates the
        // keystore at that path.
        keys = File.createTempFile("settings", ".p12");
        keys.delete();
        char[] secret = "secret".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret")
                .inheritIO().start();
        // A failed keytool run fails the test here rather than later, when the keystore is loaded.
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, secret);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, secret);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store backs the trust managers, so clients trust only the certificates in it,
        // that is, the server's own.
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // The old factory is kept so that close can restore it and later connections go back to
        // the usual trust.
        previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        // Port 0 lets the system pick a free port, which is read back to build the URL.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", handler);
        server.start();
        // The context is registered at the root, so the /settings path also reaches the handler.
        url = new URL("https://127.0.0.1:" + server.getAddress().getPort() + "/settings");
    }

    @Override
    public void close() {
        server.stop(0);
        keys.delete();
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
    }
}
