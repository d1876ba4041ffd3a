/*
 * Keeps the login preferences once the fragment is attached, and opens a course's detail screen
 * with the course passed as JSON text.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/** Offers a course's upsell items before it starts. */
public class UpsellFragment extends BaseFragment {
    public Dialog upSellDialog;
    public SharedPreferences prefs;
    public List<CourseModel> upSellItems = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here rather than at construction, because a context is only given once the fragment
        // is attached.
        prefs = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
    }

    public void startCourse(CourseModel course) {
        // The course goes as Gson JSON text under the "course" extra, not as a parcel.
        startActivity(new Intent(context, CourseDetailActivity.class).putExtra("course", new Gson().toJson(course)));
    }
}
