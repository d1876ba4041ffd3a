// Stand-in for chatkit's MessageHolders (library not served): which view holder and layout show
// incoming and outgoing text messages.
package com.stfalcon.chatkit.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;

public class MessageHolders {

    Class<? extends BaseMessageViewHolder> incomingHolder;
    int incomingLayout;
    Object incomingPayload;
    Class<? extends BaseMessageViewHolder> outgoingHolder;
    int outgoingLayout;
    Object outgoingPayload;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        this.incomingHolder = holder;
        this.incomingLayout = layout;
        this.incomingPayload = payload;
        return this;
    }

    public MessageHolders setOutgoingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        this.outgoingHolder = holder;
        this.outgoingLayout = layout;
        this.outgoingPayload = payload;
        return this;
    }

    /** A holder is made through its (View, Object payload) constructor and bound to one message. */
    public abstract static class BaseMessageViewHolder<MESSAGE> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        public abstract void onBind(MESSAGE message);
    }
}
