// Stand-in for ML Kit's BarcodeScanner: the client that BarcodeScanning gives, with the options it was made with.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanner {
    public final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }
}
