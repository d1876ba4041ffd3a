// Stand-in for Android-Image-Cropper's CropImageView (library not served): only its guideline modes are used.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        ON
    }
}
