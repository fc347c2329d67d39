/*
 * Adapts one callback value before passing it on to next: kind 0 builds an AsyncResult from a
 * ra.i_2 result, kind 1 forwards a non-null Integer, kind 2 reduces a zoom state to a Double
 * between 0 and 1, and any other kind converts a list of ML Kit barcodes with BarcodeConverter.c.
 */
package app.webview.bridge;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;

import app.barcode.BarcodeConverter;
import app.bridge.FloatUtils;

/**
 * Kind picks how the value is converted before it is passed to next; g always returns kotlin.Unit.INSTANCE.
 */
public final class ResultMapper implements db.l_2 {
    public final int kind;
    public final db.l_2 next;

    public ResultMapper(int i, db.l_2 function1) {
        this.kind = i;
        this.next = function1;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                AsyncResult asyncResult = new AsyncResult(((ra.i_2) obj).X);
                this.next.g(asyncResult);
                break;
            case 1:
                Integer num = (Integer) obj;
                num.getClass();
                this.next.g(num);
                break;
            case 2:
                m.n0_2 zoomState = (m.n0_2) obj;
                // A non-null field d is used directly; otherwise fields a, b and c, read as ratio,
                // minimum and maximum, feed the formula below.
                Float linearZoom = zoomState.d;
                float value;
                if (linearZoom != null) {
                    value = linearZoom;
                } else {
                    float ratio = zoomState.a;
                    float minRatio = zoomState.b;
                    float maxRatio = zoomState.c;
                    // A near-empty range or a near-zero ratio gives 0; a ratio at the maximum
                    // gives 1 and one at the minimum gives 0.
                    if (!FloatUtils.isNearZero(minRatio - maxRatio) && !FloatUtils.isNearZero(ratio)) {
                        if (!FloatUtils.isNearZero(ratio - maxRatio)) {
                            if (FloatUtils.isNearZero(ratio - minRatio)) {
                                value = 0.0f;
                            } else {
                                float inverseMin = 1.0f / minRatio;
                                // Interpolates on reciprocals, e.g. ratio 2, minimum 1, maximum 4
                                // gives (1 - 0.5) / (1 - 0.25) ≈ 0.667, then clamps to 0..1.
                                value = (inverseMin - 1.0f / ratio) / (inverseMin - 1.0f / maxRatio);
                                if (value < 0.0f) {
                                    value = 0.0f;
                                } else if (value > 1.0f) {
                                    value = 1.0f;
                                }
                            }
                        } else {
                            value = 1.0f;
                        }
                    } else {
                        value = 0.0f;
                    }
                }
                Double result = (double) value;
                this.next.g(result);
                break;
            default:
                Iterable<Barcode> iterable = (List) obj;
                // A null list or a null barcode element throws NullPointerException before next is
                // called.
                iterable.getClass();
                ArrayList arrayList = new ArrayList(sa.l_2.g(iterable, 10));
                for (Barcode barcode : iterable) {
                    barcode.getClass();
                    arrayList.add(BarcodeConverter.c(barcode));
                }
                this.next.g(arrayList);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
