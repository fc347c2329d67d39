// Stand-in for Tink's Prf interface (R8 name app.securestorage.h0_2): c(data, outputLength) computes the PRF.
package app.securestorage;

import java.security.GeneralSecurityException;

public interface h0_2 {
    byte[] c(byte[] data, int outputLength) throws GeneralSecurityException;
}
