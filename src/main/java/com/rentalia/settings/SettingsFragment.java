/*
 * Shows the build version and the active service environment, and lets the user pick another
 * environment from a single-choice dialog. onCreate builds one Option per Environment value, in
 * declaration order, and sets selectedIndex to the entry that matches the running environment.
 * onCreateView and the click listener both read that list and index, so onCreate must run first.
 * Picking a different entry saves its index to private preferences, signs the user out and ends
 * the process a second later, so the new environment applies on the next start.
 */
package com.rentalia.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.XomeServiceRegistry;

import java.util.ArrayList;

/**
 * Provides an interface for showing and changing settings.
 */
@ToolbarMixin(NavIcon = R.drawable.ic_arrow_left_white_24dp, TitleId = R.string.nav_settings)
public class SettingsFragment extends SuperDialogFragment {

    public static final String TAG = "settings";
    public static final String VIRTUAL_TOUR_ZOOM = "zoomValue";

    /**
     * Position in environmentOptions of the active entry; it starts at 0 and stays 0 when no
     * Environment value matches the running one, so the first entry is shown.
     */
    public int selectedIndex;
    /**
     * Holds only Option objects, in Environment.values() order, so each Option's position equals
     * its index field; filled in onCreate.
     */
    public ArrayList environmentOptions;

    /**
     * A setting option.
     */
    public static class Option {
        public final String description;
        public final String name;
        /**
         * Position of the value in Environment.values(); this number, not the name, is what gets
         * saved.
         */
        public final int index;

        /**
         * Default constructor.
         */
        public Option(String name, String description, int index) {
            this.name = name;
            this.description = description;
            this.index = index;
        }
    }

    /**
     * Click handler for showing environment options.
     */
    public final View.OnClickListener environmentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());

            LinearLayout lleachOption = (LinearLayout) view;

            // The item list and handler are set up only when the clicked view is the environment
            // row, which is the only view this listener is attached to in onCreateView.
            if (lleachOption.getId() == R.id.llEnvironment) {
                final TextView view2 = (TextView) lleachOption.findViewById(R.id.tvEnvironmentName);
                final ArrayList<String> listItems = new ArrayList<>();
                for (Option option : (ArrayList<Option>) environmentOptions) {
                    listItems.add(option.name);
                }
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_single_choice, listItems);

                // The list follows environmentOptions order, so the item position passed to the
                // handler indexes that list directly, and selectedIndex pre-checks the current
                // entry.
                builder.setSingleChoiceItems(adapter, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Tapping the entry that is already selected does nothing and leaves the
                        // dialog open.
                        if (selectedIndex != item) {
                            selectedIndex = item;
                            final SharedPreferences preferences;

                            String name = ((Option) environmentOptions.get(selectedIndex)).name;
                            view2.setText(name);

                            preferences = getActivity().getSharedPreferences(
                                    "settings", Context.MODE_PRIVATE);
                            // commit writes synchronously, so the chosen index is stored before
                            // the process is ended below; e.g. choosing the third entry stores 2
                            // under "_environment_".
                            preferences.edit().putInt("_environment_",((Option)environmentOptions.get(selectedIndex)).index).commit();
                            dialog.dismiss();

                            XomeServiceRegistry.getAuthManager().logout("2.5.3");
                            Toast.makeText(getActivity(), R.string.environment_switch, Toast.LENGTH_SHORT).show();
                            // Exit the app shortly after switching environments
                            getView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    System.exit(0);
                                }
                            }, 1000);
                        }
                    }
                });
            }

            AlertDialog alert = builder.create();
            alert.show();


        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        environmentOptions = new ArrayList();
        selectedIndex = 0;

        // Walks the Environment values in declaration order, so the position inc doubles as the
        // saved index; e.g. the second value becomes Option index 1.
        for (int inc = 0; inc < Environment.values().length; inc++) {
            Environment e = Environment.values()[inc];

            final String envName = e.getEnvironmentName();
            final String envDesc = e.getEnvironmentDescription();
            final int index = inc;
            Option op = new Option(envName, envDesc, index);
            environmentOptions.add(op);
            // Enum values are singletons, so an identity check finds the running environment.
            if(XomeApplication.getEnv() == e) {
                selectedIndex = index;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        final TextView tvBuild = (TextView) view.findViewById(R.id.tvBuild);
        // Splitting at "(" keeps only the text before it, so the label reads "BUILD 2.5.3".
        final String VERSION = String.format("BUILD %s", "2.5.3(854)".split("\\(")[0]);
        tvBuild.setText(VERSION);

        final LinearLayout llEnvironment = (LinearLayout) view.findViewById(R.id.llEnvironment);
        llEnvironment.setOnClickListener(environmentClickListener);

        final TextView tvEnvironmentName = (TextView) llEnvironment.findViewById(R.id.tvEnvironmentName);
        // Name and description are taken from the entry picked in onCreate.
        tvEnvironmentName.setText(((Option) environmentOptions.get(selectedIndex)).name);

        final TextView tvEnvironmentDescription = (TextView) llEnvironment.findViewById(R.id.tvEnvironmentDescription);
        tvEnvironmentDescription.setText(((Option) environmentOptions.get(selectedIndex)).description);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
