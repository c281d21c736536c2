/*
 * Declares static accessors for a jsoup request's authenticator, but both throw
 * UnsupportedOperationException for any input, so calling either always fails.
 */
package unnamed;

import org.jsoup.Connection;
import org.jsoup.helper.RequestAuthenticator;

public final class RequestAuthenticatorHelper {
    public static RequestAuthenticator getAuthenticator(final Connection.Request request) {
        throw new UnsupportedOperationException();
    }

    public static Connection.Request withAuthenticator(
            final Connection.Request request,
            final RequestAuthenticator auth
    ) {
        throw new UnsupportedOperationException();
    }
}
