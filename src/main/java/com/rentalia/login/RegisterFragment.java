/*
 * Runs a registration form. Each field is checked when focus leaves it, and after its first focus
 * also on every text change, through LoginInTextWatcher callbacks into this fragment; a rules
 * panel tracks four password rules. Tapping register checks every field, the password strength and
 * the confirmation together, and only when all pass sends the data to the auth manager. The result
 * comes back as an AuthEvent on the EventBus; if the fragment is not added at that moment, the
 * event is kept in pendingAuthEvent and replayed from onResume. Layout tags hold "error" or "" to
 * mark each field's state, and the terms and call-consent boxes cannot be unchecked.
 */
package com.rentalia.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.utils.EncryptedSharedPrefs;
import com.rentalia.utils.PhoneNumberUtil;
import com.rentalia.views.ClearableTextInputEditText;
import com.rentalia.views.listener.LoginInTextWatcher;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.AuthEvent;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The host activity must implement OnLoginClickedListener, which onAttach enforces, and
 * onCreateView also casts it to LoginActivity.
 */
public class RegisterFragment extends SuperFragment
		implements LoginInTextWatcher.RegisterFormValidationInterface {
	public static final String TAG = "RegisterFragment";
	/**
	 * Minimum length for the length rule: 8 characters meet it, 7 do not.
	 */
	public static final int PASSWORD_LENGTH = 8;
	// Number of password rules needed to be met in order to validate the password:
	public static final int PASSWORD_VALIDATION_LIMIT = 4;
	public ClearableTextInputEditText firstNameField;
	public ClearableTextInputEditText lastNameField;
	public ClearableTextInputEditText emailField;
	public Button registerButton;
	public TextInputEditText passwordField;
	public TextInputEditText confirmPasswordField;
	public ClearableTextInputEditText phoneField;
	public ClearableTextInputEditText homePhoneField;
	public ProgressBar progressBar;
	public CheckBox marketingCheckBox;
	public CheckBox termsOfUseCheckBox;
	public CheckBox consentForCallCheckBox;
	public TextView termsTextView;
	public ImageView pdInfoButton;
	public LinearLayout pdRulesLayout;
	public TextView pdRulesMetTextView;
	public TextView pdRuleLengthView;
	public TextView pdRuleUppercaseView;
	public TextView pdRuleNumberView;
	public TextView pdRuleSpecialCharView;
	public TextInputLayout firstNameLayout;
	public TextInputLayout lastNameLayout;
	public TextInputLayout emailLayout;
	public TextInputLayout primaryPhoneLayout;
	public TextInputLayout pdLayout;
	public TextInputLayout confirmPdLayout;
	public TextInputLayout homePhoneLayout;

	public LoginInTextWatcher firstNameWatcher;
	public LoginInTextWatcher lastNameWatcher;
	public LoginInTextWatcher emailWatcher;
	public LoginInTextWatcher phoneWatcher;
	public LoginInTextWatcher homePhoneWatcher;
	public LoginInTextWatcher passwordWatcher;
	public LoginInTextWatcher confirmPasswordWatcher;

	/**
	 * Set the first time the password field gains focus, so its watcher is added only once; the
	 * clearable fields use their own flag, read through hasTextChangeCheck, instead.
	 */
	public boolean passwordWatched;
	public boolean confirmPasswordWatched;

	public EncryptedSharedPrefs sharedPrefs;
	public OnLoginClickedListener loginClickedListener;
	/**
	 * Email captured at submit time and written to sharedPrefs when the AuthEvent arrives.
	 */
	public String pendingEmail;
	/**
	 * AuthEvent that arrived while the fragment was not added; onResume replays it and then clears
	 * it.
	 */
	public AuthEvent pendingAuthEvent;

	/** Stores all the input layouts */
	public ArrayList inputLayouts;

	/**
	 * Set when focus leaves the password field holding a password that fails the rules, so the
	 * panel opens on the next focus gain of a field other than the password field; cleared once
	 * the panel is shown.
	 */
	public boolean pendingRulesShow;

	/**
	 * Shared by all seven fields. On focus gain it attaches the field's watcher the first time and
	 * decides whether the rules panel shows. On focus loss it runs a one-time empty and regex
	 * check and writes any error to the field's layout.
	 */
	public final View.OnFocusChangeListener focusChangeListener = (view, hasCursor) -> {

		if (hasCursor) {
			boolean showRules;
			switch (view.getId()) {
				case R.id.etPd:
					if (!passwordWatched) {
						passwordField.addTextChangedListener(passwordWatcher);
					}
					passwordWatched = true;
					showRules = false;
					break;
				case R.id.etConfirmPd:
					if (!confirmPasswordWatched) {
						confirmPasswordField.addTextChangedListener(confirmPasswordWatcher);
					}
					confirmPasswordWatched = true;
					showRules = true;
					break;
				case R.id.etFirstName:
					// False until the flag is set further down on first focus, so each clearable
					// field gets its watcher once.
					if (!hasTextChangeCheck(view)) {
						firstNameField.addTextChangedListener(firstNameWatcher);
					}
					showRules = true;
					break;
				case R.id.etLastName:
					if (!hasTextChangeCheck(view)) {
						lastNameField.addTextChangedListener(lastNameWatcher);
					}
					showRules = true;
					break;
				case R.id.etEmail:
					if (!hasTextChangeCheck(view)) {
						emailField.addTextChangedListener(emailWatcher);
					}
					showRules = true;
					break;
				case R.id.etPhoneNumber:
					if (!hasTextChangeCheck(view)) {
						phoneField.addTextChangedListener(phoneWatcher);
					}
					showRules = true;
					break;
				case R.id.etHomeNumber:
					if (!hasTextChangeCheck(view)) {
						homePhoneField.addTextChangedListener(homePhoneWatcher);
					}
					showRules = true;
					break;
				default:
					showRules = true;
			}
			if (view instanceof ClearableTextInputEditText) {
				((ClearableTextInputEditText) view).setCheckOnTextChangeListenerAvaliable(true);
			}
			// Reads as (showRules && pendingRulesShow) || (!showRules && weak password). Focusing
			// the password field with "abc" opens the panel. Focusing email after leaving a weak
			// password opens it through pendingRulesShow. Otherwise other fields hide it.
			// checkStrongPassword also runs here and updates the rule views and panel itself.
			if (showRules && pendingRulesShow || !showRules && !checkStrongPassword(passwordField.getText().toString())) {
				pdRulesLayout.setVisibility(View.VISIBLE);
				pendingRulesShow = false;
			} else if (showRules) {
				pdRulesLayout.setVisibility(View.GONE);
			}
		} else {
			if (view.getId() == R.id.etPd) {
				// An empty password gets a one-space error, which puts the layout in error state
				// with no readable text; the rules message switches to not met.
				if (passwordField.getText() == null || passwordField.getText().toString().equals("")) {
					pdLayout.setError(" ");
					pdLayout.setErrorIconDrawable(0);
					pdLayout.setTag("error");
					setPasswordRuleMessage(R.string.pd_rule_not_met, R.color.sign_in_error);
				} else {
					if (!checkStrongPassword(passwordField.getText().toString())) {
						pendingRulesShow = true;
					}
				}
				// Returns so the password field skips the generic required and regex check below.
				return;
			}

			if (view.getId() == R.id.etConfirmPd) {
				if (confirmPasswordField.getText() == null || confirmPasswordField.getText().toString().equals("")) {
					confirmPdLayout.setError(getText(R.string.confirm_pd_error_string));
					confirmPdLayout.setErrorIconDrawable(0);
					confirmPdLayout.setTag("error");
				}
				return;
			}

			// The remaining fields are the five clearable ones that onCreateView configures
			// through setLayoutAttributes.
			ClearableTextInputEditText textInput = (ClearableTextInputEditText) view;
			TextInputLayout inputLayout = textInput.getTextInputLayout();
			String errorString = textInput.getErrorRes();
			boolean required = textInput.isRequired();

			// An empty required field shows its error; an empty optional field, such as either
			// phone, is accepted without a regex check.
			if (required) {
				if ((textInput.getText() == null) || textInput.getText().toString().equals("")) {
					inputLayout.setError(errorString);
					inputLayout.setErrorIconDrawable(0);
					inputLayout.setTag("error");
					return;
				}
			} else {
				if ((textInput.getText() == null) || textInput.getText().toString().equals("")) {
					return;
				}
			}
			// Non-empty text must match the whole regex, as String.matches requires:
			// "555-123-4567" passes the phone pattern and "5551234567" fails. A match leaves any
			// existing error in place, because clearing is done by the text-change checks.
			if (textInput.getRegex() != null && !textInput.getText().toString().matches(textInput.getRegex())) {
				inputLayout.setError(errorString);
				inputLayout.setErrorIconDrawable(0);
				inputLayout.setTag("error");
			}
		}
	};

	/**
	 * True only for a ClearableTextInputEditText whose text-change flag has been set; any other
	 * view reports false.
	 */
	public boolean hasTextChangeCheck(View view) {
		if (view instanceof ClearableTextInputEditText) {
			return ((ClearableTextInputEditText) (view)).isCheckOnTextChangeListenerAvaliable();
		}
		return false;
	}

	/**
	 * Called from the phone watchers: it reformats the text with PhoneNumberUtil, rewrites the
	 * field and validates the formatted result with a blank inline error.
	 */
	@Override
	public boolean checkPhoneNumber(ClearableTextInputEditText phoneNumber, String phoneString, LoginInTextWatcher textWatcher) {
		String formatted = PhoneNumberUtil.changeStringToDesiredFormat(phoneString);
		// The watcher is removed while setText runs, so the rewrite does not call this method
		// again through the same watcher.
		phoneNumber.removeTextChangedListener(textWatcher);
		phoneNumber.setText(formatted);
		// Puts the caret at the end of the reformatted text.
		phoneNumber.setSelection(formatted.length());
		phoneNumber.addTextChangedListener(textWatcher);

		return validatePhone(phoneNumber, formatted, false);
	}

	/**
	 * Counts four separate rules and colours each rule view white with a check mark, or in the
	 * error colour with a cross. "Abcdefg1" meets length, uppercase and digit but not the
	 * special-character rule, so 3 of 4 is weak; "Abcdefg1!" meets all 4.
	 */
	@Override
	public boolean checkStrongPassword(String password) {
		int passRulesMet = 0;

		if (password.length() >= PASSWORD_LENGTH) {
			setRuleState(pdRuleLengthView, R.color.white, R.drawable.ic_done_white_24dp);
			passRulesMet++;
		} else {
			setRuleState(pdRuleLengthView, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp);
		}
		// Compares the password with its Locale.US lowercase form, so any character that
		// lowercases differently counts, not only A-Z.
		if (!password.equals(password.toLowerCase(Locale.US))) {
			setRuleState(pdRuleUppercaseView, R.color.white, R.drawable.ic_done_white_24dp);
			passRulesMet++;
		} else {
			setRuleState(pdRuleUppercaseView, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp);
		}
		// Any character other than an ASCII letter, digit or space satisfies this rule, such as
		// "!" or "é".
		if (!password.matches("[A-Za-z0-9 ]*")) {
			setRuleState(pdRuleSpecialCharView, R.color.white, R.drawable.ic_done_white_24dp);
			passRulesMet++;
		} else {
			setRuleState(pdRuleSpecialCharView, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp);
		}
		if (password.matches(".*\\d.*")) {
			setRuleState(pdRuleNumberView, R.color.white, R.drawable.ic_done_white_24dp);
			passRulesMet++;
		} else {
			setRuleState(pdRuleNumberView, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp);
		}

		// Keep the confirm field's error in sync with the current password
		if (confirmPasswordField != null && confirmPasswordField.getText() != null) {
			String confirmPassword = confirmPasswordField.getText().toString();
			// A non-empty confirmation that differs marks confirmPdLayout in error and a matching
			// one clears it; an empty confirmation with a non-empty password is left as it is.
			if (!"".equals(confirmPassword) && !password.equals(confirmPassword)) {
				setLayoutError(confirmPdLayout, getResources().getString(R.string.confirm_pd_error_string), "error");
			} else if (password.equals(confirmPassword)) {
				setLayoutError(confirmPdLayout, null, "");
			}
		} else {
			// With no confirm field or no confirm text, the method returns false before the pass
			// or fail display, whatever the rule count.
			return false;
		}
		if (passRulesMet == PASSWORD_VALIDATION_LIMIT) {
			// A null tag clears the error but leaves the layout's tag unchanged.
			setLayoutError(pdLayout, null, null);
			setPasswordRuleMessage(R.string.pd_rule_met, R.color.white);
			pdRulesLayout.setVisibility(View.GONE);
			return true;
		} else {
			pdRulesLayout.setVisibility(View.VISIBLE);
			setLayoutError(pdLayout, " ", null);
			setPasswordRuleMessage(R.string.pd_rule_not_met, R.color.sign_in_error);
		}
		return false;
	}

	/**
	 * Called on text changes of clearable fields. Only required fields are rechecked: the error
	 * clears on a regex match, or on non-blank text when there is no regex, and otherwise a blank
	 * error is set. Optional fields are not touched.
	 */
	@Override
	public void checkValidation(String text, ClearableTextInputEditText type) {
		String regex = type.getRegex();
		TextInputLayout inputLayout = type.getTextInputLayout();
		boolean required = type.isRequired();

		if (required) {
			if (regex != null) {
				if (text.matches(regex)) {
					setLayoutError(inputLayout, null, "");
				} else {
					setLayoutError(inputLayout, " ", "error");
				}
			} else {
				if (!text.trim().equals("")) {
					setLayoutError(inputLayout, null, "");
				} else {
					setLayoutError(inputLayout, " ", "error");
				}
			}
		}
	}

	/**
	 * Compares the given confirm text with the current password field. A null on either side
	 * counts as a mismatch and shows the confirm error message.
	 */
	@Override
	public boolean comparePassword(String password) {
		if (password != null && passwordField.getText() != null && (password.equals(passwordField.getText().toString()))) {
			setLayoutError(confirmPdLayout, null, "");
			return true;
		} else {
			setLayoutError(confirmPdLayout, getResources().getString(R.string.confirm_pd_error_string), "error");
			return false;
		}
	}

	/**
	 * Does nothing when the view or the context is missing.
	 */
	public final void setRuleState(TextView view, int color, int drawable) {
		if (view != null && getContext() != null) {
			view.setTextColor(ContextCompat.getColor(getContext(), color));
			view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
		}
	}

	/**
	 * Sets the summary text and tints pdInfoButton's background with the given colour resource; it
	 * needs the context and both views.
	 */
	public final void setPasswordRuleMessage(int message, int resColor) {
		if (getContext() != null && pdRulesMetTextView != null && pdInfoButton != null) {
			pdRulesMetTextView.setText(message);
			ViewCompat.setBackgroundTintList(pdInfoButton, ContextCompat.getColorStateList(getContext(), resColor));
		}
	}

	/**
	 * Blank or whitespace-only input is valid. Non-blank input must match ddd-ddd-dddd with a
	 * first digit of 1 to 9: "212-555-0100" passes and "012-555-0100" fails. returnError picks the
	 * readable phone_error_string, used on submit, or a blank inline error, used while typing.
	 */
	public final boolean validatePhone(ClearableTextInputEditText phoneNumber, String phoneString, boolean returnError) {
		TextInputLayout inputLayout = phoneNumber.getTextInputLayout();
		// On Success Returns true, on failure return false.
		String pattern = "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$";
		if (!"".equals(phoneString.trim())) {
			if (!phoneString.matches(pattern)) {
				if (!returnError) {
					setLayoutError(inputLayout, " ", "error");
				} else {
					setLayoutError(inputLayout, getResources().getString(R.string.phone_error_string), "error");
				}
				return false;
			}
		}
		setLayoutError(inputLayout, null, "");
		return true;
	}

	/**
	 * Helper used by every validator. A null errorMsg clears the error, " " shows the error state
	 * with blank text, and a null tag keeps the existing tag.
	 */
	public static void setLayoutError(TextInputLayout inputLayout, String errorMsg, String tag) {
		if (inputLayout != null) {
			inputLayout.setError(errorMsg);
			inputLayout.setErrorIconDrawable(0);
			if (tag != null) {
				inputLayout.setTag(tag);
			}
		}
	}

	/**
	 * Throws a ClassCastException with a clear message if the host does not implement
	 * OnLoginClickedListener, which the sign-in button relies on.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		try {
			loginClickedListener = (OnLoginClickedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnLoginClickedListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
		View rootView = inflater.inflate(R.layout.fragment_register, parent, false);

		// Guarded because onCreateView can run again for the same fragment, while the registration
		// stays until onDestroy removes it.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Opens the encrypted prefs under the name "LoginFragment"; onEvent writes the email and
		// remember-me keys there.
		sharedPrefs = new EncryptedSharedPrefs(getContext(), "LoginFragment");

		ScrollView parentScrollView = rootView.findViewById(R.id.parent_scroll_view);

		firstNameField = rootView.findViewById(R.id.etFirstName);
		lastNameField = rootView.findViewById(R.id.etLastName);
		emailField = rootView.findViewById(R.id.etEmail);
		passwordField = rootView.findViewById(R.id.etPd);
		confirmPasswordField = rootView.findViewById(R.id.etConfirmPd);
		phoneField = rootView.findViewById(R.id.etPhoneNumber);
		homePhoneField = rootView.findViewById(R.id.etHomeNumber);
		progressBar = rootView.findViewById(R.id.pbLogin);
		marketingCheckBox = rootView.findViewById(R.id.marketing_check_box);
		termsOfUseCheckBox = rootView.findViewById(R.id.terms_of_use);
		consentForCallCheckBox = rootView.findViewById(R.id.consent_for_call);

		// Both boxes get a listener that forces them back to checked.
		termsOfUseCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		consentForCallCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		termsTextView = rootView.findViewById(R.id.tvAuctionAgreement);

		pdInfoButton = rootView.findViewById(R.id.pd_info_button);
		pdRulesLayout = rootView.findViewById(R.id.pd_rules_layout);
		pdRulesMetTextView = rootView.findViewById(R.id.pd_rules_met_text_view);

		pdRuleLengthView = rootView.findViewById(R.id.pd_rule_length);
		pdRuleUppercaseView = rootView.findViewById(R.id.pd_rule_uppercase);
		pdRuleNumberView = rootView.findViewById(R.id.pd_rule_number);
		pdRuleSpecialCharView = rootView.findViewById(R.id.pd_rule_special_char);

		firstNameLayout = rootView.findViewById(R.id.firstName);
		lastNameLayout = rootView.findViewById(R.id.lastName);
		emailLayout = rootView.findViewById(R.id.email);
		primaryPhoneLayout = rootView.findViewById(R.id.primary_phone);
		pdLayout = rootView.findViewById(R.id.pd);
		confirmPdLayout = rootView.findViewById(R.id.confirm_pd);
		homePhoneLayout = rootView.findViewById(R.id.home_phone);

		// Each watcher is bound to its field and calls back into this fragment through
		// RegisterFormValidationInterface; the focus listener attaches them only on first focus.
		firstNameWatcher = new LoginInTextWatcher(firstNameField, this);
		lastNameWatcher = new LoginInTextWatcher(lastNameField, this);
		emailWatcher = new LoginInTextWatcher(emailField, this);
		phoneWatcher = new LoginInTextWatcher(phoneField, this);
		homePhoneWatcher = new LoginInTextWatcher(homePhoneField, this);
		passwordWatcher = new LoginInTextWatcher(passwordField, this);
		confirmPasswordWatcher = new LoginInTextWatcher(confirmPasswordField, this);

		// Every layout starts with an empty tag; "error" is set on a failed check.
		View[] allViews = new View[]{firstNameLayout, lastNameLayout, emailLayout, primaryPhoneLayout, pdLayout, confirmPdLayout, homePhoneLayout};
		inputLayouts = new ArrayList();
		for (View inputLayout : allViews) {
			inputLayout.setTag("");
			inputLayouts.add(inputLayout);
		}

		// Arguments are the layout, the required flag, the regex (null means only emptiness is
		// checked) and the error string resource.
		firstNameField.setLayoutAttributes(firstNameLayout, true, null, R.string.first_name_error_string);
		lastNameField.setLayoutAttributes(lastNameLayout, true, null, R.string.last_name_error_string);
		emailField.setLayoutAttributes(emailLayout, true, "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+", R.string.email_error_string);
		phoneField.setLayoutAttributes(primaryPhoneLayout, false, "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$", R.string.mobile_error_string);
		homePhoneField.setLayoutAttributes(homePhoneLayout, false, "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$", R.string.phone_error_string);

		firstNameField.setOnFocusChangeListener(focusChangeListener);
		lastNameField.setOnFocusChangeListener(focusChangeListener);
		emailField.setOnFocusChangeListener(focusChangeListener);
		phoneField.setOnFocusChangeListener(focusChangeListener);
		homePhoneField.setOnFocusChangeListener(focusChangeListener);
		passwordField.setOnFocusChangeListener(focusChangeListener);
		confirmPasswordField.setOnFocusChangeListener(focusChangeListener);

		TextView loginInButton = rootView.findViewById(R.id.btnSignIn);
		loginInButton.setOnClickListener(view -> {
			hideKeyboard(view);
			loginClickedListener.onLoginClicked();
		});

		registerButton = rootView.findViewById(R.id.btnRegister);
		// Uses & rather than && so every check runs and every field shows its error at once, not
		// just the first one that fails.
		registerButton.setOnClickListener(view -> {
			progressBar.setVisibility(View.VISIBLE);
			boolean isValid = true;
			// Names, email and phones are trimmed; passwords are used as typed.
			String firstName = firstNameField.getText().toString().trim();
			String lastName = lastNameField.getText().toString().trim();
			String email = emailField.getText().toString().trim();
			String password = passwordField.getText().toString();
			String primaryPhone = phoneField.getText().toString().trim();
			String householdPhone = homePhoneField.getText().toString().trim();
			String confirmPassword = confirmPasswordField.getText().toString();
			isValid = isValid & validateField(firstNameField, firstName)
					& validateField(lastNameField, lastName)
					& validateField(emailField, email)
					& validatePhone(phoneField, primaryPhone, true)
					& validatePhone(homePhoneField, householdPhone, true);
			boolean strongPassword = checkStrongPassword(password);
			isValid = isValid & strongPassword;
			// Makes sure the rules panel is open after a failed submit.
			if (!strongPassword) {
				pdRulesLayout.setVisibility(View.VISIBLE);
			}
			isValid = isValid & comparePassword(confirmPassword);
			hideKeyboard(view);

			if (!isValid) {
				progressBar.setVisibility(View.GONE);
				return;
			}
			// Kept for onEvent to store; the progress bar stays visible until the AuthEvent
			// arrives.
			pendingEmail = email;
			// Sends the values and the marketing opt-in; the result comes back as an AuthEvent in
			// onEvent.
			XomeServiceRegistry.getAuthManager().register(firstName, lastName, email, password, primaryPhone, householdPhone, marketingCheckBox.isChecked());
		});

		// Facebook and Apple sign-in callbacks for registration
		LoginActivity activity = (LoginActivity) getActivity();
		activity.setFbCallbackManager(rootView);
		activity.setAppleSignInCallback(rootView);

		// Each link opens the named feature through getNavigationCallbacks when tapped.
		SpannableString termsAndConditionsLink = createLinkSpan(getResources().getString(R.string.terms), "terms");
		SpannableString privacyPolicyLink = createLinkSpan(getString(R.string.privacy), "privacy");
		SpannableString auctionTermsLink = createLinkSpan(getString(R.string.register_auction_participation), "legalAuctionParticipationAgreement");
		SpannableString retailTermsAndConditionsTermsLink = createLinkSpan(getString(R.string.retail_auction_participation), "legalResAuctionParticipationAgreement");

		// Builds "<accept text><terms>, <privacy>, <auction> and <retail>", with each link added
		// as a clickable span.
		termsTextView.setText(getText(R.string.user_accept_string));
		termsTextView.append(termsAndConditionsLink);
		termsTextView.append(", ");
		termsTextView.append(privacyPolicyLink);
		termsTextView.append(", ");
		termsTextView.append(auctionTermsLink);
		termsTextView.append(" and ");
		termsTextView.append(retailTermsAndConditionsTermsLink);

		TextView textView = termsTextView;
		MovementMethod m = textView.getMovementMethod();
		// ClickableSpans only receive taps when a LinkMovementMethod is installed; one is set only
		// when missing and links are clickable.
		if ((m == null || !(m instanceof LinkMovementMethod)) && textView.getLinksClickable()) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		pdInfoButton.setOnClickListener(infoClickListener);
		return rootView;
	}

	/**
	 * Passes when the value is non-null and either non-empty or optional, and then matches the
	 * regex if one is set; every other case shows the field's error string with the "error" tag.
	 * For example, an empty first name fails because it is required with no regex, and "Ann"
	 * passes.
	 */
	public boolean validateField(ClearableTextInputEditText field, String value) {
		boolean required = field.isRequired();
		String regex = field.getRegex();
		String errorRes = field.getErrorRes();
		TextInputLayout textInputLayout = field.getTextInputLayout();
		if ((value != null) && (!value.equals("") || !required)) {
			if (regex != null) {
				if (value.matches(regex)) {
					setLayoutError(textInputLayout, null, "");
					return true;
				}
			} else {
				setLayoutError(textInputLayout, null, "");
				return true;
			}
		}
		setLayoutError(textInputLayout, errorRes, "error");
		return false;
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreateView.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Subscribe
	public void onEvent(AuthEvent event) {
		// Keeps events that arrive while the fragment is not added, since dialogs and resources
		// need an attached fragment; onResume replays them.
		if (!isAdded()) {
			pendingAuthEvent = event;
			return;
		}

		if (!event.isSuccess()) {
			// Error type 2 shows the event's own message and title; any other type shows the
			// generic registration error.
			if (!(event.getError().getType() == 2)) {
				showErrorDialog(getString(R.string.generic_registration_error), null);
			} else {
				showErrorDialog(event.getError().getMessage(), event.getError().getTitle());
			}
			registerButton.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}

		// We always store email in shared preferences
		sharedPrefs.putString("user_email", pendingEmail);

		// Clear any remembered password
		sharedPrefs.putBoolean("remember_me_checked", false);
		sharedPrefs.putString("user_password", "");

		// Runs for success and failure alike; on success this method makes no other UI change.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs the screen metric on every resume.
		MetricEventLogger.screenEvent(getActivity(), "register");

		// Replays an event kept by onEvent now that the fragment is added.
		if (pendingAuthEvent != null) {
			onEvent(pendingAuthEvent);
			pendingAuthEvent = null;
		}
	}

	public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			// Unchecking is undone at once and a toast explains why; setChecked(true) calls this
			// listener again with isChecked true, which does nothing.
			if (!isChecked) {
				buttonView.setChecked(true);
				Toast.makeText(getContext(), getString(R.string.uncheckable_check_box_message), Toast.LENGTH_SHORT).show();
			}
		}
	};

	public final SpannableString createLinkSpan(String htmlText, String featureName) {

		ClickableSpan spanText = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				getNavigationCallbacks().navigateToFeature(featureName);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// Draws the link in primary_color and keeps the underline.
				ds.setColor(getResources().getColor(R.color.primary_color));
				ds.setUnderlineText(true);
			}
		};

		SpannableString styledText = new SpannableString(htmlText);
		// The span covers the whole text.
		styledText.setSpan(spanText, 0, htmlText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return styledText;
	}

	/**
	 * Switches the rules panel between GONE and VISIBLE; INVISIBLE counts as shown and is set to
	 * GONE.
	 */
	public final View.OnClickListener infoClickListener = view -> {

		if (pdRulesLayout.getVisibility() == View.GONE) {
			pdRulesLayout.setVisibility(View.VISIBLE);
		} else {
			pdRulesLayout.setVisibility(View.GONE);
		}
	};

	/**
	 * Implemented by the host activity, as onAttach enforces.
	 */
	public interface OnLoginClickedListener {
		void onLoginClicked();
	}

	public final void showErrorDialog(String descriptionMsg, String titleMsg) {
		// Shown only while the fragment is added. Message and title are passed as arguments under
		// "message" and "title", and the title is null for the generic error.
		if (isAdded()) {
			ErrorAlertDialog errorAlertDialog = new ErrorAlertDialog();

			Bundle args = new Bundle();
			args.putString("message", descriptionMsg);
			args.putString("title", titleMsg);
			errorAlertDialog.setArguments(args);

			FragmentManager fm = getFragmentManager();
			errorAlertDialog.show(fm, TAG);
		}
	}
}
