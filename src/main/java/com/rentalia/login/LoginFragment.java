/*
 * Runs an email and password sign-in screen. It fills the fields from encrypted preferences,
 * checks input live through text watchers and again on submit, then passes the credentials to the
 * auth manager from XomeServiceRegistry. Results come back later as EventBus events, so the
 * fragment registers when its view is built and unregisters in onDestroy. Each input's error state
 * is kept in its TextInputLayout tag, "" for valid and ERROR_TAG for invalid, and the focus and
 * editor listeners hide the shared error banner once both tags are "". A successful AuthEvent
 * writes the typed email, and the password only when remember-me is on, back to the preferences
 * read at start-up.
 */
package com.rentalia.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fortify.annotations.FortifyNotPassword;
import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.utils.EncryptedSharedPrefs;
import com.rentalia.utils.Storage;
import com.rentalia.views.ClearableTextInputEditText;
import com.rentalia.views.listener.LoginInTextWatcher;
import com.rentalia.views.validation2.Validate;
import com.rentalia.views.validation2.getters.TextViewGetter;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.AuthEvent;
import com.ixmemex.xomeservices.auth.ForgotPasswordEvent;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the text watcher's callback interface; only checkValidation does any work, and the
 * other three callbacks return false.
 */
public class LoginFragment extends SuperFragment implements LoginInTextWatcher.RegisterFormValidationInterface {
    public static final String TAG = "LoginFragment";

    private static final String ERROR_TAG = "error";

    /**
     * These four constants are keys into encryptedSharedPrefs, written in onEvent(AuthEvent) and
     * read in setInitialValues.
     */
    public static final String LAST_USER_EMAIL = "user_email";
    @FortifyNotPassword
    public static final String LAST_USER_PASSWORD = "user_password";
    public static final String REMEMBER_ME_CHECKED = "remember_me_checked";
    /**
     * When this flag is missing or false, storage is cleared both on start-up and before a
     * successful login is saved; the first successful login sets it to true, so later runs skip
     * the clearing.
     */
    public static final String IS_ENCRYPTED = "is_encrypted";
    private Button btnLogin;
    private ProgressBar pbLogin;
    private ProgressBar pbForgotPassword;
    /**
     * Holds an AuthEvent that arrived while the fragment was detached, so that onResume can replay
     * it.
     */
    private AuthEvent unhandledAuthEvent;
    private TextView tvForgotPassword;

    private TextInputLayout emailLayout;
    private TextInputLayout passwordLayout;
    private TextWatcher emailTextWatcher;
    private TextWatcher passwordTextWatcher;
    private TextView errorText;
    private ConstraintLayout errorLayout;

    private SwitchCompat rememberMe;
    private Storage storage;
    private EncryptedSharedPrefs encryptedSharedPrefs;

    @Validate(name = "email", regex = "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+", getter = TextViewGetter.class, required = true)
    private ClearableTextInputEditText etEmail;

    @Validate(name = "password", getter = TextViewGetter.class, required = true)
    private ClearableTextInputEditText etPassword;

    /**
     * Set in onAttach from the hosting context.
     */
    private OnRegisterClickedListener registerCallBack;
    /**
     * Both fields are captured only when a submit passes validation, and they are read later when
     * the success AuthEvent arrives.
     */
    @FortifyNotPassword
    private String typedEmail;
    @FortifyNotPassword
    private String typedPwd;

    /**
     * The hosting activity must implement this interface, because onAttach casts the context to
     * it.
     */
    public interface OnRegisterClickedListener   {
        void onRegisterClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is rethrown with a message that names the offending context.
            registerCallBack = (OnRegisterClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnRegisterClickedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // onCreateView can run again for the same instance while the registration made in
        // onCreateView lasts until onDestroy, and EventBus throws on a duplicate register, so the
        // check is needed.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        encryptedSharedPrefs = new EncryptedSharedPrefs(getContext(), LoginFragment.TAG);
        storage = Storage.forClass(getContext(), LoginFragment.class);
        etEmail = view.findViewById(R.id.edittext_login_email);
        etPassword = view.findViewById(R.id.textview_login_pd);
        pbLogin = (ProgressBar) view.findViewById(R.id.pbLogin);
        emailLayout = view.findViewById(R.id.email);
        passwordLayout = view.findViewById(R.id.pd);
        errorText = view.findViewById(R.id.errorText);
        errorLayout = view.findViewById(R.id.errorLayout);
        rememberMe = view.findViewById(R.id.remember_me_button);
        // These init calls must follow the findViewById lookups and prefs creation, because they
        // read those fields. initFacebookButton and initAppleSignInButton cast getActivity() to
        // LoginActivity, so this fragment works only inside that activity.
        setInitialValues();
        initRegisterButton(view);
        initForgotPasswordButton(view);
        initLoginButton(view);
        initFacebookButton(view);
        initAppleSignInButton(view);
        return view;
    }

    private void setInitialValues() {
        // Starting both tags at "" makes untouched fields count as valid for
        // checkViewsToRemoveError.
        emailLayout.setTag("");
        passwordLayout.setTag("");
        emailTextWatcher = new LoginInTextWatcher(etEmail, this);
        passwordTextWatcher = new LoginInTextWatcher(etPassword, this);

        etEmail.setOnFocusChangeListener(focusChangeListener);
        etPassword.setOnFocusChangeListener(focusChangeListener);

        etEmail.setOnEditorActionListener(editorActionListener);
        etPassword.setOnEditorActionListener(editorActionListener);

        etEmail.setLayoutAttributes(emailLayout, true,
                "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+",
                -1);
        etPassword.setLayoutAttributes(passwordLayout, true, null, -1);
        //get saved values from last login form
        Boolean isEncrypted = encryptedSharedPrefs.getBoolean(IS_ENCRYPTED);
        // A missing flag (null) is treated the same as false.
        if (isEncrypted == null || !isEncrypted) {
            storage.clear();
        }
        String lastEmail = encryptedSharedPrefs.getString(LAST_USER_EMAIL);
        String lastPassword = encryptedSharedPrefs.getString(LAST_USER_PASSWORD);
        etEmail.setText(lastEmail);
        etPassword.setText(lastPassword);
        // Boolean.TRUE.equals turns a missing value into an unchecked switch instead of an
        // unboxing error.
        rememberMe.setChecked(Boolean.TRUE.equals(encryptedSharedPrefs.getBoolean(REMEMBER_ME_CHECKED)));
    }

    /**
     * OnFocusChangeListener for email and password
     */
    private View.OnFocusChangeListener focusChangeListener = (view, hasFocus) ->{
        // Gaining focus attaches the field's watcher, so live validation starts only after the
        // user first enters a field. Losing focus marks the field as invalid if it is empty.
        switch (view.getId()) {
            case R.id.edittext_login_email:
                if (hasFocus) {
                    etEmail.addTextChangedListener(emailTextWatcher);
                } else {
                    checkIfEmpty(etEmail, emailLayout);
                }
                checkViewsToRemoveError();
                break;

            case R.id.textview_login_pd :
                if (hasFocus) {
                    etPassword.addTextChangedListener(passwordTextWatcher);
                } else {
                    checkIfEmpty(etPassword, passwordLayout);
                }
                checkViewsToRemoveError();
                break;
        }
    };

    // Verify email and password and set error if needed

    private void checkIfEmpty(EditText editText, TextInputLayout layout) {
        Editable email = editText.getText();
        if (email == null || email.toString().equals("")) {
            // A single-space error puts the layout into its error style without visible text, and
            // drawable 0 removes the error icon.
            layout.setError(" ");
            layout.setErrorIconDrawable(0);
            layout.setTag(ERROR_TAG);
        }
    }

    private void checkViewsToRemoveError() {
        // The banner stays visible while either field is still tagged ERROR_TAG.
        if("".equals(emailLayout.getTag()) && "".equals(passwordLayout.getTag())) {
            setVisibility(errorLayout, View.GONE);
        }
    }

    // Initialize Login button
    private void initLoginButton(View v) {
        btnLogin = (Button) v.findViewById(R.id.button_login);
        btnLogin.setOnClickListener(view -> {
            setVisibility(errorLayout, View.GONE);
            String email = etEmail.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            // The non-short-circuit & runs both validations, so both layouts get their error
            // state. If the email format is bad and the password is empty, the password's
            // error_string_empty text, written last, is what the banner shows.
            if (validateEmail(email, getString(R.string.error_email_invalid)) &
                    validatePassword(password, getString(R.string.error_string_empty))) {
                typedEmail = email;
                typedPwd = password;
                hideKeyboard(view);
                pbLogin.setVisibility(View.VISIBLE);
                // The outcome arrives in onEvent(AuthEvent), which hides the progress bar on
                // failure.
                XomeServiceRegistry.getAuthManager().login(email, password, null);
            }
        });
    }

    private void initFacebookButton(View v){
        ((LoginActivity)getActivity()).setFbCallbackManager(v);
    }

    private void initAppleSignInButton(View v){
        ((LoginActivity)getActivity()).setAppleSignInCallback(v);
    }

    // Initialize Forgot password button
    private void initForgotPasswordButton(View v) {
        pbForgotPassword = (ProgressBar) v.findViewById(R.id.pbLogin) ;
        tvForgotPassword = (TextView) v.findViewById(R.id.tvForgotPd);
        tvForgotPassword.setOnClickListener(view -> {
            // Disabling the link blocks repeat requests; it is re-enabled on a validation failure
            // below or when ForgotPasswordEvent arrives.
            tvForgotPassword.setEnabled(false);
            hideKeyboard(view);
            String email = etEmail.getText().toString().trim();
            if (validateEmail(email, getString(R.string.error_email_invalid))) {
                pbForgotPassword.setVisibility(View.VISIBLE);
                XomeServiceRegistry.getAuthManager().
                        requestPasswordReset(email);
            } else {
                tvForgotPassword.setEnabled(true);
            }
        });
    }

    // Initialize Register button
    private void initRegisterButton(View v) {
        TextView btnRegister = (TextView) v.findViewById(R.id.button_login_register);
        btnRegister.setOnClickListener(view -> {
            hideKeyboard(view);
            registerCallBack.onRegisterClicked();
        });
    }

    // Re-check the error display when enter or done is pressed
    private TextView.OnEditorActionListener editorActionListener = (textView, actionId, keyEvent) -> {
        // keyEvent is null for soft-keyboard actions, so actionId covers the Done key. Returning
        // false leaves the default IME handling in place.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            checkViewsToRemoveError();
        }
        return false;
    };


    // Validate email
    private boolean validateEmail(String email, String errorMessage) {
        return validateField(email,
                "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+",
                emailLayout, true, errorMessage);
    }

    // Validate password
    private boolean validatePassword(String password, String errorMessage) {
        return validateField(password, null, passwordLayout, true, errorMessage);
    }


    // validate whether a string field matches criteria
    private boolean validateField(String value, String regex, TextInputLayout layout, boolean notEmpty, String errorMessage) {
        // A null value always fails, and a blank value fails only when notEmpty is set. In both
        // cases the banner shows the generic empty-string text, and the layout's error and tag are
        // left unchanged.
        if (value == null || (value.trim().equals("") && notEmpty)) {
            // if string is empty and notEmpty true
            if (errorMessage != null) {
                setVisibility(errorLayout, View.VISIBLE);
                setText(errorText, getString(R.string.error_string_empty));
            }
            return false;
        } else if (regex != null && !value.trim().matches(regex)) {
            // if string doesn't match regex and regex isn't null
            if (errorMessage != null) {
                setVisibility(errorLayout, View.VISIBLE);
                setText(errorText, errorMessage);
            }
            // Only a regex mismatch marks the layout itself and tags it ERROR_TAG for the banner
            // logic.
            layout.setError(" ");
            layout.setErrorIconDrawable(0);
            layout.setTag(ERROR_TAG);
            return false;
        }
        // if string matches regex or no regex is given
        layout.setTag("");
        return true;
    }



    private void showAlertDialog(String message) {
        showAlertDialog(message, null);
    }

    private void showAlertDialog(String message, String title) {
        // getChildFragmentManager throws when the fragment is not attached, so alerts are dropped
        // in that state.
        if (isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Any previous "dialog" fragment is removed in the same transaction, so at most one
            // alert is shown.
            ft.addToBackStack(null);
            Bundle bundle = new Bundle();
            ErrorAlertDialog alertDialog = new ErrorAlertDialog();
            bundle.putString("message", message);
            bundle.putString("title", title);
            alertDialog.setArguments(bundle);
            alertDialog.show(ft, "dialog");
        }
    }

    //Sets or removes the error messages and icons with activation of onTextChanged
    @Override
    public void checkValidation(String editable, ClearableTextInputEditText editText) {
        String regex = editText.getRegex();
        TextInputLayout layout = editText.getTextInputLayout();
        if (editText.isRequired()) {
            if (regex != null) {
                if (editable.matches(regex)) {
                    setTagAndError(layout, null, "");
                } else {
                    setTagAndError(layout, " ", ERROR_TAG);
                }
            } else {
                if (!editable.trim().equals("")) {
                    setTagAndError(layout, null, "");
                } else {
                    setTagAndError(layout, " ", ERROR_TAG);
                }
            }
        }
    }

    // Check password strength
    @Override
    public boolean checkStrongPassword(String newPassword){
        return false;
    }
    // Compare two password
    @Override
    public boolean comparePassword(String confirmPassword){
        return false;
    }
    // Check phone number
    @Override
    public boolean checkPhoneNumber(ClearableTextInputEditText editText, String text, LoginInTextWatcher textWatcher){
        return false;
    }

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Utility to set text to a textview
    private void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    // Utility to set visibility of a view
    private void setVisibility(View view, int vis) {
        if (view != null ) {
            view.setVisibility(vis);
        }
    }

    // Utility to set error, error icon drawable and tag of a layout
    private void setTagAndError(TextInputLayout layout, String error, String tag) {
        // A null error clears the layout's error display, and the tag records the resulting state
        // for checkViewsToRemoveError.
        layout.setError(error);
        layout.setErrorIconDrawable(0);
        layout.setTag(tag);
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView keeps the subscription across view
        // recreation, which matches the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Auth API callback
    @Subscribe
    public void onEvent(AuthEvent event) {
        // Event delivery does not wait for the fragment to be attached, so the event is parked
        // until onResume.
        if(!isAdded()) {
            this.unhandledAuthEvent = event;
            return;
        }
        if (event.isSuccess()) {
            // Any clearing of storage happens before the new values are written, so this login's
            // entries are kept.
            Boolean isEncrypted = encryptedSharedPrefs.getBoolean(IS_ENCRYPTED);
            if (isEncrypted == null || !isEncrypted) {
                storage.clear();
            }
            encryptedSharedPrefs.putString(LAST_USER_EMAIL, typedEmail);
            // With remember-me off, the saved password is overwritten with an empty string, so the
            // next start shows an empty password field.
            if (rememberMe.isChecked()) {
                encryptedSharedPrefs.putBoolean(REMEMBER_ME_CHECKED, true);
                encryptedSharedPrefs.putString(LAST_USER_PASSWORD, typedPwd);
            } else {
                encryptedSharedPrefs.putBoolean(REMEMBER_ME_CHECKED, false);
                encryptedSharedPrefs.putString(LAST_USER_PASSWORD, "");
            }
            encryptedSharedPrefs.putBoolean(IS_ENCRYPTED, true);
        } else {
            pbLogin.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
            // Type 1 shows a fixed message, type 2 shows the server's own message and title, and
            // any other type falls back to the generic sign-in error.
            switch (event.getError().getType()) {
                case 1:
                    showAlertDialog(getString(R.string.email_password_not_found));
                    break;
                case 2:
                    showAlertDialog(event.getError().getMessage(), event.getError().getTitle());
                    break;
                default:
                    showAlertDialog(getString(R.string.generic_sign_in_error));
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MetricEventLogger.screenEvent(getActivity(), "login");
        // The parked field is cleared after the replay so the same event is not handled twice.
        if(unhandledAuthEvent != null) {
            onEvent(unhandledAuthEvent);
            unhandledAuthEvent = null;
        }
    }

    // Auth API callback
    @Subscribe
    public void onEvent(ForgotPasswordEvent event) {
        // The progress bar and link are reset before the outcome dialog, whether the request
        // succeeded or failed.
        pbForgotPassword.setVisibility(View.GONE);
        tvForgotPassword.setEnabled(true);
        if (event.hasError()) {
            showAlertDialog(getString(R.string.error_occurred));
        } else {
            showAlertDialog(getString(R.string.forgot_password_sent), getResources().getString(R.string.success_msg));
        }
    }
}
