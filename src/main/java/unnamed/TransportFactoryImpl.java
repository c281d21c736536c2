/*
 * Hands out Transport instances bound to one TransportContext and runtime component. It does so
 * only when the requested encoding is in the set the factory was built with.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
    public final Set<Encoding> encodings;
    public final TransportContext context;
    public final TransportRuntimeComponent component;

    public TransportFactoryImpl(final Set<Encoding> encodings, final TransportContext context, final TransportRuntimeComponent component) {
        this.encodings = encodings;
        this.context = context;
        this.component = component;
    }

    @Override
    public final <T> Transport<T> getTransport(final String s, final Class<T> clazz, final Transformer<T, byte[]> transformer) {
        // This overload always asks for the proto encoding. It therefore throws as well when proto
        // is not in the supported set.
        return this.getTransport(s, clazz, Encoding.of("proto"), transformer);
    }

    @Override
    public final <T> Transport<T> getTransport(final String s, final Class<T> clazz, final Encoding object, final Transformer<T, byte[]> transformer) {
        // Support is decided by Set membership, that is, by Encoding equality, not by name
        // matching done here.
        if (this.encodings.contains(object)) {
            return new TransportImpl<>(this.context, s, object, transformer, this.component);
        }
        // An unsupported encoding fails at once with IllegalArgumentException naming the encoding
        // and listing the supported set; no Transport is returned.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", object, this.encodings));
    }
}
