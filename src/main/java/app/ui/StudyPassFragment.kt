/*
 * Shows a screen with a banner slider at the top and a vertical list of study pass rows below it,
 * both filled through storeDataHelper callbacks. onCreateView looks up each required child view
 * and builds the binding; if a view is absent, it throws and names the first id it could not find.
 * onViewCreated then wires the list adapter, shows any cached rows at once and requests fresh
 * sliders and rows. showStackList, showSliders and setupSlider put the data on screen, using a
 * card pager on tablets and an auto-cycling slider otherwise. binding and studyPassTeachersAdapter
 * are lateinit, so any callback that reads them must run after onViewCreated.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NormalSliderAdapter
import app.adapter.SliderPagerAdapter
import app.adapter.StudyPassAdapter
import app.databinding.CardSliderBinding
import app.databinding.CourseItemBinding
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import app.listener.CourseClickListener
import app.listener.SliderDataListener
import app.listener.StudyPassView
import app.payment.ui.AppConfig
import com.smarteist.autoimageslider.SliderAnimations
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings
import co.robin.owyfj.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.smarteist.autoimageslider.SliderView

class StudyPassFragment : BaseFragment(), StudyPassView, SliderDataListener, CourseClickListener {

    lateinit var binding: CourseItemBinding
    lateinit var studyPassTeachersAdapter: StudyPassAdapter

    /**
     * Set to true when a fetch returns no rows while the list still holds rows; it is never
     * cleared in this class.
     */
    private var stackEmpty = false
    /**
     * Marks that the adapter's last row is a loader; showStackList clears it as it removes that
     * row.
     */
    private var showingLoader = false
    /**
     * Read once when the fragment is constructed, so the tablet or phone slider choice is fixed
     * for the fragment's lifetime.
     */
    private val isTablet: Boolean = AppConfig.isTablet()
    private val sliderScrollTimeSec = AppConfig.getSliderScrollTime()

    private var stackType = STACK_TYPE_DEFAULT
    // The scroll view's listener, on the window's observer until the view is destroyed.
    private var scrollListener: ScrollChangedListener? = null

    companion object {
        const val STACK_TYPE_DEFAULT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // Id of the first child view that could not be found
        var missingId = R.id.card_slider_layout
        // The lookups are nested so that each one runs only after the previous view was found. For
        // example, if nested_scroll is absent, missingId already holds nested_scroll when the
        // chain stops.
        val cardSliderView: View? = ViewBindings.findChildViewById(view, R.id.card_slider_layout)
        if (cardSliderView != null) {
            val cardSliderBinding = CardSliderBinding.bindCardSlider(cardSliderView)
            missingId = R.id.language_holder
            val languageHolder: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.language_holder)
            if (languageHolder != null) {
                missingId = R.id.nested_scroll
                val nestedScroll: NestedScrollView? = ViewBindings.findChildViewById(view, R.id.nested_scroll)
                if (nestedScroll != null) {
                    missingId = R.id.normal_slider
                    val normalSlider: FrameLayout? = ViewBindings.findChildViewById(view, R.id.normal_slider)
                    if (normalSlider != null) {
                        missingId = R.id.slider
                        val slider: SliderView? = ViewBindings.findChildViewById(view, R.id.slider)
                        if (slider != null) {
                            missingId = R.id.stacked_recycler
                            val stackedRecycler: RecyclerView? = ViewBindings.findChildViewById(view, R.id.stacked_recycler)
                            if (stackedRecycler != null) {
                                missingId = R.id.usernamemain
                                val usernameMain: TextView? = ViewBindings.findChildViewById(view, R.id.usernamemain)
                                if (usernameMain != null) {
                                    missingId = R.id.usernamemain1
                                    val usernameMain1: TextView? = ViewBindings.findChildViewById(view, R.id.usernamemain1)
                                    if (usernameMain1 != null) {
                                        // The inflated root must be a LinearLayout, or this cast
                                        // throws.
                                        binding = CourseItemBinding(
                                            view as LinearLayout, cardSliderBinding, languageHolder, nestedScroll,
                                            normalSlider, slider, stackedRecycler, usernameMain, usernameMain1
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set before the cached rows are shown, because
        // showStackList reads the lateinit adapter.
        binding.stackedRecycler.layoutManager = LinearLayoutManager(requireContext())
        studyPassTeachersAdapter = StudyPassAdapter(requireActivity() as MainActivity, false)
        binding.stackedRecycler.adapter = studyPassTeachersAdapter
        storeDataHelper.fetchStudyPassSlider(this, false)
        // Cached rows are shown immediately. With the default stack type, the rows from
        // getStackList then replace them rather than being appended.
        if (!AppUtils.isEmptyList(storeDataHelper.getCachedStackList())) {
            showStackList(storeDataHelper.getCachedStackList() as ArrayList<StudyPassDataModel>)
        }
        storeDataHelper.getStackList(this, stackType)
        scrollListener = ScrollChangedListener(this, 3)
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            scrollListener
        )
    }

    override fun onDestroyView() {
        // The listener joined the window's observer when the view was attached, so it leaves from there.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun setupSlider() {
        val sliders = storeDataHelper.getSliderData()
        // Shows or hides the slider view itself, whereas showSliders toggles its normalSlider
        // container.
        binding.slider.visibility = if (isTablet) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (isTablet) View.VISIBLE else View.GONE
        if (!AppUtils.isEmptyList(sliders)) {
            if (isTablet) {
                // The !! relies on isEmptyList having returned false for this list.
                val adapter = SliderPagerAdapter(sliders!!)
                binding.cardSliderLayout.slider.adapter = adapter
            } else {
                val sliderAdapter = NormalSliderAdapter(activity, sliders, false)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.autoCycleDirection = SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH
                binding.slider.indicatorSelectedColor = Color.WHITE
                binding.slider.indicatorUnselectedColor = Color.GRAY
                // This slider cycles at the configured interval, while showSliders always uses 10
                // seconds.
                binding.slider.scrollTimeInSec = sliderScrollTimeSec
                binding.slider.startAutoCycle()
            }
        }
    }

    override fun showStackList(stackList: ArrayList<StudyPassDataModel>) {
        // An empty result hides the list only if it has no rows yet. If rows already exist, they
        // stay visible and stackEmpty is set further down.
        if (AppUtils.isEmptyList(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.stackedRecycler.visibility = View.GONE
            return
        }
        // While a loader row shows, it is the last row. It is removed and showingLoader is
        // cleared before new rows are added.
        if (showingLoader) {
            showingLoader = false
            // itemCount is read before removeAt to find the last row and again afterwards for the
            // notified position. With 5 rows and an itemCount that follows items, row 4 is removed
            // and position 4 is notified.
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }
        if (!AppUtils.isEmptyList(stackList)) {
            binding.stackedRecycler.visibility = View.VISIBLE
            // For the default type, the new result replaces the whole list instead of being added
            // after the existing rows.
            if (stackType == STACK_TYPE_DEFAULT) {
                // The row count must be read before the clear, because it is passed to notifyItemRangeRemoved()
                // afterwards.
                val size = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
            }

            // Drop the first entry for this API url that has a picture
            val toRemove = "https://courses.example/".removeSuffix("/")
            for (model in stackList) {
                if (model.apiUrl == toRemove && model.picture.isNotEmpty()) {
                    // The break ends the loop right after remove(), so the iterator is never
                    // advanced over the changed list. Only the first matching entry is dropped.
                    stackList.remove(model)
                    break
                }
            }
            // stackList is the caller's list, so the entry removed above is also gone from it.
            studyPassTeachersAdapter.addItems(stackList)
        } else {
            stackEmpty = true
        }
    }

    /**
     * Unlike setupSlider, this takes its data as an argument rather than from storeDataHelper.
     */
    override fun showSliders(list: List<SliderModel?>?) {
        binding.normalSlider.visibility = if (isTablet) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (isTablet) View.VISIBLE else View.GONE
        // A null or empty list leaves the slider views with their visibility set but with no
        // adapter change.
        if (!AppUtils.isEmptyList(list)) {
            if (isTablet) {
                val adapter = SliderPagerAdapter(list!!)
                binding.cardSliderLayout.slider.adapter = adapter
            } else {
                val sliderAdapter = NormalSliderAdapter(activity, list, true)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.autoCycleDirection = SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH
                binding.slider.indicatorSelectedColor = Color.WHITE
                binding.slider.indicatorUnselectedColor = Color.GRAY
                binding.slider.scrollTimeInSec = 10
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Categories are accepted to satisfy StudyPassView and then dropped; nothing on screen
     * changes.
     */
    override fun showStackCategories(stackCategories: List<CourseCategoryItem>) {

    }

}
