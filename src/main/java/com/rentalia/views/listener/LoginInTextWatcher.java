package com.rentalia.views.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rentalia.R;
import com.rentalia.views.ClearableTextInputEditText;

/**
 * Re-checks one field of the sign-in or registration form each time its text changes, through the
 * form's own checks: the password fields get the strength and match checks, the phone fields are
 * reformatted and checked, and every other field gets its required/pattern check.
 */
public class LoginInTextWatcher implements TextWatcher {

    public interface RegisterFormValidationInterface {
        void checkValidation(String text, ClearableTextInputEditText editText);

        boolean checkStrongPassword(String password);

        boolean comparePassword(String confirmPassword);

        boolean checkPhoneNumber(ClearableTextInputEditText editText, String text, LoginInTextWatcher textWatcher);
    }

    private final EditText editText;
    private final RegisterFormValidationInterface form;

    public LoginInTextWatcher(EditText editText, RegisterFormValidationInterface form) {
        this.editText = editText;
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int id = editText.getId();
        if (id == R.id.et_pd || id == R.id.etPd) {
            form.checkStrongPassword(text);
        } else if (id == R.id.et_confirm_pd || id == R.id.etConfirmPd) {
            form.comparePassword(text);
        } else if (id == R.id.et_phone_number || id == R.id.et_home_number
                || id == R.id.etPhoneNumber || id == R.id.etHomeNumber) {
            form.checkPhoneNumber((ClearableTextInputEditText) editText, text, this);
        } else if (editText instanceof ClearableTextInputEditText) {
            form.checkValidation(text, (ClearableTextInputEditText) editText);
        }
    }
}
