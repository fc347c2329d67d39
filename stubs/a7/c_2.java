// Stand-in for Tink's Conscrypt AES-CMAC PRF for large inputs (R8 name a7.c_2): Conscrypt is not on this machine, so the served Tink PRF does the work.
package a7;

import java.security.GeneralSecurityException;

public class c_2 extends b_2 {
    public c_2(byte[] key) throws GeneralSecurityException {
        super(key);
    }
}
