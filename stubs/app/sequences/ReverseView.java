// Stand-in for Kotlin's read-only reversed view under the name the files use.
package app.sequences;

import java.util.List;

import app.collections.ReversedList;

public final class ReverseView extends ReversedList {
    public ReverseView(List list, int unused) {
        super(list);
    }
}
