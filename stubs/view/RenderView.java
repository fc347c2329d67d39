// Stand-in for Flutter's FlutterView: a plain view where nothing is rendered; the mouse cursor sets its pointer icon.
package view;

import android.content.Context;
import android.view.View;

import input.CursorView;

public class RenderView extends View implements CursorView {
    public RenderView(Context context) {
        super(context);
    }
}
