// Stands in for Kotlin's StringsKt.split under R8's names.
package kb;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class f {
    public static List<String> p(CharSequence text, String delimiter) {
        return Arrays.asList(text.toString().split(Pattern.quote(delimiter), -1));
    }
}
