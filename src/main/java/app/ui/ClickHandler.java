/*
 * Click listener that picks its behaviour from kind and casts the three stored objects to match
 * it. Kind 0 marks a course's access as requested and passes the request to the course view model.
 * Kind 1 gives a chosen record to a dialog holder and then clicks its close view. Any other kind
 * forwards a chat message click together with the holder's item view. Callers must pass objects of
 * exactly the types each kind casts to, or onClick throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.databinding.ActionBinding;
import app.listeners.ChatMessageClickListener;
import app.payment.ui.DialogHolder;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * first, second and third have no fixed meaning; their types depend entirely on kind.
     */
    public final Object third;

    public ClickHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActionBinding binding = (ActionBinding) this.first;
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.second;
                CourseModel courseModel = (CourseModel) this.third;
                // The button turns grey, disabled and relabelled before the view model checks
                // below, so a missing property throws after the UI has already changed. Disabling
                // it also blocks repeat taps.
                binding.requestAccessButton.setText(AppUtils.getResourceString(R.string.access_requested));
                binding.requestAccessButton.setBackground(fragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                binding.requestAccessButton.setEnabled(false);
                CourseViewModel courseViewModel = fragment.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                VideoCourseDetailFragment detailFragment = fragment.videoCourseDetailFragment;
                if (detailFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
                // Both the view model and the fragment passed to it come from the fragment
                // captured at construction, not from the clicked view.
                courseViewModel.itemAccessRequests(detailFragment, courseModel);
                return;
            }
            case 1: {
                DialogHolder dialogHolder = (DialogHolder) this.first;
                AllRecordModel recordModel = (AllRecordModel) this.second;
                View close = (ImageView) this.third;
                // The record is handed over before the close view is clicked, so the holder gets
                // the selection while the dialog is still open.
                dialogHolder.onRecordSelected(recordModel);
                close.callOnClick();
                return;
            }
            default: {
                ChatMessageClickListener chatMessageClickListener = (ChatMessageClickListener) this.first;
                RecyclerView.ViewHolder viewHolder = (AdminChatOutgoingMessageViewHolder) this.second;
                AUUIChatModel chatMessage = (AUUIChatModel) this.third;
                // The listener gets the holder's root item view, not the view that onClick
                // received.
                View itemView = viewHolder.itemView;
                chatMessageClickListener.onMessageClick(itemView, chatMessage);
                return;
            }
        }
    }
}
