// Stand-in for AppCompat's EditText (R8 name g.a_2).
package g;

import android.content.Context;
import android.widget.EditText;

public class a_2 extends EditText {
    public a_2(Context context) {
        super(context);
    }
}
