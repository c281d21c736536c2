/*
 * Supplies ChaCha20-Poly1305 as an HPKE AEAD. Each encrypt or decrypt call checks the key length,
 * builds a new Tink cipher over that key and passes the caller's nonce straight through, so
 * keeping nonces unique is up to the caller. No state is held between calls, so the clear and
 * destroy hooks have nothing to release.
 */
package unnamed;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

@Immutable
public final class ChaCha20Poly1305Aead implements HpkeAeadCipher, AeadDescriptor {
    @Override
    public byte[] decrypt2(byte[] key, byte[] nonce, byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A key of any length other than 32 bytes is rejected before a cipher is built; the
        // message gives the expected size, not the one received.
        if (key.length != this.getKeySize()) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: " + this.getKeySize());
        }
        InsecureNonceChaCha20Poly1305 insecureNonceChaCha20Poly1305 = new InsecureNonceChaCha20Poly1305(key);
        return insecureNonceChaCha20Poly1305.decrypt(nonce, ciphertext, associatedData);
    }

    @Override
    public byte[] encrypt2(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (key.length != this.getKeySize()) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: " + this.getKeySize());
        }
        InsecureNonceChaCha20Poly1305 insecureNonceChaCha20Poly1305 = new InsecureNonceChaCha20Poly1305(key);
        return insecureNonceChaCha20Poly1305.encrypt(nonce, plaintext, associatedData);
    }

    @Override
    public void clearState() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int getKeySize() {
        // ChaCha20 takes a 256-bit key, which is 32 bytes.
        return 32;
    }

    @Override
    public byte[] getAeadId() {
        return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
    }
}
