// Stands in for Firebase Analytics' event parameters (Play services measurement internals): the bundle they wrap.
package u5;

import android.os.Bundle;

public final class t_2 {
    public final Bundle X;

    public t_2(Bundle params) {
        this.X = params;
    }
}
