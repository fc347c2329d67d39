// Stand-in for the Flutter engine's platform-views controller: it keeps the views the Dart side creates, by id, with their place, size and direction; no renderer runs here, so a texture is only a number.
package channels;

import java.util.HashMap;
import java.util.Map;

import common.ResultForwarder;

public class PlatformViewController {
    private final Map<Integer, double[]> views = new HashMap<>();
    private long nextTextureId;
    private boolean synchronizeToNativeViewHierarchy = true;

    /** This engine composes no platform-view surfaces. */
    public boolean isPlatformViewSurfaceEnabled() {
        return false;
    }

    public void createPlatformViewSurface(CreationRequest request) {
        add(request);
    }

    public void createForPlatformViewLayer(CreationRequest request) {
        add(request);
    }

    public long createForTextureLayer(CreationRequest request) {
        add(request);
        return nextTextureId++;
    }

    public void offset(int viewId, double top, double left) {
        double[] view = view(viewId);
        view[0] = top;
        view[1] = left;
    }

    public void resize(ResizeRequest request, ResultForwarder onResized) {
        double[] view = view(request.viewId);
        view[2] = request.newLogicalWidth;
        view[3] = request.newLogicalHeight;
        onResized.resized(view[2], view[3]);
    }

    /**
     * Flutter clears the view's focus, but here only the id is checked.
     */
    public void clearFocus(int viewId) {
        view(viewId);
    }

    public void synchronizeToNativeViewHierarchy(boolean yes) {
        synchronizeToNativeViewHierarchy = yes;
    }

    /**
     * Unlike Flutter's controller, which dispatches the touch to the view as a MotionEvent, this
     * only checks that the view exists.
     */
    public void onTouch(TouchEvent touch) {
        view(touch.viewId);
    }

    public void setDirection(int viewId, int direction) {
        view(viewId)[4] = direction;
    }

    public void dispose(int viewId) {
        view(viewId);
        views.remove(viewId);
    }

    private void add(CreationRequest request) {
        if (views.containsKey(request.viewId)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.viewId);
        }
        views.put(request.viewId, new double[] {request.logicalTop, request.logicalLeft,
                request.logicalWidth, request.logicalHeight, request.direction});
    }

    private double[] view(int viewId) {
        double[] view = views.get(viewId);
        if (view == null) {
            throw new IllegalStateException("No platform view with id: " + viewId);
        }
        return view;
    }
}
