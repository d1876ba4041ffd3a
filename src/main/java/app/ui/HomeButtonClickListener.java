/*
 * One listener class serves all six buttons, and the mode fixed at construction picks the action.
 * Web links go through AppUtils.openLink. Telephone and email build intents that start, which
 * falls back to openLink when no app can handle them.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.payment.ui.AppConfig;
import app.utils.AppUtils;

/**
 * The home screen's contact buttons: get help 0, website 1, twitter 2, telephone 3, email 4,
 * whatsapp 5.
 */
public final class HomeButtonClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final int mode;

    public HomeButtonClickListener(HomeFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode outside 0 to 4 reaches the default branch, so 5 and also 9 both open whatsapp.
        switch (mode) {
            case 0:
                AppUtils.openLink(AppConfig.getHelpUrl(), owner.requireContext());
                break;
            case 1:
                AppUtils.openLink(AppConfig.getWebsiteUrl(), owner.requireContext());
                break;
            case 2:
                AppUtils.openLink(AppConfig.getTwitterUrl(), owner.requireContext());
                break;
            case 3:
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is involved.
                start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConfig.getSupportPhone())));
                break;
            case 4:
                start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConfig.getSupportEmail())));
                break;
            default:
                // Every '+' is removed, because the link takes the number without it; other
                // characters are kept.
                AppUtils.openLink("https://wa.me/" + AppConfig.getSupportPhone().replace("+", ""), owner.requireContext());
                break;
        }
    }

    private void start(Intent intent) {
        try {
            owner.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.openLink(intent.getDataString(), owner.requireContext());
        }
    }
}
