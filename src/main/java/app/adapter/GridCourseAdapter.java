package app.adapter;

/** Course cards laid out in a grid (the dashboard's grid mode); the cards are CourseAdapter's. */
public class GridCourseAdapter extends CourseAdapter {
    public GridCourseAdapter(CourseListener listener) {
        super(listener, false);
    }
}
