/*
 * Binds the legal item card: a CardView root containing one required text view. The card and the
 * root are the same object, exposed under two names. bind fails with a NullPointerException naming
 * the id when the text view is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemLegalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView legalCard;

  @NonNull
  public final TextView legalText;

  public ItemLegalBinding(@NonNull CardView rootView, @NonNull CardView legalCard,
      @NonNull TextView legalText) {
    this.rootView = rootView;
    this.legalCard = legalCard;
    this.legalText = legalText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-CardView root fails with ClassCastException
      // rather than the missing-view error.
      CardView legalCard = (CardView) rootView;

      id = R.id.legal_text;
      // legal_text is the only lookup, so it is the only id the error message can ever name.
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      return new ItemLegalBinding((CardView) rootView, legalCard, legalText);
    }
    // Reached only when legal_text is missing. The root's resources translate the id into its name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
