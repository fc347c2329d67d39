/*
 * Assigns each listed SslErrorType constant a fixed case number from 1 to 7, stored at its
 * ordinal, so switches keep their cases if the enum's order changes; a constant missing at run
 * time raises NoSuchFieldError, which is caught so the others still load, and slots for unlisted
 * constants stay 0.
 */
package app.webview.bridge;

// ordinal lookup table for switches over SslErrorType
public abstract class SslErrorSwitchMap {
    public static final int[] $SwitchMap$app$webview$bridge$SslErrorType = new int[SslErrorType.values().length];

    static {
        try {
            // e.g. DATE_INVALID's slot holds 1 whatever its ordinal, so a switch reaches case 1
            // for it.
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.DATE_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.ID_MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.NOT_YET_VALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.UNTRUSTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$webview$bridge$SslErrorType[SslErrorType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
