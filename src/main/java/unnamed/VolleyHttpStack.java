/*
 * Adapts an Apache-based HttpStack to BaseHttpStack. The request runs through the delegate, and a
 * connect timeout becomes a SocketTimeoutException. The status code and headers are copied into
 * Volley's response type, and the entity's content stream is attached together with its length.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

public final class VolleyHttpStack extends com.android.volley.toolbox.BaseHttpStack {

    public final HttpStack delegate;

    public VolleyHttpStack(HttpStack httpStack) {
        this.delegate = httpStack;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        org.apache.http.HttpResponse response;
        try {
            response = this.delegate.performRequest(request, map);
        } catch (ConnectTimeoutException e) {
            // Converts the Apache connect-timeout exception into the java.net timeout type,
            // keeping its message.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = response.getStatusLine().getStatusCode();
        org.apache.http.Header[] allHeaders = response.getAllHeaders();
        // Each Apache header becomes a Volley Header with the same name and value, in the same
        // order.
        ArrayList headers = new ArrayList(allHeaders.length);
        for (org.apache.http.Header header : allHeaders) {
            headers.add(new com.android.volley.Header(header.getName(), header.getValue()));
        }
        // A response without an entity has no body, so it carries only the status code and
        // headers.
        if (response.getEntity() == null) {
            return new HttpResponse(statusCode, headers);
        }
        long contentLength = response.getEntity().getContentLength();
        // The length must survive the cast to int, which the body constructor requires.
        // 3,000,000,000 casts to a different value and is rejected, while -1, an unknown length,
        // passes.
        if (contentLength == ((int) contentLength)) {
            return new HttpResponse(statusCode, headers, (int) response.getEntity().getContentLength(), response.getEntity().getContent());
        }
        throw new IOException(MediaParserExtractorFactory.concatLong("Response too large: ", contentLength));
    }
}
