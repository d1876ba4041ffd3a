/*
 * Holds the pincode step's state: the context and login session captured in onAttach, a
 * PincodeViewModel of its own, and a FolderCourseViewModel shared with the host. onAttach must run
 * before getResourcesSafe, since the context is set there, and onCreate sets both view models and
 * the arguments. The answer to a pincode check arrives through onPincodeVerified, which records it
 * and tells the user.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PincodeViewModel;

import app.databinding.PincodeBinding;
import app.listener.PincodeListener;
import co.robin.owyfj.R;
import helpers.LoginManager;

/**
 * Checks that a delivery pincode is served, then takes the delivery address for the order, which
 * the host activity named by the "activity" argument goes on with.
 */
public class PincodeFragment extends Fragment implements PincodeListener {
    public PincodeBinding binding;
    public PincodeViewModel viewModel;
    /**
     * Set only by onPincodeVerified: false until a check answers, and false again after a
     * not-served answer.
     */
    public boolean isPincodeVerified;
    public Context context;
    public LoginManager userSession;
    public String selectedState = "State";
    public StoreOrderModel orderModel = new StoreOrderModel();
    // Keeps the filled address for the host's order step.
    public FolderCourseViewModel callback;
    public Bundle arguments;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        userSession = new LoginManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PincodeViewModel.class);
        // Scoped to the activity, not this fragment, so the host and other fragments of the same
        // activity get the same instance.
        callback = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        // Falls back to an empty Bundle so later reads of the arguments need no null check.
        arguments = getArguments() == null ? new Bundle() : getArguments();
    }

    public Resources getResourcesSafe() {
        return context.getResources();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    @Override
    public void onPincodeVerified(String pincode, boolean served) {
        isPincodeVerified = served;
        // The answer may arrive after the fragment has detached; then the flag is still updated
        // but no toast is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), served ? R.string.pincode_served : R.string.pincode_not_served, Toast.LENGTH_SHORT).show();
        }
    }
}
