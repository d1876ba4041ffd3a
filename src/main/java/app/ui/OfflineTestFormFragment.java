/*
 * Holds the form's binding and model, and gets a TestSeriesViewModel scoped to this fragment in
 * onCreate. The result of posting the form is reported with a short toast.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.databinding.OfflineTestFormBinding;
import co.robin.owyfj.R;

/** The offline test's form. */
public class OfflineTestFormFragment extends Fragment {
    public OfflineTestFormBinding binding;
    public OfflineTestFormModel formModel;
    public TestSeriesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    // The server kept the form (sent is true), or did not.
    public void onOfflineTestPosted(boolean sent) {
        // requireContext throws unless the fragment is still attached when the answer arrives.
        Toast.makeText(requireContext(), sent ? R.string.offline_form_sent : R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
    }
}
