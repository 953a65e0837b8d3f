/*
 * A dialog offering call, email and chat contact options. Each choice logs metric events and goes
 * to a named feature through the hosting activity's navigation callbacks. newInstance puts the
 * listing key in the arguments, onAttach reads it back and keeps the activity as context, and
 * onCreateDialog builds the view, which requires the host to be a SuperActivity. When no listing
 * key is given, the sub text under each option is shown.
 */
package com.rentalia.ui.listingdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

public class ConciergeChatOptions extends DialogFragment {

    public static final String TAG = ConciergeChatOptions.class.getSimpleName();
    public NavigationCallbacks navigationCallbacks;
    public Context context;
    public String listingKey;

    public static ConciergeChatOptions newInstance(String listingKey) {

        Bundle bundle = new Bundle();
        // Stored as a Serializable but read with getString in onAttach, which works because the
        // stored value is a String; a null key is read back as null.
        bundle.putSerializable("listingKey", listingKey);

        ConciergeChatOptions conciergeChatOptions = new ConciergeChatOptions();
        conciergeChatOptions.setArguments(bundle);
        return conciergeChatOptions;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateDialog, so listingKey and context are already set when the
        // dialog is built.
        listingKey = getArguments().getString("listingKey");
        this.context = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Throws ClassCastException if the hosting activity is not a SuperActivity.
        navigationCallbacks = ((SuperActivity) context).getNavigationCallbacks();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given because the AlertDialog supplies the container for the view passed to
        // setView.
        View view = inflater.inflate(R.layout.fragment_listing_bottom_toolbar_contact, null);
        view.findViewById(R.id.bottom_toolbar_call).setOnClickListener(clickListener);
        view.findViewById(R.id.bottom_toolbar_email).setOnClickListener(clickListener);
        view.findViewById(R.id.bottom_toolbar_chat).setOnClickListener(clickListener);
        // show the sub texts when no listing key was given
        if (listingKey == null) {
            view.findViewById(R.id.bottom_toolbar_chat_sub_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.bottom_toolbar_call_sub_text).setVisibility(View.VISIBLE);
            view.findViewById(R.id.bottom_toolbar_email_sub_text).setVisibility(View.VISIBLE);
        }

        builder.setTitle(R.string.dialog_contact_options);
        builder.setView(view);
        builder.setCancelable(true);

        return builder.create();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // A null key becomes an empty string so the bundle carries "" instead of null; only
            // the email option passes the bundle on.
            if (listingKey == null) {
                listingKey = "";
            }

            Bundle listingDetailBundle = new Bundle();
            listingDetailBundle.putString("listingKey", listingKey);

            // This event is logged for every option click, before the option's own screen event.
            MetricEventLogger.event("android_Concierge_chat_clicked");

            switch (view.getId()) {
                case R.id.bottom_toolbar_call:
                    MetricEventLogger.screenEvent(getActivity(), "concierge_call");
                    navigationCallbacks.navigateToFeature("conciergeCall");
                    return;
                case R.id.bottom_toolbar_chat:
                    MetricEventLogger.screenEvent(getActivity(), "concierge_chat");
                    navigationCallbacks.navigateToFeature("conciergeChat");
                    return;
                case R.id.bottom_toolbar_email:
                    MetricEventLogger.screenEvent(getActivity(), "android_Concierge_email_clicked");
                    navigationCallbacks.navigateToFeature("email", listingDetailBundle);
                    return;
            }
        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss does not throw when the activity has already saved its state;
        // any IllegalStateException that is still raised is logged rather than propagated.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            XomeLog.e("IllegalStateException", "Exception", e);
        }
    }

}
