package com.tornevo.core.helper;

import android.content.Context;
import android.view.View;

/** The player's time bar; scrubbing is on while the user drags it. */
public class CustomDefaultTimeBar extends View {
    public boolean scrubbing;

    public CustomDefaultTimeBar(Context context) {
        super(context);
    }

    public void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
        setPressed(scrubbing);
    }
}
