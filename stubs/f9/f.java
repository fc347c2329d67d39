// Stand-in for flutter_secure_storage's storage state (R8 name f9.f): its context b, its cipher factory e and the storage cipher d in use.
package f9;

import javax.crypto.Cipher;

public class f {
    public Object b;
    public Factory e;
    public Object d;

    /** Makes the storage cipher from the cipher that a biometric prompt unlocked. */
    public interface Factory {
        Object d(Object context, Cipher cipher) throws Exception;
    }
}
