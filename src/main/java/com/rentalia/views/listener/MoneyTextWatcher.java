package com.rentalia.views.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rentalia.ui.auction.PlaceBidDialog;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps an amount field formatted as whole dollars ("$1,250,000") while the user types, then tells
 * the listener, if any, that the amount changed.
 */
public class MoneyTextWatcher implements TextWatcher {

    /**
     * The bid dialog's listener under the name the other amount fields use.
     */
    public interface ITextChangedListener extends PlaceBidDialog.ITextChangedListener {
    }

    private final EditText editText;
    private final PlaceBidDialog.ITextChangedListener listener;

    public MoneyTextWatcher(EditText editText, PlaceBidDialog.ITextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editText == null) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        String formatted = "";
        if (!digits.isEmpty()) {
            // Long.parseLong on at most 18 digits stays in range; longer input keeps its first 18.
            long amount = Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
            formatted = "$" + NumberFormat.getIntegerInstance(Locale.US).format(amount);
        }
        if (!formatted.equals(editable.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
        if (listener != null) {
            listener.onTextChanged();
        }
    }
}
