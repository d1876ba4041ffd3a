/*
 * Collects the socials block's views: the follow-us text, one icon per network or contact channel,
 * an inner layout and a recycler. bind looks each one up under the block's root and passes them to
 * the constructor, which stores them as given; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

/** Binding for the home screen's socials block (layout_socials). */
public final class SocialsLayoutBinding {
    public final LinearLayout root;
    public final ImageView facebook;
    public final TextView followUsText;
    public final ImageView instagram;
    public final ImageView linkedin;
    public final ImageView socialEmail;
    public final LinearLayout socialLayout;
    /**
     * When built by bind this is the same object as root, not a separate child view.
     */
    public final LinearLayout socialsRoot;
    public final RecyclerView socialsRecycler;
    public final ImageView telegram;
    public final ImageView telephone;
    public final ImageView twitter;
    public final ImageView web;
    public final ImageView whatsapp;
    public final ImageView youtube;

    /**
     * Fifteen positional arguments, ten of them ImageView, so two swapped icons compile and bind
     * the wrong network.
     */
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

    // Binds an included layout_socials; its views are all there.
    public static SocialsLayoutBinding bind(View view) {
        // Casting the root to LinearLayout throws ClassCastException for any other root class; the
        // same cast root fills both root and socialsRoot, and the email icon is looked up under
        // the id socialEmail, unlike the snake_case ids around it.
        return new SocialsLayoutBinding((LinearLayout) view, view.findViewById(R.id.facebook), view.findViewById(R.id.follow_us_text),
                view.findViewById(R.id.instagram), view.findViewById(R.id.linkedin), view.findViewById(R.id.socialEmail),
                view.findViewById(R.id.social_layout), (LinearLayout) view, view.findViewById(R.id.socials_recycler),
                view.findViewById(R.id.telegram), view.findViewById(R.id.telephone), view.findViewById(R.id.twitter),
                view.findViewById(R.id.web), view.findViewById(R.id.whatsapp), view.findViewById(R.id.youtube));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
