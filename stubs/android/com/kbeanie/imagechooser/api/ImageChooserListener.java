// A stand-in for the image-chooser library (com.kbeanie:image-chooser-library), written for this project.
package com.kbeanie.imagechooser.api;

public interface ImageChooserListener {
    void onImageChosen(ChosenImage image);

    void onError(String reason);
}
