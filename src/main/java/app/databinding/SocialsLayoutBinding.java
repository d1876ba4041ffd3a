package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for the home screen's socials block (layout_socials). */
public final class SocialsLayoutBinding {
    public final LinearLayout root;
    public final ImageView facebook;
    public final TextView followUsText;
    public final ImageView instagram;
    public final ImageView linkedin;
    public final ImageView socialEmail;
    public final LinearLayout socialLayout;
    public final LinearLayout socialsRoot;
    public final RecyclerView socialsRecycler;
    public final ImageView telegram;
    public final ImageView telephone;
    public final ImageView twitter;
    public final ImageView web;
    public final ImageView whatsapp;
    public final ImageView youtube;

    public SocialsLayoutBinding(LinearLayout root, ImageView facebook, TextView followUsText, ImageView instagram,
            ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, LinearLayout socialsRoot,
            RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web,
            ImageView whatsapp, ImageView youtube) {
        this.root = root;
        this.facebook = facebook;
        this.followUsText = followUsText;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialsRoot = socialsRoot;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
