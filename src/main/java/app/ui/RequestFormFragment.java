/*
 * Holds the form's binding and a RequestFormViewModel of its own made in onCreate; errors reach
 * the user as short toasts through showError.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.RequestFormViewModel;

import app.databinding.RequestFormBinding;
import co.robin.owyfj.R;

/** A course's request form ("courseid" argument). */
public class RequestFormFragment extends BaseFragment {
    public RequestFormBinding binding;
    public RequestFormViewModel requestFormViewModel;
    /**
     * Defaults to "course"; nothing here changes it.
     */
    public String requestType = "course";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestFormViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
    }

    public void showError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    // The request went out: the user hears so and the form closes.
    public void onRequestSent() {
        Toast.makeText(requireContext(), R.string.request_sent, Toast.LENGTH_SHORT).show();
        // Pops the top entry of the parent manager's back stack, which closes the form when it was
        // added there with a back-stack entry.
        getParentFragmentManager().popBackStack();
    }
}
