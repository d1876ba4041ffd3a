// Stand-in for Android-Image-Cropper's CropImageOptions (library not served): the crop screen's settings.
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    public boolean autoZoomEnabled = true;

    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }
}
