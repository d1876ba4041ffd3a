/*
 * Shows a course's doubts and a form for posting a new one with an optional teacher, exam, image
 * or audio file. onViewCreated starts three view-model requests, and their answers come back
 * through the callback overrides, which fill the exam and teacher spinners and the doubt list.
 * Attachments go out through the image helper's upload. onImagePicked then passes the returned
 * path to submitDoubt as either the image or the audio address, depending on uploadingAudio, so
 * that flag must be set before each upload starts. A cropped image waits in uploadedImageUri until
 * the post button is pressed, while a picked file goes to upload at once.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.DoubtListAdapter
import app.databinding.FragmentCustomDoubtsBinding
import app.helper.ViewTextHelper
import app.logging.Logger
import app.ui.callbacks.DoubtActionCallbacks
import app.ui.callbacks.DoubtsViewCallbacks
import app.utils.AppUtils
import co.robin.owyfj.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage

/**
 * The fragment itself is passed as the callback target to every view-model call, so results arrive
 * in the override methods below.
 */
class DoubtsFragment : AttachmentPickerFragment(), DoubtsViewCallbacks, DoubtListAdapter.DoubtItemListener, DoubtActionCallbacks {

    lateinit var binding: FragmentCustomDoubtsBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel

    /**
     * Set only through newInstance; when true, the list request uses the logged-in user's id and
     * the heading shows the my-doubts title.
     */
    private var isMyDoubts = false
    private var hideTitle = false
    /**
     * Sent as a string to the list and post requests and parsed as an Int for the teacher request,
     * so it must be numeric; the default "-1" parses to -1.
     */
    private var courseId = "-1"
    /**
     * Chooses the page argument "10" instead of "1" for the teacher request and is also passed to
     * addNewDoubt.
     */
    private var useLargePage = false

    /**
     * Read only by the camera callback; openPermissionGate and onRefresh set it back to null.
     */
    private var pendingImageUri: Uri? = null
    private var pendingText: String? = null
    /**
     * Set by a successful crop result, uploaded by postDoubt and cleared by onRefresh.
     */
    private var uploadedImageUri: Uri? = null
    // Whether the upload under way is an audio file, which goes out as the doubt's audio.
    private var uploadingAudio = false

    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtListAdapter
    /**
     * Replaced wholesale when the exams load; submitDoubt indexes it by the exam spinner's
     * selected row.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Starts empty; once teachers load, index 0 is the "All" placeholder, matching the spinner's
     * first row.
     */
    private lateinit var teachersList: MutableList<TeacherModel>

    /**
     * The launchers are registered as field initializers, so registration happens before the
     * fragment is started, as the Activity Result API requires; the number passed to each callback
     * tells it which launcher it is serving.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ImagePickCallback(this,0))
    private val pickAudioLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), PermissionResultCallback(this,0))
    /**
     * A granted permission here opens the audio picker, not an image picker.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePickCallback(this,1))
    private val requestAudioPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this,1))
    /**
     * A successful photo is uploaded only if pendingImageUri holds a Uri at that point.
     */
    private val captureImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickCallback(this,2))

    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Copies its arguments into the private fields of a new fragment and returns it; the instance
     * this is called on is left unchanged.
     */
    fun newInstance(
        isMyDoubts: Boolean,
        hideTitle: Boolean,
        useLargePage: Boolean,
        courseId: String
    ): DoubtsFragment {
        val fragment = DoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideTitle = hideTitle
        fragment.useLargePage = useLargePage
        fragment.courseId = courseId
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from the container.
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.ask_question
        run bind@{
            val askQuestion = ViewBindings.findChildViewById<EditText>(view, R.id.ask_question) ?: return@bind
            missingId = R.id.audio_file_name
            val audioFileName = ViewBindings.findChildViewById<TextView>(view, R.id.audio_file_name) ?: return@bind
            missingId = R.id.audio_layout
            val audioLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.audio_layout) ?: return@bind
            missingId = R.id.clear_audio
            val clearAudio = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_audio) ?: return@bind
            missingId = R.id.doubt_recycler
            val doubtRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.doubt_recycler) ?: return@bind
            missingId = R.id.doubts_heading
            val doubtsHeading = ViewBindings.findChildViewById<TextView>(view, R.id.doubts_heading) ?: return@bind
            missingId = R.id.exam_filter_recycler
            val examFilterRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.exam_filter_recycler) ?: return@bind
            missingId = R.id.exam_label
            val examLabel = ViewBindings.findChildViewById<TextView>(view, R.id.exam_label) ?: return@bind
            missingId = R.id.exam_layout
            val examLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.exam_layout) ?: return@bind
            missingId = R.id.exam_spinner
            val examSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.exam_spinner) ?: return@bind
            missingId = R.id.filter_by_exam
            val filterByExam = ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_by_exam) ?: return@bind
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.no_data_layout) ?: return@bind
            missingId = R.id.no_live_course_image
            val noLiveCourseImage = ViewBindings.findChildViewById<ImageView>(view, R.id.no_live_course_image) ?: return@bind
            missingId = R.id.post_doubt
            val postDoubt = ViewBindings.findChildViewById<Button>(view, R.id.post_doubt) ?: return@bind
            missingId = R.id.question_layout
            val questionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.question_layout) ?: return@bind
            missingId = R.id.teacher_label
            val teacherLabel = ViewBindings.findChildViewById<TextView>(view, R.id.teacher_label) ?: return@bind
            missingId = R.id.teacher_layout
            val teacherLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.teacher_layout) ?: return@bind
            missingId = R.id.teacher_spinner
            val teacherSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.teacher_spinner) ?: return@bind
            missingId = R.id.upload_image
            val uploadImage = ViewBindings.findChildViewById<ImageView>(view, R.id.upload_image) ?: return@bind
            missingId = R.id.uploaded_image
            val uploadedImage = ViewBindings.findChildViewById<ImageView>(view, R.id.uploaded_image) ?: return@bind
            // The layout root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            binding = FragmentCustomDoubtsBinding(
                root, askQuestion, audioFileName, audioLayout, clearAudio, doubtRecycler,
                doubtsHeading, examFilterRecycler, examLabel, examLayout, examSpinner,
                filterByExam, noDataLayout, noLiveCourseImage, postDoubt,
                questionLayout, teacherLabel, teacherLayout, teacherSpinner,
                uploadImage, uploadedImage
            )
            // Returns from onCreateView itself, so the throw below runs only when a lookup failed.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("isMyDoubts - %s", isMyDoubts)

        if (isMyDoubts) {
            binding.doubtsHeadingText.setText(AppUtils.getString(R.string.my_doubts_title))
        }

        // hideTitle is applied after the title text, so it can hide even the my-doubts title.
        binding.doubtsHeadingText.visibility = if (hideTitle) View.GONE else View.VISIBLE

        // ViewModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        examList = arrayListOf()
        teachersList = arrayListOf()

        // The general view sends the placeholder id "-1" instead of a real user id.
        userId = if (isMyDoubts) loginManager.userId else "-1"

        // Each request answers through its own callback below; nothing here waits for one answer
        // before starting the next.
        viewModel.getDoubtExams(this)
        // Integer.parseInt throws NumberFormatException if courseId is not a number.
        viewModel.getTeachers(this, Integer.parseInt(courseId), if (useLargePage) "10" else "1")
        viewModel.getDoubtList(this, userId, courseId)


        //  Buttons
        binding.postDoubtButton.setOnClickListener { _ ->
            postDoubt()
        }

        binding.audioRecordingLayout.setOnClickListener { _ ->
            openPermissionGate()
        }

        binding.uploadImageButton.setOnClickListener { _ ->
            requestStoragePermission()
        }
    }

    /**
     * With no crop pending, the doubt is posted at once with empty image and audio addresses.
     * Otherwise uploadingAudio is cleared, so the returned address fills the image field.
     */
    private fun postDoubt() {
        // A cropped image is uploaded first, and the doubt is posted with its address.
        val croppedImage = uploadedImageUri ?: return submitDoubt("", "")
        uploadingAudio = false
        imageHelperViewModel.uploadImage(this, croppedImage)
    }

    override fun onTeachersLoaded(list: List<TeacherModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // The incoming list itself is cast and mutated. The "All" entry at index 0 keeps
            // spinner rows equal to list indexes: a loaded list [A, B] becomes [All, A, B], and
            // row 2 picks B.
            teachersList = list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherChoiceLayout.visibility = View.VISIBLE
            binding.teacherChoiceSpinner.adapter =
                ArrayAdapter(
                    Appx.context,
                    R.layout.doubt_spinner_item,
                    teachersList.map { it.name }
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
        } else {
            // A null or empty answer hides the choice but leaves any earlier teachersList in
            // place.
            binding.teacherChoiceLayout.visibility = View.GONE
        }
    }

    override fun onDoubtClicked(model: DoubtListDataModel?) {
        // The chosen doubt reaches the next screen as JSON in shared preferences; apply updates
        // the in-memory values at once, so the entry is there before the activity starts.
        prefs.edit().putString("SELECTED_DOUBT", Gson().toJson(model)).apply()
        startActivity(Intent(activity, DoubtCommentActivity::class.java))
    }

    /**
     * On an error nothing is shown and the list is not reloaded.
     */
    override fun onDoubtDeleted(hasError: Boolean) {
        if (!hasError) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onRecordSelected(model: AllRecordModel?) {
        // The record is stored in the view model first, so the streaming screen started next can
        // read it.
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun onExamsLoaded(list: List<DoubtExamDataModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // Unlike teachers, no placeholder is added, so exam spinner row n is examList[n].
            examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            binding.examFilterSpinner.adapter =
                ArrayAdapter(
                    Appx.context,
                    R.layout.doubt_spinner_item,
                    examList.map { it.examName }
                ).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        // Both pending images are dropped, so the next post goes out without an image unless a new
        // one is chosen.
        uploadedImageUri = null
        pendingImageUri = null
        // The visibility change goes through runOnUiThread, so it runs on the main thread
        // whichever thread calls onRefresh.
        requireActivity().runOnUiThread { binding.uploadedImagePreview.visibility = View.GONE }
        viewModel.getDoubtList(this, userId, courseId)
    }


    override fun onDoubtsLoaded(list: List<DoubtListDataModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // A new adapter is built on every load and gets the examList held at that moment; a
            // later onExamsLoaded assigns a new list to the field rather than filling this one.
            doubtAdapter = DoubtListAdapter(list!! as MutableList<DoubtListDataModel>, this, examList)
            binding.emptyStateLayout.visibility = View.GONE
            binding.doubtsRecycler.visibility = View.VISIBLE
            binding.doubtsRecycler.layoutManager = LinearLayoutManager(binding.questionForm.context)
            binding.doubtsRecycler.adapter = doubtAdapter
        } else {
            binding.emptyStateLayout.visibility = View.VISIBLE
            binding.doubtsRecycler.visibility = View.GONE
        }
    }

    override fun onDoubtCommentsLoaded(list: List<DoubtCommentDataModel>?) {}

    private fun openPermissionGate() {
        // Clears any pending photo and opens the audio picker directly; the audio callback uploads
        // the chosen file.
        pendingImageUri = null
        pickAudioLauncher.launch("audio/*")
    }

    private fun requestStoragePermission() {
        // Opens the image picker; its callback sends the chosen Uri straight to upload, with no
        // crop step.
        pickImageLauncher.launch("image/*")
    }

    override fun onImagePicked(path: String) {
        // uploadingAudio, set by whichever path started the upload, decides the field: after an
        // audio pick the path becomes audioUrl with imageUrl empty, and the other way round for
        // images.
        if (uploadingAudio) submitDoubt("", path) else submitDoubt(path, "")
    }

    private fun tryLaunchPickerNow() {
        pickAudioLauncher.launch("audio/*")
    }

    override fun submitDoubt(imageUrl: String, audioUrl: String) {
        val queryText = ViewTextHelper.getText(binding.askQuestionInput)
        var model : AddDoubtModel? = null
        // With teachers loaded, choosing row 0, the "All" placeholder, stops the post with a toast
        // and sends no request.
        if (!AppUtils.isEmptyList(teachersList)) {
            val selectedTeacher = teachersList[binding.teacherChoiceSpinner.selectedItemPosition]
            if (selectedTeacher.id == "-1" && selectedTeacher.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
            } else {
                // The exam id comes from the exam spinner's selected row, or is empty when no
                // exams were loaded.
                model = AddDoubtModel(queryText, if(!AppUtils.isEmptyList(examList))examList[binding.examFilterSpinner.selectedItemPosition].id else "", loginManager.userId, loginManager.userName, courseId,
                    selectedTeacher.id, imageUrl, selectedTeacher.name, audioUrl)
            }

        } else {
            // Without a teacher list, the doubt goes out with empty teacher id and name.
            model = AddDoubtModel(queryText, if(!AppUtils.isEmptyList(examList))examList[binding.examFilterSpinner.selectedItemPosition].id else "", loginManager.userId, loginManager.userName, courseId,
                "", imageUrl, "", audioUrl)
        }
        // model stays null only when the placeholder teacher was chosen.
        if (model != null) {
            Logger.log(model.toString())
            viewModel.addNewDoubt(this, model, useLargePage)
        }
    }

    override fun onDeleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only crop results are handled here; the cropped Uri is kept for postDoubt and shown in
        // the preview, not uploaded yet.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                uploadedImageUri = result.uri
                binding.uploadedImagePreview.visibility = View.VISIBLE
                Glide.with(binding.questionForm.context)
                    .load(uploadedImageUri)
                    .into(binding.uploadedImagePreview)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
            }
        }
    }

    // Shared result callback; [type] selects which launcher it serves
    private class ImagePickCallback<T>(private val fragment: DoubtsFragment, private val type: Int) : ActivityResultCallback<T> {
        /**
         * Type 0 serves the image picker and gets a Uri; type 1 serves the permission request and
         * any other type serves the camera, and both of those get a Boolean.
         */
        override fun onActivityResult(result: T) {
            when (type) {
                0 -> {
                    fragment.uploadingAudio = false
                    // A cancelled picker gives a null Uri, which returns before anything is
                    // uploaded.
                    fragment.imageHelperViewModel.uploadImage(fragment, result as? Uri ?: return)
                    return
                }
                1 -> {
                    // Only a true Boolean passes; a denial does nothing.
                    if (result == true) {
                        fragment.pickAudioLauncher.launch("audio/*")
                        return
                    }
                    return
                }
                else -> {
                    val imageUri = fragment.pendingImageUri
                    if (result == true && (imageUri != null)) {
                        fragment.uploadingAudio = false
                        fragment.imageHelperViewModel.uploadImage(fragment, imageUri)
                        return
                    }
                    // A failed capture or a missing Uri uploads nothing.
                    return
                }
            }
        }
    }

    // Shared result callback; [type] selects which launcher it serves
    private class PermissionResultCallback<T>(private val fragment: DoubtsFragment, private val type: Int) : ActivityResultCallback<T> {
        /**
         * Type 0 serves the audio picker and gets a Uri; any other type serves the audio
         * permission request and gets a Boolean.
         */
        override fun onActivityResult(result: T) {
            when (type) {
                0 -> {
                    // The flag is set before the Uri check, so onImagePicked treats the returned
                    // path as audio. A cancelled pick uploads nothing but still leaves the flag
                    // true until the next image upload clears it.
                    fragment.uploadingAudio = true
                    fragment.imageHelperViewModel.uploadImage(fragment, result as? Uri ?: return)
                    return
                }
                else -> {
                    if (result == true) {
                        // A granted audio permission opens the audio picker.
                        fragment.tryLaunchPickerNow()
                        return
                    }
                    return
                }
            }
        }
    }
}
