/*
 * Declares the market screen's callbacks, one for each kind of market data. It also reroutes the
 * inherited slider and course-category defaults onto the market screen's own method names.
 */
package app.listener;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the market data from SensexDataViewModel. The market screen also takes the dashboard's
 * slider and course callbacks under its own names.
 */
public interface MarketListener extends HomeContentListener, CourseClickListener {
    void setSensexNiftyData(SensexNiftyResponseModel data);

    void updateFeatureStocks(FeatureStocksDataModel data);

    void setTopGainersData(List<TopGainerX> data);

    void setTopLoosersData(List<TopLooser> data);

    void setTrendingNewsData(List<TrendingNew> data);

    void setCommoditiesData(List<CommoditiesModel> data);

    void setCurrencyData(List<CurrencyModel> data);

    void onAllShareLoaded(List<AllShareModel> data);

    void refreshMainScreen();

    void setupSlider();

    /**
     * Receives categories through the onCourseCategories default below.
     */
    void onCourseCategoriesLoaded(List<CourseCategoryItem> data);

    /**
     * Overrides HomeContentListener's default, so a slider load reaches setupSlider instead of
     * loadSliders.
     */
    default void loadSliderData() {
        setupSlider();
    }

    /**
     * Overrides CourseClickListener's default, so categories go to onCourseCategoriesLoaded rather
     * than onExamCategoriesLoaded. The copy into an ArrayList turns the wildcard list into the
     * List<CourseCategoryItem> that method takes.
     */
    default void onCourseCategories(List<? extends CourseCategoryItem> courseCategories) {
        onCourseCategoriesLoaded(new ArrayList<>(courseCategories));
    }

    // The market screen lists no courses.
    default void showCourses(List<? extends CourseModel> list) {
    }
}
