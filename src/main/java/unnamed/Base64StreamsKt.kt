package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.io.encoding.ooooooo

/**
 * Wraps this [InputStream] in a stream, which decodes Base64 on the go.
 */
@ExperimentalEncodingApi
@SinceKotlin("1.8")
public fun InputStream.decodingWith(base64: Base64): InputStream {
    // The wrapper reads from this stream, so reading this stream directly afterwards can skip
    // bytes the wrapper expects.
    return Base64InputStream(this, base64)
}

/**
 * Wraps this [OutputStream] in a stream, which encodes Base64 on the go.
 */
@ExperimentalEncodingApi
@SinceKotlin("1.8")
public fun OutputStream.encodingWith(base64: Base64): OutputStream {
    return ooooooo(this, base64)
}
