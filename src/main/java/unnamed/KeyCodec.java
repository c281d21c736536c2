/*
 * Immutable contract of three operations that may throw GeneralSecurityException: parse bytes into
 * a ParsedKey, transform bytes using a BytesPairApi, and produce a byte form.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;

@Immutable
public interface KeyCodec {

    ParsedKey parseKey(byte[] bytes) throws GeneralSecurityException;

    byte[] transformBytes(byte[] bytes, BytesPairApi api) throws GeneralSecurityException;


    byte[] toBytes() throws GeneralSecurityException;

}
