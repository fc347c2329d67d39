// Stand-in for file_picker's delegate (not served): answers the pending save call once, with the saved path or an error.
package files;

import channels.MethodResult;

public final class SaveResult {
    public MethodResult pendingResult;

    public void success(String path) {
        if (pendingResult != null) {
            pendingResult.success(path);
            pendingResult = null;
        }
    }

    public void error(String code, String message) {
        if (pendingResult != null) {
            pendingResult.error(code, message, null);
            pendingResult = null;
        }
    }
}
