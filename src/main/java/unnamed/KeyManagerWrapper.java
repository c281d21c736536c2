/*
 * Adapts one Tink KeyManager to the KeyManagerRegistry.Container interface. The wrapped manager
 * supports exactly one primitive, its getPrimitiveClass, which supportedPrimitives reports as a
 * one-element set; getKeyManager hands the same manager back only when asked for that class.
 */
package unnamed;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class KeyManagerWrapper implements KeyManagerRegistry.Container {


    public final KeyManager keyManager;

    public KeyManagerWrapper(KeyManager keyManager) {
        this.keyManager = keyManager;
    }

    @Override
    public final KeyManager<?> getUntypedKeyManager() {
        return this.keyManager;
    }

    @Override
    public final Set<Class<?>> supportedPrimitives() {
        return Collections.singleton(this.keyManager.getPrimitiveClass());
    }

    @Override
    public final Class<?> getPublicKeyManagerClass() {
        return null;
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString serializedKeyFormat)
            throws GeneralSecurityException, InvalidProtocolBufferException {
        return null;
    }

    /**
     * Reports the runtime class of the wrapped manager, not the declared KeyManager interface.
     */
    @Override
    public final Class<?> getImplementingClass() {
        return this.keyManager.getClass();
    }

    @Override
    public final <Q> KeyManager<Q> getKeyManager(Class<Q> cls) throws GeneralSecurityException {
        // A mismatched class raises InternalError, an Error rather than GeneralSecurityException,
        // so callers catching the checked exception will not intercept it.
        if (!this.keyManager.getPrimitiveClass().equals(cls)) {
            throw new InternalError(
                    "This should never be called, as we always first check supportedPrimitives.");
        }
        // The unchecked cast is reached only after the primitive class has been found equal to
        // cls.
        KeyManager<Q> cast = (KeyManager<Q>) this.keyManager;
        return cast;
    }
}
