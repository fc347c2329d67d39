// Stand-in for Tink's AES-CMAC PRF for small inputs (R8 name a7.b_2): the served Tink PRF does the work.
package a7;

import app.securestorage.h0_2;
import com.google.crypto.tink.subtle.PrfAesCmac;

import java.security.GeneralSecurityException;

public class b_2 implements h0_2 {
    private final PrfAesCmac prf;

    public b_2(byte[] key) throws GeneralSecurityException {
        prf = new PrfAesCmac(key);
    }

    @Override
    public byte[] c(byte[] data, int outputLength) throws GeneralSecurityException {
        return prf.compute(data, outputLength);
    }
}
