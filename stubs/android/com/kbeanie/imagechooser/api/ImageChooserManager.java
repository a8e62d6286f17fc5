// A stand-in for the image-chooser library (com.kbeanie:image-chooser-library), written for this project.
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Picks a picture from the gallery or takes one with the camera, copies it into the external
 * storage folder bichooser/ and makes thumbnails at a half and a quarter of its size.
 */
public class ImageChooserManager {
    private final Activity activity;
    private final int type;
    private final boolean thumbnails;
    private ImageChooserListener listener;
    private String filePathOriginal;

    public ImageChooserManager(Activity activity, int type, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.type = type;
        this.thumbnails = shouldCreateThumbnails;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /** Deletes the pictures earlier choices left in the folder. */
    public void clearOldFiles() {
        File[] old = folder().listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
    }

    /** Starts the gallery or the camera; for the camera it returns the file the picture will be saved to. */
    public String choose() {
        if (type == ChooserType.REQUEST_CAPTURE_PICTURE) {
            filePathOriginal = new File(folder(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePathOriginal))), type);
            return filePathOriginal;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), type);
        return null;
    }

    /** Restores the camera's output file after the activity was recreated. */
    public void reinitialize(String path) {
        filePathOriginal = path;
    }

    /** Handles the picker's result off the main thread, then reports the chosen image to the listener. */
    public void submit(final int requestCode, final Intent data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File original;
                    if (requestCode == ChooserType.REQUEST_PICK_PICTURE) {
                        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                activity.getContentResolver().getType(data.getData()));
                        original = new File(folder(), "IMG_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
                        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                            Files.copy(in, original.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else {
                        original = new File(filePathOriginal);
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath());
                    if (bitmap == null) {
                        listener.onError("Not a picture: " + original);
                        return;
                    }
                    String path = original.getAbsolutePath();
                    listener.onImageChosen(new ChosenImage(path,
                            thumbnails ? thumbnail(bitmap, path, 2) : path, thumbnails ? thumbnail(bitmap, path, 4) : path));
                } catch (Exception e) {
                    listener.onError(e.toString());
                }
            }
        }).start();
    }

    private static String thumbnail(Bitmap bitmap, String path, int factor) throws Exception {
        String name = path.substring(0, path.lastIndexOf('.')) + "_fact_" + factor + ".jpg";
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor),
                Math.max(1, bitmap.getHeight() / factor), true);
        try (OutputStream out = new FileOutputStream(name)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return name;
    }

    private static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "bichooser");
        folder.mkdirs();
        return folder;
    }
}
