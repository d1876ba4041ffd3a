/*
 * Holds a delivery address in public fields and posts it to the server as one map of named values.
 * activityContext is captured in onAttach and later used for the result toasts, so saveAddress
 * needs the fragment to be attached first. The fields are filled from outside this class; state
 * starts as the placeholder "State" until it is replaced.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.databinding.AddressFormBinding;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The delivery address form. */
public class AddressFormFragment extends Fragment {
    public Context activityContext;
    public AddressFormBinding binding;
    public boolean isPincodeVerified;
    /**
     * Fields left unset stay null and go into the map as null values.
     */
    public String name, phone, alternatePhone, careOf, postOffice, pincode, address, city, landmark;
    public String state = "State";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    // Sends the address to the server; the user hears whether it was kept.
    public void saveAddress() {
        Map<String, String> record = new HashMap<>();
        record.put("name", name);
        record.put("phone", phone);
        record.put("alternate_phone", alternatePhone);
        record.put("care_of", careOf);
        record.put("post_office", postOffice);
        record.put("pincode", pincode);
        record.put("address", address);
        record.put("city", city);
        record.put("landmark", landmark);
        record.put("state", state);
        // The call is queued, so saveAddress returns at once and the toast comes from the
        // callback.
        ApiClient.getInstance().getApiService().saveAddress(record).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // A reply with an HTTP error status shows the same message as a network failure;
                // the body is never read.
                Toast.makeText(activityContext, response.isSuccessful() ? R.string.address_saved : R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Toast.makeText(activityContext, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
