/*
 * Shows a screen for sending a doubt as a photo, which is dimmed and locked unless the purchase
 * flag allows it. onCreateView builds the view binding by looking up each required child view, and
 * onViewCreated reads the flag, registers permission and image launchers and wires six buttons to
 * listener objects told apart by an integer code. Because onViewCreated reads binding,
 * onCreateView must run first. A successful crop result arriving in onActivityResult is decoded,
 * shown in the preview in place of the options row, and stored as Base64 in prefs. Static and
 * instance helpers JPEG-encode a bitmap to Base64 after capping its pixel area, or insert it into
 * the media store.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.databinding.VideoDoubtBinding;

import co.robin.owyfj.R;

import com.theartofdev.edmodo.cropper.CropImage;

import app.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class VideoDoubtsFragment extends BaseFragment {

    /**
     * Upper bound on width times height before encoding in scaleAndEncodeBitmap; images at or
     * below it are encoded at their own size.
     */
    public final double maxPixelArea = 300_000;
    /**
     * JPEG quality, out of 100, used by saveBitmapToGallery.
     */
    public final int compressQuality = 70;
    /**
     * The four launchers stay null until onViewCreated registers them.
     */
    public androidx.activity.result.ActivityResultLauncher readStoragePermission;
    public androidx.activity.result.ActivityResultLauncher cameraPermission;
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public VideoDoubtBinding binding;
    public Uri photoUri;
    /**
     * purchaseStatus comes from the "isPurchased" argument and stays null when the fragment has no
     * arguments.
     */
    public String purchaseStatus, imageKey;
    /**
     * Passed as code 0 to the callback and listener constructors, alongside the literal codes 1
     * and 2.
     */
    public static final int RESULT_NONE = 0;

    /**
     * Reads the area cap from the given fragment and returns the Base64 JPEG text paired with the
     * bitmap that was encoded, which is the scaled copy when scaling happened.
     */
    public static kotlin.Pair<String, Bitmap> scaleAndEncodeBitmap(VideoDoubtsFragment VideoDoubtsFragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            double area = width * height;
            double maxArea = VideoDoubtsFragment.maxPixelArea;
            if (area > maxArea) {
                // Scaling both sides by s multiplies the area by s squared, so the square root
                // hits the cap: 1000x600 is 600000 pixels, and sqrt(300000/600000) is about
                // 0.7071.
                double scale = Math.sqrt(maxArea / area);
                // The int casts truncate, so 1000x600 becomes 707x424, or 299768 pixels, which
                // keeps the result at or under the cap.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }
            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }
            // Base64.DEFAULT wraps the output with line breaks.
            return new kotlin.Pair<>(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT), bitmap);
        } catch (IOException e) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the IOException leaves the method unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws when no arguments were set; the catch leaves purchaseStatus
        // null, which isLocked treats as unlocked.
        try {
            purchaseStatus = requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // Arguments may be absent
        }
        // A locked screen shows the lock icon and fades the layout to 60 percent opacity without
        // disabling the buttons here.
        if (isLocked()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6f);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0f);
        }
        // Codes pair each permission request with its launcher: 0 for the storage permission and
        // gallery picker, 1 for the camera permission and TakePicture launcher.
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, RESULT_NONE));
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, RESULT_NONE));
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
        cameraLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ImageResultCallback(this, 1));
        // Storage permission is requested as soon as the view is created, before any button is
        // pressed.
        AppUtils.requestStoragePermission(readStoragePermission);
        // Codes 0, 1 and 2 choose what each shared listener class does, so two buttons of the same
        // class act differently only by their code.
        binding.howTo.setOnClickListener(new ButtonClickListener(this, RESULT_NONE));
        binding.myDoubts.setOnClickListener(new ActionClickListener(this, RESULT_NONE));
        binding.takePhoto.setOnClickListener(new ButtonClickListener(this, 1));
        binding.pickFromGallery.setOnClickListener(new ActionClickListener(this, 1));
        binding.retry.setOnClickListener(new ButtonClickListener(this, 2));
        binding.upload.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                // Only a successful crop replaces the options with the
                // preview.
                if (resultCode == Activity.RESULT_OK) {
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.optionsLayout.setVisibility(View.GONE);
                    // openInputStream can throw FileNotFoundException, an IOException rethrown
                    // unchecked below; decodeStream yields null if the data cannot be decoded.
                    Bitmap decodeStream = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(result.getUri()));
                    binding.previewImage.setImageBitmap(decodeStream);
                    // The Base64 copy under SAVED_IMAGE_BASE64 survives after this view is gone,
                    // for code that reads the key later.
                    prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(decodeStream)).apply();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // On a crop error only a null result is caught, as a NullPointerException; the
                    // screen is left as it was.
                    Objects.requireNonNull(result);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_doubt, (ViewGroup) null, false);
        // id is updated before each lookup, so when one returns null it still names that view for
        // the exception below.
        int id = R.id.bottom_layout;
        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_layout);
        if (bottomBar != null) {
            id = R.id.how_to;
            TextView howToText = (TextView) ViewBindings.findChildViewById(inflate, R.id.how_to);
            if (howToText != null) {
                id = R.id.layout;
                LinearLayout lockableLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                if (lockableLayout != null) {
                    id = R.id.lock;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lock);
                    if (imageView != null) {
                        id = R.id.my_doubts;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.my_doubts);
                        if (button != null) {
                            id = R.id.options_layout;
                            LinearLayout optionsRow = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.options_layout);
                            if (optionsRow != null) {
                                id = R.id.pick_from_gallery;
                                ImageButton galleryButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.pick_from_gallery);
                                if (galleryButton != null) {
                                    id = R.id.preview;
                                    RelativeLayout previewLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.preview);
                                    if (previewLayout != null) {
                                        id = R.id.preview_image;
                                        ImageView previewImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview_image);
                                        if (previewImageView != null) {
                                            id = R.id.retry;
                                            Button retryTapButton = (Button) ViewBindings.findChildViewById(inflate, R.id.retry);
                                            if (retryTapButton != null) {
                                                id = R.id.take_photo;
                                                ImageButton takePhotoButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.take_photo);
                                                if (takePhotoButton != null) {
                                                    id = R.id.upload;
                                                    Button uploadButton = (Button) ViewBindings.findChildViewById(inflate, R.id.upload);
                                                    if (uploadButton != null) {
                                                        // The layout's root view must be a RelativeLayout,
                                                        // or this cast throws ClassCastException.
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                                        binding = new VideoDoubtBinding(relativeLayout2, bottomBar, howToText, lockableLayout, imageView, button, optionsRow, galleryButton, previewLayout, previewImageView, retryTapButton, takePhotoButton, uploadButton);
                                                        RelativeLayout root = binding.getRoot();
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, giving for example "Missing required view with ID: "
        // followed by the resource name of the preview view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * insertImage writes the bitmap itself as a new media store image titled Compressed_ plus the
     * current milliseconds; if it returns null, toString throws NullPointerException.
     */
    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream);
        Uri parse = Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), (String) null).toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    /**
     * Locked only when purchaseStatus is exactly "0"; null, empty or any other value leaves the
     * screen unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(purchaseStatus) && Intrinsics.areEqual(purchaseStatus, (Object) "0");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked or not, is thrown
        // without a throws clause at the call site.
        throw (T) thrown;
    }
}
