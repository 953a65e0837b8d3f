/*
 * Shows the signed-in user's contact record in a form that stays read-only until the toolbar edit
 * item is chosen. It then lets the user save four sections separately: name, home address, contact
 * details and password. onCreate binds the views, locks the form and starts an async fetch whose
 * first contact fills the fields. Each update button runs its own local check before calling the
 * Red service. The shared ProgressDialog is shown before a request and hidden by every success or
 * error path, so a new path must also hide it.
 */
package com.rentalia.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.checkoutform.Util;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.views.validation2.Validate;
import com.rentalia.views.validation2.Validator;
import com.rentalia.views.validation2.getters.TextViewGetter;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Contact;
import com.ixmemex.xomeservices.models.red.ContactList;
import com.ixmemex.xomeservices.models.red.UpdateAddressInfoResponse;
import com.ixmemex.xomeservices.models.red.UpdatePasswordResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ToolbarMixin(
        TitleId = R.string.nav_my_profile,
        MenuId = R.menu.menu_profile_edit)
public class MyProfileActivity extends SuperActivity implements View.OnClickListener {

    @Validate(name = "email", required = true,
            regex = "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+",
            getter = TextViewGetter.class)
    EditText communicationEmail;
    /**
     * Accepts five digits with an optional dash and four more, so "12345" and "12345-6789" pass
     * while "1234" fails both minLength and the regex.
     */
    @Validate(name = "Zip", minLength = 5, regex = "^[0-9]{5}(?:-[0-9]{4})?$", getter = TextViewGetter.class)
    EditText zip;
    /**
     * Takes an optional "+1" or "1" prefix, an area code with or without parentheses, and optional
     * space or dash separators, so "(555) 123-4567" and "+1 555-123-4567" both match.
     */
    @Validate(name = "Cell Phone", regex = "^((\\+?1\\s?)[\\s\\-]?)?((\\([0-9]{3}\\))|[0-9]{3})[\\s\\-]?[0-9]{3}[\\s\\-]?[0-9]{4}$",
            getter = TextViewGetter.class)
    EditText cellPhone;
    @Validate(name = "Home Phone", regex = "^((\\+?1\\s?)[\\s\\-]?)?((\\([0-9]{3}\\))|[0-9]{3})[\\s\\-]?[0-9]{3}[\\s\\-]?[0-9]{4}$",
            getter = TextViewGetter.class)
    EditText homePhone;

    /**
     * The root whose whole subtree setEnabledRecursive locks or unlocks.
     */
    private LinearLayout containerLayout;
    private Validator validator;
    private Button profileUpdateButton, addressUpdateButton, contactUpdateButton, passwordUpdateButton;
    private EditText firstName, lastName, streetAddress1, streetAddress2, city, oldPassword, newPassword, confirmPassword, loginEmail;
    private Spinner stateSpinner;
    private TextView stateTitle;
    /**
     * Created once in onCreate and shared by every request; hide() keeps it for reuse, and only
     * onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        MetricEventLogger.screenEvent(this, "my_profile");

        validator = new Validator();

        // Not cancelable, so the user cannot dismiss it while a save is running; only the
        // callbacks hide it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.contact_update_info));
        progressDialog.setCancelable(false);

        containerLayout = (LinearLayout) findViewById(R.id.container);
        profileUpdateButton = (Button) findViewById(R.id.profileUpdateButton);
        profileUpdateButton.setOnClickListener(this);
        addressUpdateButton = (Button) findViewById(R.id.addressUpdateButton);
        addressUpdateButton.setOnClickListener(this);
        contactUpdateButton = (Button) findViewById(R.id.contactUpdateButton);
        contactUpdateButton.setOnClickListener(this);
        passwordUpdateButton = (Button) findViewById(R.id.passwordUpdateButton);
        passwordUpdateButton.setOnClickListener(this);
        firstName = (EditText) findViewById(R.id.firstName);
        lastName = (EditText) findViewById(R.id.lastName);
        streetAddress1 = (EditText) findViewById(R.id.streetAddress1);
        streetAddress2 = (EditText) findViewById(R.id.streetAddress2);
        city = (EditText) findViewById(R.id.city);
        zip = (EditText) findViewById(R.id.zip);
        loginEmail = (EditText) findViewById(R.id.loginEmail);
        communicationEmail = (EditText) findViewById(R.id.emailForComm);
        cellPhone = (EditText) findViewById(R.id.cellPhone);
        homePhone = (EditText) findViewById(R.id.homePhone);
        oldPassword = (EditText) findViewById(R.id.oldPassword);
        newPassword = (EditText) findViewById(R.id.newPassword);
        confirmPassword = (EditText) findViewById(R.id.confirmPassword);
        stateTitle = (TextView) findViewById(R.id.stateTitle);
        stateSpinner = (Spinner) findViewById(R.id.state);
        stateSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, Util.getStatesArray()));

        // The form starts read-only and stays locked until the edit menu item runs
        // onOptionsItemSelected.
        setEnabledRecursive(containerLayout, false);

        // Runs after every view is bound, since the async response writes straight into these
        // fields.
        loadContact();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only the edit item changes
        // anything here.
        int itemId = item.getItemId();

        if (itemId == R.id.edit) {
            setEnabledRecursive(containerLayout, true);
            // The edit item hides itself, and no shown path locks the form again once it is
            // unlocked.
            item.setVisible(false);
            showUpdateButtons();
            // The state label and spinner are made visible only in edit mode.
            stateTitle.setVisibility(View.VISIBLE);
            stateSpinner.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Each section header's title and arrow are re-enabled here, so a header stays usable after
     * its container is disabled. The password section uses its container id as its header.
     */
    private void enableNavHeaders() {
        ((NavContainer) findViewById(R.id.profileHeader)).getTitleView().setEnabled(true);
        ((NavContainer) findViewById(R.id.addressHeader)).getTitleView().setEnabled(true);
        ((NavContainer) findViewById(R.id.contactHeader)).getTitleView().setEnabled(true);
        ((NavContainer) findViewById(R.id.passwordContainer)).getTitleView().setEnabled(true);
        ((NavContainer) findViewById(R.id.profileHeader)).getArrow().setEnabled(true);
        ((NavContainer) findViewById(R.id.addressHeader)).getArrow().setEnabled(true);
        ((NavContainer) findViewById(R.id.contactHeader)).getArrow().setEnabled(true);
        ((NavContainer) findViewById(R.id.passwordContainer)).getArrow().setEnabled(true);
    }

    /**
     * Walks the view tree depth first and sets every view to the same enabled state. Because the
     * two overrides below run after the children are visited, the end result never depends on
     * enabled: loginEmail ends disabled and the headers end enabled.
     */
    private void setEnabledRecursive(final View v, final boolean enabled) {
        v.setEnabled(enabled);

        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View child = group.getChildAt(i);
                setEnabledRecursive(child, enabled);
            }
        }
        // the login email is never editable; the section headers always stay enabled
        loginEmail.setEnabled(false);
        enableNavHeaders();
    }

    /**
     * Returns the index of the first field that is null or holds no text, or -1 when all are
     * filled. Callers keep a label array in the same order. With the old password filled and the
     * new one blank, it returns 1, which maps to "New Password". Whitespace-only text counts as
     * filled.
     */
    private int findFirstEmptyField(List<EditText> fields) {

        for (int index = 0; index < fields.size(); index++) {
            if (fields.get(index) == null || fields.get(index).getText().toString().equalsIgnoreCase("") || fields.get(index).getText().toString() == null) {
                return index;
            }
        }

        return -1;
    }

    private String emptyIfNull(String value) {
        // Passes a non-empty value through and turns null into "", so setText never receives null.
        return value != null && !value.equalsIgnoreCase("") ? value : "";
    }

    private void loadContact() {
        // The request is asynchronous, so the fields stay blank until the response arrives.
        Red.Api.getContact().enqueue(new Callback<ContactList>() {
            @Override
            public void onResponse(Call<ContactList> call, Response<ContactList> response) {
                // Only the first contact in the list is used; an empty list or missing body leaves
                // the form untouched.
                if (response != null && response.body() != null && response.body().size() > 0)
                    populateFields(response.body().get(0));
            }

            @Override
            public void onFailure(Call<ContactList> call, Throwable t) {

            }
        });
    }


    private void showSaveError() {
        // hide() rather than dismiss() so the same dialog can be shown for the next request.
        progressDialog.hide();
        Toast.makeText(this, getString(R.string.error_save_search), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-visible dialog from outliving its
        // window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void showUpdateSuccess() {
        progressDialog.hide();
        Toast.makeText(this, getString(R.string.profile_update_success), Toast.LENGTH_LONG).show();
    }

    private void populateFields(Contact contactInfo) {
        firstName.setText(emptyIfNull(contactInfo.getFirstName()));
        lastName.setText(emptyIfNull(contactInfo.getLastName()));
        streetAddress1.setText(emptyIfNull(contactInfo.getHomeAddress1()));
        streetAddress2.setText(emptyIfNull(contactInfo.getHomeAddress2()));
        city.setText(emptyIfNull(contactInfo.getHomeCity()));
        // The spinner takes a position, so the state code is mapped to an index through Util.
        stateSpinner.setSelection(Util.getStatePosition(emptyIfNull(contactInfo.getHomeStateOrProvince())));
        zip.setText(emptyIfNull(contactInfo.getHomePostalCode()));
        loginEmail.setText(emptyIfNull(contactInfo.getContactLoginId()));
        communicationEmail.setText(emptyIfNull(contactInfo.getEmail()));
        cellPhone.setText(emptyIfNull(contactInfo.getMobilePhone()));
        homePhone.setText(emptyIfNull(contactInfo.getHomePhone()));
    }

    private void clearPasswordFields() {
        oldPassword.setText("");
        newPassword.setText("");
        confirmPassword.setText("");
    }

    private void showUpdateButtons() {
        profileUpdateButton.setVisibility(View.VISIBLE);
        addressUpdateButton.setVisibility(View.VISIBLE);
        contactUpdateButton.setVisibility(View.VISIBLE);
        passwordUpdateButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first message is shown; an empty list shows nothing.
     */
    private void showFirstError(List<String> messages) {
        if (messages.size() > 0) {
            showAlertDialog(messages.get(0));
        }
    }

    private void updateAddress() {
        // The whole activity is passed to the validator, the same call updateContact makes, and
        // nothing here narrows the check to the address fields.
        validator.validate(this, new Validator.Callback() {
            @Override
            public void onSuccess(Object context) {
                // Position 0 is treated as no state chosen, and the request is skipped with a
                // prompt instead.
                if (stateSpinner.getSelectedItemPosition() != 0) {
                    progressDialog.show();
                    // The spinner's display text is converted back to a state code before sending.
                    Red.updateAddressInformation(streetAddress1.getText().toString(), streetAddress2.getText().toString(),
                            city.getText().toString(), Util.getStateCodeForState(stateSpinner.getSelectedItem().toString()),
                            zip.getText().toString(), new Callback<UpdateAddressInfoResponse>() {

                        @Override
                        public void onResponse(Call<UpdateAddressInfoResponse> call, Response<UpdateAddressInfoResponse> response) {
                            // Three outcomes: the server confirms the update, the server returns
                            // its own error message, or the body is missing, which gets the
                            // generic error.
                            if (response != null && response.body() != null) {
                                if (response.body().getIsHomeAddressUpdated()) {
                                    showUpdateSuccess();
                                } else {
                                    // This branch shows the server's message instead of calling
                                    // showSaveError, so it hides the dialog itself.
                                    progressDialog.hide();
                                    showAlertDialog(response.body().getErrorMsg());
                                }
                            } else {
                                showSaveError();
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateAddressInfoResponse> call, Throwable t) {
                            showSaveError();
                        }
                    });
                } else {
                    showAlertDialog(getString(R.string.select_state));
                }
            }

            @Override
            public void onFailure(List<String> errors) {
                showFirstError(errors);
            }
        });
    }

    private void updateContact() {
        validator.validate(this, new Validator.Callback() {
            @Override
            public void onSuccess(Object context) {
                progressDialog.show();
                // Retrofit calls onResponse for any HTTP status, so the status is checked before
                // reporting a success here.
                Red.updateContactInformation(cellPhone.getText().toString(), communicationEmail.getText().toString(),
                        homePhone.getText().toString(), new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            showUpdateSuccess();
                        } else {
                            showSaveError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showSaveError();
                    }
                });
            }

            @Override
            public void onFailure(List<String> errors) {
                // Same rule as showFirstError: only the first message is shown, and an empty list
                // shows nothing.
                if (errors.size() > 0) {
                    showAlertDialog(errors.get(0));
                }
            }
        });
    }

    private void updatePassword() {
        // The field order here must match valueArray so the index from findFirstEmptyField picks
        // the right label.
        List<EditText> list = new ArrayList<>();
        list.add(oldPassword);
        list.add(newPassword);
        list.add(confirmPassword);
        String[] valueArray = new String[]{"Old Password", "New Password", "Confirm Password"};
        int pos = findFirstEmptyField(list);

        if (pos == -1) {
            // The comparison is exact and case-sensitive; on a mismatch no request is sent and the
            // dialog is never shown.
            if (newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                progressDialog.show();
                // All three values are sent, including the confirmation already checked above.
                Red.updatePasswordInformation(oldPassword.getText().toString(), newPassword.getText().toString(),
                        confirmPassword.getText().toString(), new Callback<UpdatePasswordResponse>() {
                    @Override
                    public void onResponse(Call<UpdatePasswordResponse> call,
                                           Response<UpdatePasswordResponse> response) {
                        if (response != null && response.body() != null) {
                            // A rejected change shows the server's error and clears the fields so
                            // the user retypes all three. A missing body leaves them filled.
                            if (!response.body().getIsPasswordUpdated()) {
                                progressDialog.hide();
                                showAlertDialog(response.body().getError());
                                clearPasswordFields();
                            } else {
                                showUpdateSuccess();
                                clearPasswordFields();
                            }
                        } else {
                            showSaveError();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdatePasswordResponse> call, Throwable t) {
                        // Network failures also clear the fields before the generic error is
                        // shown.
                        clearPasswordFields();
                        showSaveError();
                    }
                });
            } else {
                showAlertDialog(getString(R.string.pass_didnot_match));
            }
        } else {
            showAlertDialog(String.format(getString(R.string.required_field), valueArray[pos]));
        }
    }

    private void updatePersonalInfo() {
        // Only the two name fields are checked here, in the same order as valueArray.
        List<EditText> list = new ArrayList<>();
        list.add(firstName);
        list.add(lastName);

        String[] valueArray = new String[]{"First Name", "Last Name"};
        int pos = findFirstEmptyField(list);

        if (pos == -1) {
            progressDialog.show();
            // Only a successful HTTP status counts as a success here too, because onResponse
            // checks the status.
            Red.updatePersonalInformation(firstName.getText().toString(), lastName.getText().toString(), new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        showUpdateSuccess();
                    } else {
                        showSaveError();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    showSaveError();
                }
            });
        } else {
            showAlertDialog(String.format(getString(R.string.required_field), valueArray[pos]));
        }
    }

    @Override
    public void onClick(View v) {
        // Each button runs one section's update; a click from any other view falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.profileUpdateButton:
                updatePersonalInfo();
                break;
            case R.id.addressUpdateButton:
                updateAddress();
                break;
            case R.id.contactUpdateButton:
                updateContact();
                break;
            case R.id.passwordUpdateButton:
                updatePassword();
                break;
        }
    }
}
