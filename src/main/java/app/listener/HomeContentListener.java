package app.listener;

/** Told when the dashboard's slider records have arrived. */
public interface HomeContentListener {
    void loadSliderData();
}
