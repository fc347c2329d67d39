// Stand-in for file_picker's pick task (not served): hands the picked files to its listener.
package picker;

import java.util.ArrayList;

public final class PickerTask {
    public interface Listener {
        void onResult(ArrayList files);
    }

    public Listener listener;
}
