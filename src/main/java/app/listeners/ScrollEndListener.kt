/*
 * Detects when a NestedScrollView hosting a list has been scrolled to its very bottom, then
 * triggers paging for one of five screens. In modes other than 1, it appends a null item as a
 * loading row, sets the target's isLoading flag and posts a job to the main looper one second
 * later. Mode 1 instead sets isLoading and asks dashboardViewModel for instructors starting at the
 * current item count. In every mode, isLoading blocks further triggers until it is cleared; in
 * mode 0 the posted lambda clears it.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import app.ui.ActionRunnable
import app.ui.CourseDetailsFragment
import app.ui.InstructorHomeFragment
import app.ui.PagingLoadRunnable
import app.ui.PreviousPaperFragment
import app.ui.TrendingNewsFragment
import com.tornevo.core.activity.TrendingNewsListActivity

// Once the scroll view reaches its bottom, adds a loading placeholder and loads the next page
class ScrollEndListener(val target: Any, val mode: Int) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * mode picks the target type: 0 TrendingNewsListActivity, 1 InstructorHomeFragment, 2
     * CourseDetailsFragment, 3 PreviousPaperFragment, and any other value TrendingNewsFragment. A
     * target that does not match its mode throws ClassCastException.
     */
    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val trendingNewsActivity = target as TrendingNewsListActivity
                val scrollView = trendingNewsActivity.binding.scrollContainer as NestedScrollView
                // The bottom test uses exact equality: the last child's bottom minus the view
                // height must equal scrollY. For example, with content bottom 2400 and height 800,
                // it fires only at scrollY 1600.
                if (scrollView.getChildAt(
                        scrollView.childCount - 1
                    ).bottom - scrollView.height == scrollView.scrollY && !trendingNewsActivity.isLoading) {
                    try {
                        // A page is added only while the adapter count differs from recyclerList's
                        // size; once every item is shown, no placeholder is added.
                        if (trendingNewsActivity.getNewsAdapter().itemCount != trendingNewsActivity.recyclerList.size) {
                            val adapter = trendingNewsActivity.getNewsAdapter()
                            // The null item is the loading row, announced at the last index.
                            adapter.items.add(null)
                            adapter.notifyItemInserted(adapter.itemCount - 1)
                            trendingNewsActivity.isLoading = true
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Drops the placeholder, then shows the next page of up to 15 news items.
                                adapter.items.removeAt(adapter.itemCount - 1)
                                // After the removal, itemCount equals the placeholder's former
                                // index, so that index is the position reported as removed.
                                adapter.notifyItemRemoved(adapter.itemCount)
                                trendingNewsActivity.isLoading = false
                                // start is taken after the placeholder is gone, so the placeholder
                                // is not counted. With 30 shown and 40 total, subList(30, 40) adds
                                // 10 items; with 100 total, it adds items 30 to 44.
                                val start = adapter.itemCount
                                val page = trendingNewsActivity.recyclerList.subList(start, minOf(start + 15, trendingNewsActivity.recyclerList.size))
                                adapter.items.addAll(page)
                                adapter.notifyItemRangeInserted(start, page.size)
                            }, 1000L)
                        }
                    } catch (ignored: Exception) {}
                }
            }
            1 -> {
                val instructorHome = target as InstructorHomeFragment
                if (instructorHome.binding.scrollView.getChildAt(
                        instructorHome.binding.scrollView.childCount - 1
                    ).bottom - instructorHome.binding.scrollView.height == instructorHome.binding.scrollView.scrollY && !instructorHome.isLoading) {
                    // isLoading is set before the request so that further scroll events do not
                    // send another one. The offset is the adapter's item count, so with 20
                    // instructors shown the request passes 20.
                    instructorHome.isLoading = true
                    instructorHome.dashboardViewModel.getInstructors(instructorHome, instructorHome.instructorAdapter.itemCount)
                }
            }
            2 -> {
                val courseDetailsFragment = target as CourseDetailsFragment
                val scrollView = courseDetailsFragment.binding.scrollContainer as NestedScrollView
                if (scrollView.getChildAt(
                        scrollView.childCount - 1).bottom -
                        scrollView.height == scrollView.scrollY && !courseDetailsFragment.isLoading) {
                    try {
                        // This uses the same placeholder pattern as mode 0, but the page load is
                        // handed to PagingLoadRunnable with code 2.
                        if (courseDetailsFragment.recyclerAdapter.itemCount != courseDetailsFragment.recyclerList.size) {
                            courseDetailsFragment.recyclerAdapter.items.add(null)
                            courseDetailsFragment.recyclerAdapter.notifyItemInserted(courseDetailsFragment.recyclerAdapter.itemCount - 1)
                            courseDetailsFragment.isLoading = true
                            Handler(Looper.getMainLooper()).postDelayed(PagingLoadRunnable(courseDetailsFragment, 2), 1000L)
                        }
                    } catch (ignored: Exception) {}
                }
            }
            3 -> {
                val previousPaperFragment = target as PreviousPaperFragment
                val scrollView = previousPaperFragment.binding.scrollContainer as NestedScrollView
                if (scrollView.getChildAt(
                        scrollView.childCount - 1).bottom -
                        scrollView.height == scrollView.scrollY && !previousPaperFragment.isLoading) {
                    try {
                        // Same check and placeholder as mode 2, with PagingLoadRunnable given code
                        // 3.
                        if (previousPaperFragment.recyclerAdapter.itemCount != previousPaperFragment.recyclerList.size) {
                            previousPaperFragment.recyclerAdapter.items.add(null)
                            previousPaperFragment.recyclerAdapter.notifyItemInserted(previousPaperFragment.recyclerAdapter.itemCount - 1)
                            previousPaperFragment.isLoading = true
                            Handler(Looper.getMainLooper()).postDelayed(PagingLoadRunnable(previousPaperFragment, 3), 1000L)
                        }
                    } catch (ignored: Exception) {}
                }
            }
            else -> {
                val trendingNewsFragment = target as TrendingNewsFragment
                val scrollView = trendingNewsFragment.binding.scrollContainer as NestedScrollView
                if (scrollView.getChildAt(
                        scrollView.childCount - 1).bottom -
                        scrollView.height == scrollView.scrollY && !trendingNewsFragment.isLoading) {
                    try {
                        // Same pattern again, with the delayed work handed to ActionRunnable with
                        // code 6.
                        if (trendingNewsFragment.recyclerAdapter.itemCount != trendingNewsFragment.recyclerList.size) {
                            trendingNewsFragment.recyclerAdapter.items.add(null)
                            trendingNewsFragment.recyclerAdapter.notifyItemInserted(trendingNewsFragment.recyclerAdapter.itemCount - 1)
                            trendingNewsFragment.isLoading = true
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(trendingNewsFragment, 6), 1000L)
                        }
                    } catch (ignored: Exception) {}
                }
            }
        }
    }
}
