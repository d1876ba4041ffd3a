/*
 * Inflates layouts under the app theme and checks that each view binding's fields are the very
 * views its layout holds under the ids it maps. The fields are matched by id, not by name: in the
 * ebook list, for example, titleView is the ebookNoData view. MultiLayoutBinding and
 * PlayerOptionsBinding each serve several layouts through separate factories, so the same field
 * holds a different view per layout. A second test checks the error raised when a layout lacks a
 * required view. A third checks that data bindings tag their root with themselves and clear their
 * pending bindings on execute.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.robin.owyfj.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    /**
     * Layouts are inflated through the app theme so the theme attributes they use can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void viewBindingsFindTheirLayoutsViews() {
        // This factory inflates the layout itself; assertSame below checks identity, not equality.
        CourseFragmentBinding course = CourseFragmentBinding.inflate(inflater);
        assertSame(course.getRoot().findViewById(R.id.course_tabs), course.courseTabs);
        assertSame(course.getRoot().findViewById(R.id.course_tabs_viewPager), course.coursePager);

        // Here contentHolder is the ebook RecyclerView, while for the icon item it is the icon
        // view.
        MultiLayoutBinding ebooks = MultiLayoutBinding.inflateEbookList(inflater);
        // This layout exposes its root as a LinearLayout; the course card exposes a CardView.
        View root = ebooks.getRootLinearLayout();
        assertSame(root.findViewById(R.id.eBook_rcv), ebooks.contentHolder);
        assertSame(root.findViewById(R.id.ebookNoData), ebooks.titleView);
        assertSame(root.findViewById(R.id.ebookNoInternet), ebooks.pagerHolder);
        assertSame(root.findViewById(R.id.ebookRefresh), ebooks.footerView);
        assertSame(root.findViewById(R.id.title), ebooks.extraHolder);

        // Inflated first with no parent, then bound, so the binding must adopt the given view as
        // its root.
        View card = inflater.inflate(R.layout.course_card_item, null);
        MultiLayoutBinding courseCard = MultiLayoutBinding.bindCourseItem(card);
        assertSame(card, courseCard.getRootCardView());
        assertSame(card.findViewById(R.id.description), courseCard.titleView);
        assertSame(card.findViewById(R.id.thumbnail), courseCard.pagerHolder);
        assertSame(card.findViewById(R.id.title), courseCard.footerView);
        // The course card maps four views, and contentHolder is not checked for it.
        assertSame(card.findViewById(R.id.viewButton), courseCard.extraHolder);

        View item = inflater.inflate(R.layout.icon_item, null);
        // The icon item maps five views; the pagerHolder slot holds the main_layout container.
        MultiLayoutBinding iconItem = MultiLayoutBinding.bindIconItem(item);
        assertSame(item, iconItem.getRootLinearLayout());
        assertSame(item.findViewById(R.id.icon), iconItem.contentHolder);
        assertSame(item.findViewById(R.id.main_layout), iconItem.pagerHolder);
        assertSame(item.findViewById(R.id.time), iconItem.titleView);
        assertSame(item.findViewById(R.id.title), iconItem.footerView);
        assertSame(item.findViewById(R.id.view), iconItem.extraHolder);

        // The upsell dialog fills the four child slots with its price, header, proceed button and
        // list, in that order.
        PlayerOptionsBinding upsell = PlayerOptionsBinding.inflateUpsellDialog(inflater);
        View dialog = upsell.getRelativeRoot();
        assertSame(dialog.findViewById(R.id.final_price), upsell.firstChildView);
        assertSame(dialog.findViewById(R.id.header), upsell.secondChildView);
        assertSame(dialog.findViewById(R.id.proceed), upsell.thirdChildView);
        assertSame(dialog.findViewById(R.id.up_sell_recycler), upsell.fourthChildView);

        // The player settings reuse the same four slots for the quality and speed views and their
        // layouts.
        PlayerOptionsBinding settings = PlayerOptionsBinding.inflatePlayerSettings(inflater);
        View options = settings.getLinearRoot();
        assertSame(options.findViewById(R.id.quality), settings.firstChildView);
        assertSame(options.findViewById(R.id.quality_layout), settings.secondChildView);
        assertSame(options.findViewById(R.id.speed), settings.thirdChildView);
        assertSame(options.findViewById(R.id.speed_layout), settings.fourthChildView);

        View row = inflater.inflate(R.layout.locked_item, null);
        // Each field of this binding is named for the view it holds, unlike the multi-layout
        // bindings.
        LockedItemBinding locked = LockedItemBinding.bindLockedItem(row);
        assertSame(row, locked.getRelativeRoot());
        assertSame(row.findViewById(R.id.icon), locked.iconImage);
        assertSame(row.findViewById(R.id.lock), locked.lockImage);
        assertSame(row.findViewById(R.id.time), locked.timeText);
        assertSame(row.findViewById(R.id.title), locked.titleText);
        assertSame(row.findViewById(R.id.view), locked.viewText);
    }

    @Test
    public void aMissingViewIsNamed() {
        try {
            // A bare LinearLayout holds none of the icon item's ids, so binding it has to fail.
            MultiLayoutBinding.bindIconItem(new LinearLayout(RuntimeEnvironment.getApplication()));
            // Thrown only if binding succeeded; the catch below takes only NullPointerException,
            // so this error fails the test.
            throw new AssertionError("bound a layout without its views");
        } catch (NullPointerException expected) {
            // The message names the missing id in full resource form, package included.
            assertEquals("Missing required view with ID: co.robin.owyfj:id/icon", expected.getMessage());
        }
    }

    @Test
    public void dataBindingsMapTheirLayoutsAndRebind() {
        View list = inflater.inflate(R.layout.no_data_list, null);
        // The constructor binds to an already inflated view instead of inflating one.
        NoDataListBinding noData = new NoDataListBinding(list);
        assertSame(list, noData.getRoot());
        // The binding stores itself as the root's tag under R.id.dataBinding.
        assertSame(noData, list.getTag(R.id.dataBinding));
        assertSame(list.findViewById(R.id.no_data_image), noData.imageView);
        // A fresh binding has pending bindings until executePendingBindings runs them.
        assertTrue(noData.hasPendingBindings());
        noData.executePendingBindings();
        assertFalse(noData.hasPendingBindings());

        View classes = inflater.inflate(R.layout.downloading_classes, null);
        // The same constructor pattern, with the image field mapped to the no_corse_image id.
        DownloadingClassesBinding downloading = new DownloadingClassesBinding(classes);
        assertSame(downloading, classes.getTag(R.id.dataBinding));
        assertSame(classes.findViewById(R.id.no_corse_image), downloading.imageView);
    }
}
