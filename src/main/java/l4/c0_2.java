package l4;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/** Makes Cipher engines. */
public class c0_2 {
    public Object c(String transformation, Provider provider) throws GeneralSecurityException {
        return Cipher.getInstance(transformation, provider);
    }
}
