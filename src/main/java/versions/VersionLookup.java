package versions;

import java.io.InputStream;
import java.util.Properties;

/** A library's version, read from its properties file on the class path; "UNKNOWN" without one. */
public final class VersionLookup {
    public static final VersionLookup INSTANCE = new VersionLookup();

    public String lookup(String library) {
        try (InputStream in = VersionLookup.class.getResourceAsStream("/" + library + ".properties")) {
            if (in != null) {
                Properties properties = new Properties();
                properties.load(in);
                return properties.getProperty("version", "UNKNOWN");
            }
        } catch (Exception e) {
            // falls through to UNKNOWN
        }
        return "UNKNOWN";
    }
}
