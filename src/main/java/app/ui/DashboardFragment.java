package app.ui;

/** The dashboard's courses; buying one first offers its upsell items. Its screen is not in this code. */
public class DashboardFragment extends UpsellFragment {
}
