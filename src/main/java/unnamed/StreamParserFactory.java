/*
 * Static factory for a stream parser from a response; calling it always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.parser.StreamParser;

public final class StreamParserFactory {
    public static StreamParser createStreamParser(Connection.Response response) throws IOException {
        throw new UnsupportedOperationException();
    }
}
