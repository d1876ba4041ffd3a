/*
 * Picks one of AppConfig's social URLs by mode and opens it through AppUtils.openLink with the
 * owning fragment's context.
 */
package app.ui;

import android.view.View;

import app.payment.ui.AppConfig;
import app.utils.AppUtils;

/** Opens one of the home screen's social pages: linkedin 0, instagram 1, youtube 2, facebook 3, telegram 4. */
public final class SocialClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final int mode;

    public SocialClickListener(HomeFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (mode) {
            case 0: url = AppConfig.getLinkedinUrl(); break;
            case 1: url = AppConfig.getInstagramUrl(); break;
            case 2: url = AppConfig.getYoutubeUrl(); break;
            case 3: url = AppConfig.getFacebookUrl(); break;
            // Any mode outside 0 to 3, not only 4, opens the Telegram page; mode 7, for example,
            // does too.
            default: url = AppConfig.getTelegramUrl(); break;
        }
        // requireContext throws if the home fragment is not attached at click time.
        AppUtils.openLink(url, owner.requireContext());
    }
}
