package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.databinding.VideoPlayerFragmentBinding;

/**
 * A YouTube video's player screen (its player service is not rebuilt): the overlay shows while the
 * video is paused or stopped, the progress view while it is not playing.
 */
public class VideoPlayerFragment extends BaseFragment {
    public VideoPlayerFragmentBinding binding;
    public View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        View overlayView = new View(requireContext());
        progressView = new ProgressBar(requireContext());
        root.addView(overlayView);
        root.addView(progressView);
        binding = new VideoPlayerFragmentBinding(root, overlayView);
        return root;
    }
}
