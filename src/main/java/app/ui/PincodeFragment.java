package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.PincodeViewModel;

import app.databinding.PincodeBinding;
import app.listener.PincodeListener;
import co.robin.owyfj.R;

/** Checks that a delivery pincode is served; its own screen is not in this code. */
public class PincodeFragment extends Fragment implements PincodeListener {
    public PincodeBinding binding;
    public PincodeViewModel viewModel;
    public boolean isPincodeVerified;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PincodeViewModel.class);
    }

    @Override
    public void onPincodeVerified(String pincode, boolean served) {
        isPincodeVerified = served;
        if (getContext() != null) {
            Toast.makeText(getContext(), served ? R.string.pincode_served : R.string.pincode_not_served, Toast.LENGTH_SHORT).show();
        }
    }
}
