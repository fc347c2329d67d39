// Stand-in for Flutter's AccessibilityBridge.Action: each action and the value the engine knows it by.
package io.flutter.view;

public enum h_2 {
    TAP(1), LONG_PRESS(2), SCROLL_LEFT(4), SCROLL_RIGHT(8), SCROLL_UP(16), SCROLL_DOWN(32), INCREASE(64),
    DECREASE(128), SHOW_ON_SCREEN(256), SET_SELECTION(2048), COPY(4096), CUT(8192), PASTE(16384),
    DID_GAIN_ACCESSIBILITY_FOCUS(32768), DID_LOSE_ACCESSIBILITY_FOCUS(65536), DISMISS(262144), SET_TEXT(2097152);

    public final int value;

    h_2(int value) {
        this.value = value;
    }
}
