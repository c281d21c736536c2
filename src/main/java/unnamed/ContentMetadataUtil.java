package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtil {

    /**
     * These keys must match the names the values were stored under, or lookups fall back to the
     * defaults.
     */
    private static final String KEY_REDIRECTED_URI = "exo_redir";
    private static final String KEY_CONTENT_LENGTH = "exo_len";

    /**
     * Returns the redirect {@link Uri} if present, or {@code null} otherwise.
     */
    @Nullable
    public static Uri getRedirectUri(ContentMetadata metadata) {
        String redirectedUri = metadata.get(KEY_REDIRECTED_URI, (String) null);
        return redirectedUri != null ? Uri.parse(redirectedUri) : null;
    }

    /**
     * Returns the content length in bytes if present, or {@link C#LENGTH_UNSET} otherwise.
     */
    public static long getContentLength(ContentMetadata metadata) {
        // A missing key yields C.LENGTH_UNSET rather than 0, so an unknown length stays distinct
        // from empty content.
        return metadata.get(KEY_CONTENT_LENGTH, C.LENGTH_UNSET);
    }
}
