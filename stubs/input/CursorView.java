// Stand-in for Flutter's mouse-cursor view delegate: the view whose pointer icon the cursor plugin sets.
package input;

import android.view.PointerIcon;

public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
