// Stand-in for Material's BottomSheetBehavior: the behavior of a bottom sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
}
