package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.listeners.CallbackDispatcher;
import app.payment.ui.AppConfig;
import app.ui.BaseFragment;
import app.ui.HomeFragment;
import app.ui.ProductNavFragment;
import app.ui.StudyPassFragment;
import co.robin.owyfj.R;
import config.SecurityConfig;
import listener.CustomPaymentListener;
import ui.DownloadsFragment;
import ui.MyCoursesFragment;

public class MainActivity extends AppCompatActivity implements CustomPaymentListener {
    public BottomNavigationView bottomNavigationView;
    public Fragment currentFragment;
    public SharedPreferences prefs;
    // The bottom navigation's and the main menu's choices (CallbackDispatcher.onNavigationItemSelected).
    public CallbackDispatcher navigation;
    public FragmentTransaction fragmentTransaction;
    public AppConfig appConfig = AppConfig.instance;
    // The code lab's and code help's addresses; without them, the built-in ones open.
    public String codeLabUrl;
    public String codeHelpUrl;
    // The filter the course dashboard starts with.
    public String courseFilter = AppConfig.getFolderCourseFilter1();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(BaseFragment.APP_PREFS, MODE_PRIVATE);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        SecurityConfig.screenshotsDisabled = prefs.getBoolean("ACTIVATE_SCREENSHOT", false);
        navigation = new CallbackDispatcher(this, 0);
        bottomNavigationView.setOnItemSelectedListener(navigation);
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

    public void openBottomNavMyCourses(MenuItem menuItem) {
        menuItem.setChecked(true);
        currentFragment = new MyCoursesFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment, "MyCoursesFragment").commit();
    }

    public void openBottomNavDownloads(MenuItem menuItem) {
        menuItem.setChecked(true);
        currentFragment = new DownloadsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment, "DownloadsFragment").commit();
    }

    public void navigateToMain() {
        openBottomNavHome(bottomNavigationView.getMenu().findItem(R.id.navigation_home));
    }

    // The main menu: the app's sections, as the bottom navigation lists them.
    public void openDrawer() {
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.content));
        menu.inflate(R.menu.bottom_navigation);
        menu.inflate(R.menu.main_menu);
        menu.inflate(R.menu.navigation_sections);
        menu.setOnMenuItemClickListener(item -> {
            Menu bar = bottomNavigationView.getMenu();
            // A section the bar does not show takes the bar's last place, where the bar can mark it.
            if (bar.findItem(item.getItemId()) == null) {
                bar.removeItem(bar.getItem(bar.size() - 1).getItemId());
                bar.add(Menu.NONE, item.getItemId(), Menu.NONE, item.getTitle());
            }
            return navigation.onNavigationItemSelected(bar.findItem(item.getItemId()));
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

    // Buys the course (with the book order's address, when there is one); the outcome comes to onPaymentResult.
    public void buyCourse(CourseModel course, int priceType, int priceMode, StoreOrderModel bookOrder) {
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).buyCourse(this, this, course, bookOrder);
    }

    @Override
    public void onPaymentResult(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
    }

    // Google sign-out has completed (TaskCompleteListener case 1): the login is forgotten and sign-in opens alone.
    public void onTaskComplete() {
        prefs.edit().clear().apply();
        Intent intent = new Intent(this, OTPSignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
