/*
 * Exposes a FileBackedOutputStream as a Guava ByteSource, so the written content can be read back;
 * each openStream call delegates to the stream's static ooooooo helper.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class FileBackedByteSource extends ByteSource {

    public final FileBackedOutputStream stream;

    public FileBackedByteSource(FileBackedOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public final InputStream openStream() throws IOException {
        return FileBackedOutputStream.ooooooo(stream);
    }
}
