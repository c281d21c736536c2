/*
 * Bundles a private-key type manager with its matching key type manager and answers the registry
 * container's questions from them. Class lookups return the runtime classes of the two managers.
 * Supported primitives and key parsing come from the private-key manager. KeyManager requests
 * build a PrivateKeyManagerAdapter over both managers for a chosen primitive.
 */
package unnamed;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.PrivateKeyTypeManager;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Set;

/** A wrapper for a PrivateKeyTypeManager and a corresponding KeyTypeManager. */
public final class PrivateKeyTypeManagerWrapper implements KeyManagerRegistry.ManagerContainer {
  public final PrivateKeyTypeManager privateKeyManager;
  /**
   * The public-key side, reported by getPublicKeyManagerClass and passed to every adapter.
   */
  public final KeyTypeManager keyManager;

  public PrivateKeyTypeManagerWrapper(PrivateKeyTypeManager privateKeyTypeManager,
      KeyTypeManager keyManager) {
    this.privateKeyManager = privateKeyTypeManager;
    this.keyManager = keyManager;
  }

  @Override
  public final Class<?> getPrivateKeyManagerClass() {
    return privateKeyManager.getClass();
  }

  @Override
  public final Set<Class<?>> getSupportedPrimitives() {
    // Reports only the private-key manager's primitives; the other manager's are not merged in.
    return privateKeyManager.supportedPrimitives();
  }

  @Override
  public final Class<?> getPublicKeyManagerClass() {
    return keyManager.getClass();
  }

  @Override
  public final MessageLite parseAndValidateKey(ByteString keyProto)
      throws GeneralSecurityException, InvalidProtocolBufferException {
    // Parsing comes before validation, so a malformed proto fails with
    // InvalidProtocolBufferException and a well-formed but invalid key fails in validateKey;
    // nothing is returned in either case.
    MessageLite proto = privateKeyManager.parseKey(keyProto);
    privateKeyManager.validateKey(proto);
    return proto;
  }

  @Override
  public final KeyManager<?> createFirstKeyManager() {
    // Uses the private-key manager's first supported primitive, so the caller does not need to
    // name a primitive class.
    return new PrivateKeyManagerAdapter<>(this.privateKeyManager, this.keyManager,
      this.privateKeyManager.firstSupportedPrimitiveClass());
  }

  @Override
  public final <Q> KeyManager<Q> getKeyManagerForPrimitive(Class<Q> primitiveClass)
      throws GeneralSecurityException {
    // An IllegalArgumentException from the adapter constructor is rethrown as
    // GeneralSecurityException with the original as cause, so callers handle one checked type.
    try {
      return new PrivateKeyManagerAdapter<>(
          this.privateKeyManager,
          this.keyManager,
          primitiveClass);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }
}
