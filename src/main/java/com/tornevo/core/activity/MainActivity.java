package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;

import app.ui.BaseFragment;
import app.ui.HomeFragment;
import app.ui.ProductNavFragment;
import app.ui.StudyPassFragment;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

public class MainActivity extends AppCompatActivity implements CustomPaymentListener {
    public BottomNavigationView bottomNavigationView;
    public Fragment currentFragment;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // The app starts on the home screen.
        if (savedInstanceState == null) navigateToMain();
    }

    // Shows the home screen in the content area and marks its bottom-navigation item.
    public void openBottomNavHome(MenuItem menuItem) {
        menuItem.setChecked(true);
        currentFragment = new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment, "HomeFragment").commit();
    }

    // The store (the zone item): products, banners and testimonials.
    public void openBottomNavZone(MenuItem menuItem) {
        menuItem.setChecked(true);
        currentFragment = new ProductNavFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment, "ProductNavFragment").commit();
    }

    // The study passes (the subscriptions item).
    public void openBottomNavSubscriptions(MenuItem menuItem) {
        menuItem.setChecked(true);
        currentFragment = new StudyPassFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment, "StudyPassFragment").commit();
    }

    // The screen is built again, so each section fetches its data anew.
    public void refreshScreen() {
        recreate();
    }

    public void navigateToMain() {
        openBottomNavHome(bottomNavigationView.getMenu().findItem(R.id.navigation_home));
    }

    // The main menu: the app's sections, as the bottom navigation lists them.
    public void openDrawer() {
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.content));
        menu.inflate(R.menu.bottom_navigation);
        menu.inflate(R.menu.main_menu);
        menu.setOnMenuItemClickListener(item -> {
            bottomNavigationView.setSelectedItemId(item.getItemId());
            if (item.getItemId() == R.id.navigation_home) navigateToMain();
            if (item.getItemId() == R.id.navigation_zone) openBottomNavZone(item);
            if (item.getItemId() == R.id.navigation_subscriptions) openBottomNavSubscriptions(item);
            return true;
        });
        menu.show();
    }

    public void showMainMenu() {
        openDrawer();
    }

    public void openCourse(CourseModel course) {
        startActivity(new Intent(this, CourseDetailActivity.class).putExtra("course", new Gson().toJson(course)));
    }

    // Opens the payment sheet for the order on the screen shown; this activity hears how the payment ends.
    public void placeCustomOrder(FragmentActivity activity, CustomOrderModel order) {
        ((BaseFragment) currentFragment).openPaymentSheet(new DialogPaymentModel(order.getCourseId(), PurchaseType.Course,
                order.getCourseName(), order.getPrice()), this);
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        Toast.makeText(this, paid ? getString(R.string.payment_done) : getString(R.string.payment_unpaid, message), Toast.LENGTH_LONG).show();
    }
}
