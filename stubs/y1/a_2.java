// Stands in for AndroidX DataStore's default migrations producer under R8's name: no migrations.
package y1;

import java.util.Collections;

public final class a_2 implements db.l_2 {
    public static final a_2 Y = new a_2();

    @Override
    public Object g(Object context) {
        return Collections.emptyList();
    }
}
