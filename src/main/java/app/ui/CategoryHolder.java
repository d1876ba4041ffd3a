package app.ui;

/** One exam category's page in the course navigator. */
public class CategoryHolder {
    public final String examCategory;

    public CategoryHolder(String examCategory) {
        this.examCategory = examCategory;
    }
}
