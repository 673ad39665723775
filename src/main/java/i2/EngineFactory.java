package i2;

import java.security.GeneralSecurityException;

/** Gets a crypto engine for a transformation. */
public interface EngineFactory {
    Object getInstance(String transformation) throws GeneralSecurityException;
}
