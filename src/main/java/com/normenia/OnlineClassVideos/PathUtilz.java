/*
 * Gives a File for a Uri: a file: Uri maps straight to its path, and any other Uri is copied
 * through the ContentResolver into the app's cache directory.
 */
package com.normenia.OnlineClassVideos;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PathUtilz {

    /** The file behind a file: Uri; a content: Uri is copied to a cache file named as the provider names it. */
    public static File getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Used as the cache file name when the provider returns no row.
        String name = "file";
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getName drops any directory part of the display name, so the copy lands directly
                // in the cache directory.
                name = new File(cursor.getString(0)).getName();
            }
            cursor.close();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // An older copy is overwritten, so two Uris with the same display name share one cache
            // file.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
