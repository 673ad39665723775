package i2;

import java.security.GeneralSecurityException;

/** Gets a crypto engine for a transformation. */
public interface e_2 {
    Object p(String transformation) throws GeneralSecurityException;
}
