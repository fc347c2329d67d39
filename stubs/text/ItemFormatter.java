// Stands in for Kotlin's appendElement (internal there): one element of a joined string, through transform when given.
package text;

import kotlin.jvm.functions.Function1;

public final class ItemFormatter {
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element);
        }
    }
}
