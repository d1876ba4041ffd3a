/*
 * Runs one of 30 click actions, chosen by caseId, against a target whose type depends on that
 * case. Each listener instance keeps one fixed target and caseId, so the caller must pair them
 * correctly; a mismatched pair throws ClassCastException only when the view is tapped. Many cases
 * only pass the tap on to another view or dismiss a dialog. Others open activities or fragments,
 * switch the language and restart the activity, build share text, start a test-series purchase,
 * show a date picker, or check and save an address form. Any caseId outside 0 to 28, negative
 * values included, falls to the last branch and treats the target as an AddressFormFragment.
 * Nothing is stored between clicks, and each case reads its data from the target at the moment of
 * the tap.
 */
package app.adapter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import co.robin.owyfj.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.PreviousLiveActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.fragment.MarketFragmentFinance
import com.tornevo.core.model.DiscountRequestModel
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone
import app.binding.ActionHolder
import app.databinding.ActionBinding
import app.databinding.CardItemBinding
import app.databinding.ThemeCardBinding
import app.databinding.ThemeRelativeBinding
import app.databinding.ViewBindingCallback
import app.helper.FragmentHelper
import network.NetworkUtils
import app.ui.AddressFormFragment
import app.ui.CourseDetailsFragment
import app.ui.DashboardFragment
import app.ui.DatePickerFragment
import app.ui.InstructorHomeFragment
import app.ui.LanguageHost
import app.ui.LanguageSettingFragment
import app.ui.LiveUpcomingFragment
import app.ui.PincodeFragment
import app.ui.ProductOrderFragment
import app.ui.PreviousPaperFragment
import app.ui.PurchasedCourseFragment
import app.ui.RequestFormFragment
import app.ui.TestSeriesBuyFragment
import app.ui.BaseFragment
import app.payment.ui.AppConfig
import app.utils.AppUtils

// Shared click listener for several screens; caseId selects which handler runs on target.
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val caseId: Int,
) : View.OnClickListener {
    /**
     * The choice depends only on caseId. The clicked view v is never read, so the same action runs
     * whichever view this listener is attached to.
     */
    override fun onClick(v: View) {
        when (caseId) {
            // Cases 0 and 1 do the same thing, and so do cases 2 and 3: they pass the tap to the
            // binding's root view. performClick runs root's own click listener, so this listener
            // must be set on some other view, or each tap would call itself again.
            0 -> {
                val binding = target as ThemeCardBinding
                binding.root.performClick()
            }
            1 -> {
                val binding = target as ThemeCardBinding
                binding.root.performClick()
            }
            2 -> {
                val binding = target as ThemeRelativeBinding
                binding.root.performClick()
            }
            3 -> {
                val binding = target as ThemeRelativeBinding
                binding.root.performClick()
            }
            // performClick also plays the click sound and sends the accessibility click event.
            // callOnClick, used in case 5, only calls the listener.
            4 -> {
                val binding = target as CardItemBinding
                binding.cardView.performClick()
            }
            5 -> {
                val binding = target as ViewBindingCallback
                binding.clickView.callOnClick()
            }
            // Cases 6, 8 and 10 only dismiss a dialog owned by the target. The dialog is not
            // null-checked here, so it must already exist when the tap arrives.
            6 -> {
                val fragment = target as ProductOrderFragment
                fragment.dialog.dismiss()
            }
            // Only shows a short toast with the video_not_live_now text, using the context of the
            // listener's orderFragment. Nothing is started or changed.
            7 -> {
                val screenFragmentListener = target as ProductOrderFragment.ScreenFragmentListener
                val order = screenFragmentListener.orderFragment
                Toast.makeText(order.context, AppUtils.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            }
            8 -> {
                val holder = target as DialogHost
                val dialog = holder.dialog
                dialog.dismiss()
            }
            9 -> {
                // The position is read when the tap happens, not when the holder was set up, so
                // the item passed on is the one at the holder's current position.
                val holder = target as SelectionAdapter.AdapterHolder
                val adapter = holder.selectionAdapter
                val mListener = adapter.listener
                // Nothing happens when no listener is set; otherwise the listener gets the item at
                // index holder.adapterPosition in the adapter's items.
                mListener?.onItemSelected(adapter.items[holder.adapterPosition])
            }
            10 -> {
                val sheetFragment = target as SheetFragment
                sheetFragment.dialog.dismiss()
            }
            // Cases 11 to 14 pass the tap to a button or view held by a holder or binding. Case 11
            // uses performClick, which plays sound and accessibility feedback; cases 12 to 14 use
            // callOnClick, which only runs the listener.
            11 -> {
                val sheetHolder = target as SheetFragment.SheetHolder
                sheetHolder.button.performClick()
            }
            12 -> {
                val actionBinding = target as ActionBinding
                actionBinding.actionButton.callOnClick()
            }
            13 -> {
                val actionHolder = target as ActionHolder
                actionHolder.actionView.callOnClick()
            }
            14 -> {
                val listItemHolder = target as ItemListAdapter.ListItemHolder
                listItemHolder.binding.button.callOnClick()
            }
            // Only the length of the trimmed text is checked, not whether it is all digits. For
            // example, " 560001 " trims to 6 characters and is sent to verifyPincode with the
            // fragment as the second argument, while "56000" has 5 and shows the snackbar instead.
            15 -> {
                val pincodeFragment = target as PincodeFragment
                if (pincodeFragment.binding.pincodeInput.text.toString().trim().length == 6) {
                    pincodeFragment.viewModel.verifyPincode(pincodeFragment.binding.pincodeInput.text.toString().trim(), pincodeFragment)
                } else {
                    Snackbar.make(pincodeFragment.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show()
                }
            }
            // Adds RequestFormFragment into R.id.content of the host activity with the tag
            // "RequestFormFragment". The purchased course's id goes into its arguments under the
            // "courseid" key.
            16 -> {
                val purchasedCourseFragment = target as PurchasedCourseFragment
                val requestForm = RequestFormFragment()
                val bundle = Bundle()
                bundle.putString("courseid", purchasedCourseFragment.courseId)
                requestForm.setArguments(bundle)
                FragmentHelper.addFragment(purchasedCourseFragment.hostActivity, R.id.content, requestForm, "RequestFormFragment")
            }
            // Reads a DiscountRequestModel that was stored as JSON in prefs under
            // DISCOUNT_REQUEST_MODEL. If the key is missing, getString returns the null default,
            // Gson.fromJson returns null for null input, and no request is made. Otherwise
            // requestDiscount gets null as its first argument, then the stored item id and type.
            17 -> {
                val discountFragment = target as BaseFragment
                val discountRequestModel = Gson().fromJson(discountFragment.prefs.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel::class.java)
                if (discountRequestModel != null) {
                    discountFragment.requestDiscount(null, discountRequestModel.itemId, discountRequestModel.itemType)
                }
            }
            18 -> {
                // Navigates along the list-to-content action from the current destination. The
                // navigation throws instead of ignoring the tap when the view has no NavController
                // or the action cannot be found from the current destination.
                val navHostView = target as View
                androidx.navigation.Navigation.findNavController(navHostView).navigate(R.id.action_list_fragment_to_content_fragment)
            }
            // Switches only between "en" and "hi": "en" becomes "hi" and "hi" becomes "en". Any
            // other stored value stays as it is, but the activity is still restarted below. Cases
            // 21 and 24 repeat this same flow for other hosts.
            19 -> {
                val homeFragment = target as InstructorHomeFragment
                if ("en" == homeFragment.settingViewModel.getLanguage()) {
                    homeFragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == homeFragment.settingViewModel.getLanguage()) {
                    homeFragment.settingViewModel.setLanguage("en")
                }
                // The intent is read from the activity before finish, so the same activity is
                // launched again with its original extras after the language setting has changed.
                val intent = (homeFragment.activityContext as Activity).intent
                homeFragment.activity!!.finish()
                homeFragment.activity!!.startActivity(intent)
            }
            // Opens SearchActivity with showOnlyFolder set to true and ScreenName set to
            // "Dashboard". requireContext throws if the fragment is no longer attached.
            20 -> {
                val dashboardFragment = target as DashboardFragment
                val folderSearchIntent = Intent(dashboardFragment.requireContext(), SearchActivity::class.java)
                folderSearchIntent.putExtra("showOnlyFolder", true)
                folderSearchIntent.putExtra("ScreenName", "Dashboard")
                dashboardFragment.startActivity(folderSearchIntent)
            }
            21 -> {
                // Same toggle and restart as case 19. Here finish goes through requireActivity,
                // which throws IllegalStateException when the fragment is detached, while the
                // restart uses activity!!, which throws NullPointerException in that state.
                val languageHost = target as LanguageHost
                if ("en" == languageHost.settingViewModel.getLanguage()) {
                    languageHost.settingViewModel.setLanguage("hi")
                } else if ("hi" == languageHost.settingViewModel.getLanguage()) {
                    languageHost.settingViewModel.setLanguage("en")
                }
                val languageRestartIntent = (languageHost.activityContext as Activity).intent
                languageHost.requireActivity().finish()
                languageHost.activity!!.startActivity(languageRestartIntent)
            }
            22 -> {
                // Passes the course id and the isPurchased and isFolderCourse flags to
                // PreviousLiveActivity under keys of the same names.
                val liveUpcomingFragment = target as LiveUpcomingFragment
                val previousLiveIntent = Intent(liveUpcomingFragment.activity, PreviousLiveActivity::class.java)
                previousLiveIntent.putExtra("courseid", liveUpcomingFragment.courseId)
                previousLiveIntent.putExtra("isPurchased", liveUpcomingFragment.isPurchased)
                previousLiveIntent.putExtra("isFolderCourse", liveUpcomingFragment.isFolderCourse)
                liveUpcomingFragment.startActivity(previousLiveIntent)
            }
            23 -> {
                // Opens the trending news list only when at least one item is loaded. With an
                // empty list the tap does nothing.
                val marketFragmentFinance = target as MarketFragmentFinance
                if (marketFragmentFinance.trendingNewsList.size > 0) {
                    val activity = marketFragmentFinance.activity
                    marketFragmentFinance.startActivity(Intent(activity, TrendingNewsListActivity::class.java))
                }
            }
            24 -> {
                // Third copy of the language toggle. Here both finish and the restart go through
                // requireActivity.
                val languageSettingFragment = target as LanguageSettingFragment
                if ("en" == languageSettingFragment.settingViewModel.getLanguage()) {
                    languageSettingFragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == languageSettingFragment.settingViewModel.getLanguage()) {
                    languageSettingFragment.settingViewModel.setLanguage("en")
                }
                val settingsRestartIntent = (languageSettingFragment.activityContext as Activity).intent
                languageSettingFragment.requireActivity().finish()
                languageSettingFragment.requireActivity().startActivity(settingsRestartIntent)
            }
            25 -> {
                // Builds the share text in this order: test_series_get, a space, the title in
                // double quotes, a space, a "from" line, a newline, then download_the. A title
                // containing "PREVIOUS" picks prev_paper_from, and any other title picks
                // test_series_from. contains is case-sensitive, so "PREVIOUS PAPERS" uses
                // prev_paper_from but "Previous Papers" does not.
                val courseDetailsFragment = target as CourseDetailsFragment
                val s = courseDetailsFragment.testSeriesModel.getTitle()
                val sb = StringBuilder()
                sb.append(courseDetailsFragment.resources.getString(R.string.test_series_get))
                sb.append(" \"")
                sb.append(s)
                sb.append("\" ")
                sb.append(if (s.contains("PREVIOUS")) courseDetailsFragment.resources.getString(R.string.prev_paper_from, "Sample Institute") else courseDetailsFragment.resources.getString(R.string.test_series_from, "Sample Institute"))
                sb.append('\n')
                sb.append(courseDetailsFragment.requireActivity().resources.getString(R.string.download_the))
                AppUtils.shareText(courseDetailsFragment.activity, sb.toString())
            }
            26 -> {
                // Builds the same share text as case 25 from this fragment's model. A change to
                // the message format has to be made in both cases to keep them matching.
                val previousPaperFragment = target as PreviousPaperFragment
                val paperTitle = previousPaperFragment.testSeriesModel.getTitle()
                val paperShareText = StringBuilder()
                paperShareText.append(previousPaperFragment.resources.getString(R.string.test_series_get))
                paperShareText.append(" \"")
                paperShareText.append(paperTitle)
                paperShareText.append("\" ")
                paperShareText.append(if (paperTitle.contains("PREVIOUS")) previousPaperFragment.resources.getString(R.string.prev_paper_from, "Sample Institute") else previousPaperFragment.resources.getString(R.string.test_series_from, "Sample Institute"))
                paperShareText.append('\n')
                paperShareText.append(previousPaperFragment.requireActivity().resources.getString(R.string.download_the))
                AppUtils.shareText(previousPaperFragment.activity, paperShareText.toString())
            }
            27 -> {
                val testSeriesBuyFragment = target as TestSeriesBuyFragment
                // When purchase is disabled, only the toast is shown: no event is logged and no
                // purchase or offline form is started.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesBuyFragment.activityContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                } else {
                    var facebookLoginHelper: AppEventsLogger? = null
                    // The event logger is created only if all three resource strings are
                    // non-empty. If any one is empty, the buy event is not logged, but the
                    // purchase flow below still runs.
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        facebookLoginHelper = AppEventsLogger.newLogger(Appx.instance)
                    }
                    val buyEventParams = Bundle()
                    buyEventParams.putString("id", testSeriesBuyFragment.testSeriesModel.getId())
                    buyEventParams.putString("type", "Test-Series")
                    buyEventParams.putString("title", testSeriesBuyFragment.testSeriesModel.getTitle())
                    if (facebookLoginHelper != null) {
                        facebookLoginHelper.logEvent("BUY_NOW_CLICKED_TEST_SERIES", buyEventParams)
                    }
                    // The offline path is taken only when getOfflineTest is exactly "1". The model
                    // is stored on testSeriesViewModel before OfflineTestFormActivity starts.
                    // Every other value, empty included, goes to startPurchase.
                    if (!AppUtils.isEmpty(testSeriesBuyFragment.testSeriesModel.getOfflineTest()) && testSeriesBuyFragment.testSeriesModel.getOfflineTest() == "1") {
                        testSeriesBuyFragment.testSeriesViewModel.setOfflineTestSeries(testSeriesBuyFragment.testSeriesModel)
                        testSeriesBuyFragment.startActivity(Intent(testSeriesBuyFragment.requireActivity(), OfflineTestFormActivity::class.java))
                    } else {
                        // The buy button is hidden before
                        // the purchase starts, so it can't be tapped again while the purchase is
                        // in progress.
                        testSeriesBuyFragment.binding.progressBar.setVisibility(View.VISIBLE)
                        testSeriesBuyFragment.binding.buyButton.setVisibility(View.GONE)
                        testSeriesBuyFragment.startPurchase()
                    }
                }
            }
            28 -> {
                val datePickerFragment = target as DatePickerFragment
                // Presets the dialog to today's date in the device's default time zone, and the
                // fragment receives the chosen date as the date-set listener. Calendar.MONTH is
                // zero-based, so in March the dialog gets 2, which is the same base
                // DatePickerDialog uses.
                val instance = Calendar.getInstance(TimeZone.getDefault())
                DatePickerDialog(datePickerFragment.requireActivity(), datePickerFragment, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).let {
                    // With cancelable off, back presses and taps outside the dialog do not close
                    // it; only the dialog's own buttons do.
                    it.setCancelable(false)
                    it.show()
                }
            }
            else -> {
                // Default branch for every caseId not listed above. Nothing is copied or checked
                // until the pincode is verified. After that, all nine inputs are copied into the
                // fragment's fields before the checks, so saveAddress uses the current text.
                val addressForm = target as AddressFormFragment
                if (addressForm.isPincodeVerified) {
                    addressForm.phone = addressForm.binding.phoneInput.text.toString()
                    addressForm.alternatePhone = addressForm.binding.alternatePhoneInput.text.toString()
                    addressForm.careOf = addressForm.binding.careOfInput.text.toString()
                    addressForm.postOffice = addressForm.binding.postOfficeInput.text.toString()
                    addressForm.pincode = addressForm.binding.pincodeInput.text.toString()
                    addressForm.address = addressForm.binding.addressInput.text.toString()
                    addressForm.city = addressForm.binding.cityInput.text.toString()
                    addressForm.landmark = addressForm.binding.landmarkInput.text.toString()
                    addressForm.name = addressForm.binding.nameInput.text.toString()
                    // The checks run in a fixed order, and only the first one that fails shows its
                    // message. For example, an empty name together with a 9-character phone
                    // reports only the missing name.
                    if (NetworkUtils.isConnected(addressForm.activityContext)) {
                        // When care-of is required, the order is name, care-of, phone, address,
                        // city, state; post office and landmark are not checked in this path.
                        if (AppConfig.requiresCareOf()) {
                            // Comparing with "" using ignoreCase is only an emptiness test. Text
                            // made only of spaces counts as filled in.
                            if (!addressForm.name.toString().equals("", ignoreCase = true)) {
                                if (!addressForm.careOf.toString().equals("", ignoreCase = true)) {
                                    // The phone needs 10 or more characters, and only its length
                                    // is checked. A 9-character entry fails, while 10 characters
                                    // including spaces or dashes pass.
                                    if (addressForm.phone.toString().length >= 10) {
                                        if (!addressForm.address.toString().equals("", ignoreCase = true)) {
                                            if (!addressForm.city.toString().equals("", ignoreCase = true)) {
                                                // Any state value other than the exact text "State"
                                                // counts as chosen, and only then is saveAddress
                                                // called.
                                                if (addressForm.state != "State") {
                                                    addressForm.saveAddress()
                                                } else {
                                                    Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                                                }
                                            } else {
                                                Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show()
                                            }
                                        } else {
                                            Snackbar.make(addressForm.binding.root, AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show()
                                        }
                                    } else {
                                        Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show()
                                    }
                                } else {
                                    Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show()
                                }
                            } else {
                                Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                            }
                        } else if (!addressForm.name.toString().equals("", ignoreCase = true)) {
                            if (addressForm.phone.toString().length >= 10) {
                                if (!addressForm.address.toString().equals("", ignoreCase = true)) {
                                    // Post office and landmark are required only
                                    // while their inputs are shown.
                                    if (addressForm.binding.postOfficeInput.getVisibility() == View.GONE || !AppUtils.isEmpty(addressForm.postOffice)) {
                                        if (addressForm.binding.landmarkInput.getVisibility() == View.GONE || !AppUtils.isEmpty(addressForm.landmark)) {
                                            if (!addressForm.city.toString().equals("", ignoreCase = true)) {
                                                if (addressForm.state != "State") {
                                                    addressForm.saveAddress()
                                                } else {
                                                    Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                                                }
                                            } else {
                                                Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show()
                                            }
                                        } else {
                                            Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show()
                                        }
                                    } else {
                                        Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show()
                                    }
                                } else {
                                    Snackbar.make(addressForm.binding.root, AppUtils.getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show()
                                }
                            } else {
                                Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show()
                            }
                        } else {
                            Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        // Reached only after the pincode is verified and the fields are copied.
                        // With no connection none of the field checks run, and this single message
                        // is shown.
                        Snackbar.make(addressForm.binding.root, addressForm.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    // An unverified pincode is reported with a toast on activityContext instead of
                    // a snackbar, and the form fields stay as they were.
                    Toast.makeText(addressForm.activityContext, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
