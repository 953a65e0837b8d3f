/*
 * Binds the pdp_contact_person layout, whose root is a ConstraintLayout, to typed fields. The
 * fields cover a card, a detail section, three person text views, an image view and textView4.
 * inflate creates the tree and forwards the root to bind. bind looks up each of the seven children
 * in order and returns a binding only when every one is found; otherwise it throws, naming the
 * first missing id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpContactPersonBinding implements ViewBinding
{
    @NonNull
    public final CardView personCardView;
    @NonNull
    public final LinearLayout personDetailSection;
    @NonNull
    public final TextView personEmailTxt;
    @NonNull
    public final TextView personNameTxt;
    @NonNull
    public final TextView personPhoneTxt;
    @NonNull
    public final ImageView personShowMoreLessImageView;
    @NonNull
    public final TextView textView4;
    /**
     * Layout's top view, returned by getRoot and the view callers add to or remove from a
     * container.
     */
    public final ConstraintLayout root;

    /**
     * Assigns the views without validation; only bind checks that they exist.
     */
    public PdpContactPersonBinding( ConstraintLayout root,  CardView personCardView,  LinearLayout personDetailSection,
             TextView personEmailTxt,  TextView personNameTxt,  TextView personPhoneTxt,
             ImageView personShowMoreLessImageView,  TextView textView4)
    {
        this.root = root;
        this.personCardView = personCardView;
        this.personDetailSection = personDetailSection;
        this.personEmailTxt = personEmailTxt;
        this.personNameTxt = personNameTxt;
        this.personPhoneTxt = personPhoneTxt;
        this.personShowMoreLessImageView = personShowMoreLessImageView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PdpContactPersonBinding inflate( @NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and no attachment, leaving placement of the returned root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdpContactPersonBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates against the parent for layout params but attaches separately, so the returned
        // view is the layout root that bind expects. With attachToParent true, the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.pdp_contact_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdpContactPersonBinding bind( @NonNull View rootView)
    {

        int id;
        // Every null lookup breaks out of this block to the exception below, skipping the
        // constructor. The order of lookups decides which id is reported when several are absent.
        missingId: {
            id = R.id.person_card_view;
            CardView personCardView = ViewBindings.findChildViewById(rootView, id);
            if (personCardView == null) {
                break missingId;
            }

            id = R.id.person_detail_section;
            LinearLayout personDetailSection = ViewBindings.findChildViewById(rootView, id);
            if (personDetailSection == null) {
                break missingId;
            }

            id = R.id.person_email_txt;
            TextView personEmailTxt = ViewBindings.findChildViewById(rootView, id);
            if (personEmailTxt == null) {
                break missingId;
            }

            id = R.id.person_name_txt;
            TextView personNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (personNameTxt == null) {
                break missingId;
            }

            id = R.id.person_phone_txt;
            TextView personPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (personPhoneTxt == null) {
                break missingId;
            }

            id = R.id.person_show_more_less_image_view;
            ImageView personShowMoreLessImageView = ViewBindings.findChildViewById(rootView, id);
            if (personShowMoreLessImageView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new PdpContactPersonBinding((ConstraintLayout) rootView, personCardView,
                    personDetailSection, personEmailTxt, personNameTxt, personPhoneTxt,
                    personShowMoreLessImageView, textView4);
        }
        // id still holds the lookup that failed. For example, it is person_email_txt when only
        // that view is missing, because the card and detail section were found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
