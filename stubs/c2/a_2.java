// Stand-in for emoji2's editable factory (R8 name c2.a_2): a guards the shared instance b, c is DynamicLayout's watcher class once loaded.
package c2;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static Class<?> c;
}
