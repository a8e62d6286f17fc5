// A stand-in for the image-chooser library (com.kbeanie:image-chooser-library), written for this project.
package com.kbeanie.imagechooser.api;

/** A picture copied into the chooser's folder, with its two scaled thumbnails. */
public class ChosenImage {
    private final String original, thumbnail, thumbnailSmall;

    ChosenImage(String original, String thumbnail, String thumbnailSmall) {
        this.original = original;
        this.thumbnail = thumbnail;
        this.thumbnailSmall = thumbnailSmall;
    }

    public String getFilePathOriginal() {
        return original;
    }

    public String getFileThumbnail() {
        return thumbnail;
    }

    public String getFileThumbnailSmall() {
        return thumbnailSmall;
    }

    public String getExtension() {
        return original.substring(original.lastIndexOf('.') + 1);
    }
}
