/*
 * Builds and shows a title-less, cancelable dialog with the app name and a version line formatted
 * from the about_version string and a literal version value.
 */
package com.rentalia.ui.auction;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.rentalia.R;

/**
 * Creates a Dialog with about app information
 */
public class AboutAppDialog {
    public void showDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_nav_about);

        ((TextView)dialog.findViewById(R.id.name)).setText(activity.getResources().getString(R.string.about_app_name));
        ((TextView)dialog.findViewById(R.id.version)).setText(activity.getString(R.string.about_version, "1.8.1"));

        // A back press or a tap outside the dialog closes it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }
}
