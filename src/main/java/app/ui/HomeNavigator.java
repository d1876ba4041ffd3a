package app.ui;

/** The course navigator a course home can be given; its screen is not in this code. */
public class HomeNavigator extends BaseFragment {
}
