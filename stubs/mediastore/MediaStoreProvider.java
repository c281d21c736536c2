// Stand-in for the phone's MediaStore provider (authority "media"), which Robolectric lacks: it answers
// queries on the video and image tables from the files on this machine's external storage (its root
// and the public folders), as the media scanner would have indexed them (a video's DURATION from its MP4
// header, read by stubs/mediaprobe). Every file there was written
// by the app, so each row's owner is the app's package. Selection: one "column=?" or "column like ?" term (SQL LIKE with %); sort: one
// column, ASC or DESC. An update of a row (uri ending in its _id) with DISPLAY_NAME renames its file in its
// folder; a delete of a row deletes its file; inserts are not handled. The write and delete requests
// (MediaStore.createWriteRequest/createDeleteRequest) get a PendingIntent for the user's consent screen,
// which no activity here answers: the host gives the user's answer as the activity result. Installed by
// the host (Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)).
package mediastore;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mediaprobe.Mp4Metadata;

public class MediaStoreProvider extends ContentProvider {
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*(=|like)\\s*\\?\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern SORT = Pattern.compile("\\s*(\\w+)(\\s+(asc|desc))?\\s*", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        String kind = path.contains("/video/") ? "video" : path.contains("/images/") ? "image" : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        // Robolectric keeps the public folders (Download, Movies...) apart from the storage root.
        File root = Environment.getExternalStorageDirectory();
        File publicRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        if (kind != null) collect(root, kind, rows);
        if (kind != null && !publicRoot.equals(root)) collect(publicRoot, kind, rows);
        Matcher term = selection == null ? null : TERM.matcher(selection);
        if (term != null && term.matches() && args != null && args.length > 0) {
            String col = term.group(1), arg = args[0];
            boolean like = term.group(2).equalsIgnoreCase("like");
            String regex = like ? ("\\Q" + arg.replace("%", "\\E.*\\Q") + "\\E") : null;
            rows.removeIf(r -> {
                String v = String.valueOf(r.get(col));
                return like ? !v.matches(regex) : !v.equals(arg);
            });
        }
        Matcher sort = sortOrder == null ? null : SORT.matcher(sortOrder);
        if (sort != null && sort.matches()) {
            String col = sort.group(1);
            Comparator<Map<String, Object>> c = Comparator.comparing(r -> (Comparable) r.get(col),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort("desc".equalsIgnoreCase(sort.group(3)) ? c.reversed() : c);
        }
        String[] cols = projection != null ? projection
                : rows.isEmpty() ? new String[]{MediaColumns._ID} : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(cols);
        for (Map<String, Object> r : rows) {
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = r.get(cols[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    private void collect(File dir, String kind, List<Map<String, Object>> rows) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, kind, rows);
                continue;
            }
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            boolean video = ext.matches("mp4|mkv|webm|3gp|ts|mov");
            boolean image = ext.matches("jpe?g|png|webp|gif");
            if (kind.equals("video") ? !video : !image) continue;
            Map<String, Object> r = new HashMap<>();
            r.put(MediaColumns._ID, (long) f.getAbsolutePath().hashCode() & 0x7fffffffL);
            r.put(MediaColumns.DISPLAY_NAME, name);
            r.put(MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            r.put(MediaColumns.DATA, f.getAbsolutePath());
            r.put(MediaColumns.SIZE, f.length());
            r.put(MediaColumns.DATE_ADDED, f.lastModified() / 1000);
            r.put(MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
            r.put(MediaColumns.BUCKET_DISPLAY_NAME, f.getParentFile().getName());
            r.put(MediaColumns.BUCKET_ID, (long) f.getParent().toLowerCase(Locale.ROOT).hashCode());
            r.put(MediaColumns.OWNER_PACKAGE_NAME, getContext().getPackageName());
            String ms = video ? Mp4Metadata.read(f.toURI().toString(), null).get(MediaMetadataRetriever.METADATA_KEY_DURATION) : null;
            r.put(MediaColumns.DURATION, ms == null ? 0L : Long.parseLong(ms));
            r.put(MediaColumns.MIME_TYPE, (video ? "video/" : "image/") + (ext.equals("jpg") ? "jpeg" : ext));
            rows.add(r);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File f = fileOf(uri);
        return f != null && f.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File f = fileOf(uri);
        String name = values.getAsString(MediaColumns.DISPLAY_NAME);
        return f != null && name != null && f.renameTo(new File(f.getParentFile(), name)) ? 1 : 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The file of the row whose _id ends the uri, or null. */
    private File fileOf(Uri uri) {
        try (Cursor c = query(uri, new String[]{MediaColumns.DATA}, MediaColumns._ID + "=?", new String[]{uri.getLastPathSegment()}, null)) {
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }
}
