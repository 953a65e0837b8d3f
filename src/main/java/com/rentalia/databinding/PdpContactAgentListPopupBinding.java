/*
 * Wraps the view tree of the pdp_contact_agent_list_popup layout in typed references to its
 * RelativeLayout root and eighteen child views, so callers reach each view through a field instead
 * of looking it up by id. Both inflate overloads create the tree from the layout resource and hand
 * its root to bind. bind resolves every required child in a fixed order and builds the binding
 * only when all of them are present. A missing child ends binding with an exception naming the
 * first absent id, and instances share no state.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpContactAgentListPopupBinding implements ViewBinding
{
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout layoutBrokerLicense;
    @NonNull
    public final LinearLayout layoutManagingBroker;
    @NonNull
    public final RelativeLayout listingCardLout;
    @NonNull
    public final LinearLayout listingDetailsLayout;
    @NonNull
    public final ImageView personImg;
    @NonNull
    public final TextView txtAgentName;
    @NonNull
    public final TextView txtBrokerLicense;
    @NonNull
    public final TextView txtBrokerName;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtLabelBrokerage;
    @NonNull
    public final TextView txtLabelLicense;
    @NonNull
    public final TextView txtLabelManagingBroker;
    @NonNull
    public final TextView txtLicense;
    @NonNull
    public final TextView txtManagerBrokerLicense;
    @NonNull
    public final TextView txtManagerBrokerName;
    @NonNull
    public final TextView txtPhoneNo;
    @NonNull
    public final TextView viewListTxt;
    /**
     * Top-level view of the layout. It is the same object bind received as rootView, and it is
     * what getRoot returns and what inflate adds to a parent.
     */
    public final RelativeLayout root;

    /**
     * Stores the views exactly as given without checking them. bind is the path that ensures each
     * argument was actually found, so a direct caller must supply the matching views itself.
     */
    public PdpContactAgentListPopupBinding( RelativeLayout root,  ImageView closeImg,
            LinearLayout layoutBrokerLicense,  LinearLayout layoutManagingBroker, RelativeLayout listingCardLout,
             LinearLayout listingDetailsLayout,  ImageView personImg,  TextView txtAgentName,
             TextView txtBrokerLicense,  TextView txtBrokerName,  TextView txtEmail,
             TextView txtLabelBrokerage,  TextView txtLabelLicense,  TextView txtLabelManagingBroker,
             TextView txtLicense,  TextView txtManagerBrokerLicense,  TextView txtManagerBrokerName,
             TextView txtPhoneNo,  TextView viewListTxt )
    {
        this.root = root;
        this.closeImg = closeImg;
        this.layoutBrokerLicense = layoutBrokerLicense;
        this.layoutManagingBroker = layoutManagingBroker;
        this.listingCardLout = listingCardLout;
        this.listingDetailsLayout = listingDetailsLayout;
        this.personImg = personImg;
        this.txtAgentName = txtAgentName;
        this.txtBrokerLicense = txtBrokerLicense;
        this.txtBrokerName = txtBrokerName;
        this.txtEmail = txtEmail;
        this.txtLabelBrokerage = txtLabelBrokerage;
        this.txtLabelLicense = txtLabelLicense;
        this.txtLabelManagingBroker = txtLabelManagingBroker;
        this.txtLicense = txtLicense;
        this.txtManagerBrokerLicense = txtManagerBrokerLicense;
        this.txtManagerBrokerName = txtManagerBrokerName;
        this.txtPhoneNo = txtPhoneNo;
        this.viewListTxt = viewListTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PdpContactAgentListPopupBinding inflate( @NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the layout root's layout_* attributes have no parent to
        // build params from, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdpContactAgentListPopupBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while the parent still supplies layout params. The root is then attached by hand, so
        // bind always receives the layout root. A true attachToParent needs a non-null parent for
        // the addView call.
        View root = inflater.inflate(R.layout.pdp_contact_agent_list_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdpContactAgentListPopupBinding bind( @NonNull View rootView)
    {

        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, and the error message below reports it.
        int id;
        // Labeled block used as a single exit for every failed lookup: each break jumps past the
        // return straight to the exception. Lookups run in field order and stop at the first null,
        // so if both closeImg and personImg are absent, only closeImg's id is reported.
        missingId: {
            id = R.id.closeImg;
            // findChildViewById searches the views under rootView and yields null when none has
            // this id. The check that follows turns that null into a break.
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.layout_broker_license;
            LinearLayout layoutBrokerLicense = ViewBindings.findChildViewById(rootView, id);
            if (layoutBrokerLicense == null) {
                break missingId;
            }

            id = R.id.layout_managing_broker;
            LinearLayout layoutManagingBroker = ViewBindings.findChildViewById(rootView, id);
            if (layoutManagingBroker == null) {
                break missingId;
            }

            id = R.id.listingCardLout;
            // The generic lookup takes its type from the variable. A view with this id of another
            // type would fail here with ClassCastException rather than produce a null.
            RelativeLayout listingCardLout = ViewBindings.findChildViewById(rootView, id);
            if (listingCardLout == null) {
                break missingId;
            }

            id = R.id.listingDetailsLayout;
            LinearLayout listingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (listingDetailsLayout == null) {
                break missingId;
            }

            id = R.id.personImg;
            ImageView personImg = ViewBindings.findChildViewById(rootView, id);
            if (personImg == null) {
                break missingId;
            }

            id = R.id.txt_agent_name;
            TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
            if (txtAgentName == null) {
                break missingId;
            }

            id = R.id.txt_broker_license;
            TextView txtBrokerLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtBrokerLicense == null) {
                break missingId;
            }

            id = R.id.txt_broker_name;
            TextView txtBrokerName = ViewBindings.findChildViewById(rootView, id);
            if (txtBrokerName == null) {
                break missingId;
            }

            id = R.id.txt_email;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_label_brokerage;
            TextView txtLabelBrokerage = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelBrokerage == null) {
                break missingId;
            }

            id = R.id.txt_label_license;
            TextView txtLabelLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelLicense == null) {
                break missingId;
            }

            id = R.id.txt_label_managing_broker;
            TextView txtLabelManagingBroker = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelManagingBroker == null) {
                break missingId;
            }

            id = R.id.txt_license;
            TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtLicense == null) {
                break missingId;
            }

            id = R.id.txt_manager_broker_license;
            TextView txtManagerBrokerLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtManagerBrokerLicense == null) {
                break missingId;
            }

            id = R.id.txt_manager_broker_name;
            TextView txtManagerBrokerName = ViewBindings.findChildViewById(rootView, id);
            if (txtManagerBrokerName == null) {
                break missingId;
            }

            id = R.id.txt_phone_no;
            TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNo == null) {
                break missingId;
            }

            id = R.id.viewListTxt;
            TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewListTxt == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast assumes the layout's top
            // element is a RelativeLayout and throws ClassCastException otherwise.
            return new PdpContactAgentListPopupBinding((RelativeLayout) rootView, closeImg,
                    layoutBrokerLicense, layoutManagingBroker, listingCardLout, listingDetailsLayout,
                    personImg, txtAgentName, txtBrokerLicense, txtBrokerName, txtEmail,
                    txtLabelBrokerage, txtLabelLicense, txtLabelManagingBroker, txtLicense,
                    txtManagerBrokerLicense, txtManagerBrokerName, txtPhoneNo, viewListTxt);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
