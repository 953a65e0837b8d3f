/*
 * Gives a fragment typed, final references to the views of the fragment_property_preference
 * layout, so its code reads fields instead of calling findViewById. Control runs from inflate to
 * bind to the constructor. Inflate builds the view tree. Bind looks up each id in a fixed order
 * and stops at the first one it cannot find. The constructor only stores what bind found. Two
 * entries are included sub-layouts, which bind wraps in their own binding classes instead of
 * storing them as views. Instances share nothing, and each call to bind builds a new object over
 * the tree it is given.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentalia.R;

public final class FragmentPropertyPreferenceBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the view it receives to RelativeLayout, and getRoot hands this
     * same object back.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView assetTypeTVPref;

    /**
     * Only references are kept here; which radio buttons belong to this group, and which to
     * radioGroupBath, is set by the layout file, not by this class.
     */
    @NonNull
    public final RadioGroup bedGroupRadioBtn;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnDeleteOrange;

    @NonNull
    public final Button btnSearchNow;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Button btnVisitAuctionDashbord;

    @NonNull
    public final CheckBox chkBoxOccupied;

    @NonNull
    public final CheckBox chkBoxVacant;

    @NonNull
    public final EditText etMaxPrice;

    @NonNull
    public final EditText etMinPrice;

    @NonNull
    public final ImageView ivEditActiveIcon;

    @NonNull
    public final ImageView ivEditIcon;

    @NonNull
    public final LinearLayout layoutDot;

    @NonNull
    public final LinearLayout llUpdateCancel;

    /**
     * Not a plain view: bind finds the included layout's root by its id and wraps it, so the views
     * inside the included layout are reached through this object.
     */
    @NonNull
    public final LoactionSearchLayoutBinding locationSearchBar;

    @NonNull
    public final LinearLayout locationSearchBarLayout;

    @NonNull
    public final TextView noPrefTxt;

    @NonNull
    public final ProgressBar prefProgrssBar;

    @NonNull
    public final LinearLayout preferenceLout;

    @NonNull
    public final TextView propertyTypeTVPref;

    @NonNull
    public final RadioButton radioBathBtnAny;

    @NonNull
    public final RadioButton radioBtnAny;

    @NonNull
    public final RadioButton radioBtnBathFourPlus;

    @NonNull
    public final RadioButton radioBtnBathOnePlus;

    @NonNull
    public final RadioButton radioBtnBathThreePlus;

    @NonNull
    public final RadioButton radioBtnBathTwoPlus;

    @NonNull
    public final RadioButton radioBtnFivePlus;

    @NonNull
    public final RadioButton radioBtnFourPlus;

    @NonNull
    public final RadioButton radioBtnOnePlus;

    @NonNull
    public final RadioButton radioBtnSixPlus;

    @NonNull
    public final RadioButton radioBtnThreePlus;

    @NonNull
    public final RadioButton radioBtnTwoPlus;

    @NonNull
    public final RadioGroup radioGroupBath;

    @NonNull
    public final LinearLayout recentViewedPropertiesLayout;

    /**
     * Same arrangement as locationSearchBar: a nested binding that bind makes from the view with
     * id search_suggestion_list.
     */
    @NonNull
    public final LayoutSearchSuggestionDropDownBinding searchSuggestionList;

    @NonNull
    public final ImageView similarPropertiesLeftArrow;

    @NonNull
    public final ImageView similarPropertiesRightArrow;

    @NonNull
    public final TextView testWizard;

    @NonNull
    public final TextView tvAlertPriceMsz;

    @NonNull
    public final TextView userFirstNameTxt;

    /**
     * Stored as ViewPager2; a view of another class with this id is rejected at its lookup in
     * bind.
     */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only assigns fields and checks nothing, so any caller other than bind must pass non-null
     * views itself. Many parameters share a type, twelve of them RadioButton, so two arguments
     * passed in swapped order still compile and silently mix up the fields.
     */
    public FragmentPropertyPreferenceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView assetTypeTVPref, @NonNull RadioGroup bedGroupRadioBtn,
            @NonNull Button btnCancel, @NonNull ImageView btnDelete,
            @NonNull ImageView btnDeleteOrange, @NonNull Button btnSearchNow,
            @NonNull Button btnUpdate, @NonNull Button btnVisitAuctionDashbord,
            @NonNull CheckBox chkBoxOccupied, @NonNull CheckBox chkBoxVacant,
            @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice,
            @NonNull ImageView ivEditActiveIcon, @NonNull ImageView ivEditIcon,
            @NonNull LinearLayout layoutDot, @NonNull LinearLayout llUpdateCancel,
            @NonNull LoactionSearchLayoutBinding locationSearchBar,
            @NonNull LinearLayout locationSearchBarLayout, @NonNull TextView noPrefTxt,
            @NonNull ProgressBar prefProgrssBar, @NonNull LinearLayout preferenceLout,
            @NonNull TextView propertyTypeTVPref, @NonNull RadioButton radioBathBtnAny,
            @NonNull RadioButton radioBtnAny, @NonNull RadioButton radioBtnBathFourPlus,
            @NonNull RadioButton radioBtnBathOnePlus, @NonNull RadioButton radioBtnBathThreePlus,
            @NonNull RadioButton radioBtnBathTwoPlus, @NonNull RadioButton radioBtnFivePlus,
            @NonNull RadioButton radioBtnFourPlus, @NonNull RadioButton radioBtnOnePlus,
            @NonNull RadioButton radioBtnSixPlus, @NonNull RadioButton radioBtnThreePlus,
            @NonNull RadioButton radioBtnTwoPlus, @NonNull RadioGroup radioGroupBath,
            @NonNull LinearLayout recentViewedPropertiesLayout,
            @NonNull LayoutSearchSuggestionDropDownBinding searchSuggestionList,
            @NonNull ImageView similarPropertiesLeftArrow,
            @NonNull ImageView similarPropertiesRightArrow, @NonNull TextView testWizard,
            @NonNull TextView tvAlertPriceMsz, @NonNull TextView userFirstNameTxt,
            @NonNull ViewPager2 viewpager) {
        // The fields are final, so these assignments are the only place they are set; a binding
        // cannot later be pointed at other views.
        this.rootView = rootView;
        this.assetTypeTVPref = assetTypeTVPref;
        this.bedGroupRadioBtn = bedGroupRadioBtn;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnDeleteOrange = btnDeleteOrange;
        this.btnSearchNow = btnSearchNow;
        this.btnUpdate = btnUpdate;
        this.btnVisitAuctionDashbord = btnVisitAuctionDashbord;
        this.chkBoxOccupied = chkBoxOccupied;
        this.chkBoxVacant = chkBoxVacant;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.ivEditActiveIcon = ivEditActiveIcon;
        this.ivEditIcon = ivEditIcon;
        this.layoutDot = layoutDot;
        this.llUpdateCancel = llUpdateCancel;
        this.locationSearchBar = locationSearchBar;
        this.locationSearchBarLayout = locationSearchBarLayout;
        this.noPrefTxt = noPrefTxt;
        this.prefProgrssBar = prefProgrssBar;
        this.preferenceLout = preferenceLout;
        this.propertyTypeTVPref = propertyTypeTVPref;
        this.radioBathBtnAny = radioBathBtnAny;
        this.radioBtnAny = radioBtnAny;
        this.radioBtnBathFourPlus = radioBtnBathFourPlus;
        this.radioBtnBathOnePlus = radioBtnBathOnePlus;
        this.radioBtnBathThreePlus = radioBtnBathThreePlus;
        this.radioBtnBathTwoPlus = radioBtnBathTwoPlus;
        this.radioBtnFivePlus = radioBtnFivePlus;
        this.radioBtnFourPlus = radioBtnFourPlus;
        this.radioBtnOnePlus = radioBtnOnePlus;
        this.radioBtnSixPlus = radioBtnSixPlus;
        this.radioBtnThreePlus = radioBtnThreePlus;
        this.radioBtnTwoPlus = radioBtnTwoPlus;
        this.radioGroupBath = radioGroupBath;
        this.recentViewedPropertiesLayout = recentViewedPropertiesLayout;
        this.searchSuggestionList = searchSuggestionList;
        this.similarPropertiesLeftArrow = similarPropertiesLeftArrow;
        this.similarPropertiesRightArrow = similarPropertiesRightArrow;
        this.testWizard = testWizard;
        this.tvAlertPriceMsz = tvAlertPriceMsz;
        this.userFirstNameTxt = userFirstNameTxt;
        this.viewpager = viewpager;
    }

    /**
     * Required by ViewBinding; returns the same RelativeLayout that bind received and cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false. With no parent, the inflater has nothing to build
     * the root's layout params from, so the root's own layout_ attributes are dropped until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentPropertyPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through. The inflater gets false and uses parent only for
        // layout params, and addView attaches on request. Passing true with a null parent
        // therefore throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_property_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so a layout that lacks any required id fails here and not when a
        // field is first used.
        return bind(root);
    }

    /**
     * Works on any view, whether inflated here or elsewhere, as long as its tree holds every
     * required id and its root is a RelativeLayout. Only the first missing id is reported. If both
     * btn_update and viewpager were absent, the lookups through btn_search_now succeed and
     * btn_update returns null. The block is then left with id set to R.id.btn_update, and
     * viewpager is never checked.
     */
    @NonNull
    public static FragmentPropertyPreferenceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight past the return to the error
        // path below, so the return is reached only when all lookups succeed.
        missingId: {
            id = R.id.assetTypeTVPref;
            // findChildViewById searches inside rootView, and its result type is inferred from the
            // variable; a view with this id but of another class throws ClassCastException here
            // instead of yielding null.
            TextView assetTypeTVPref = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeTVPref == null) {
                // Breaking here skips every later lookup, so id still holds R.id.assetTypeTVPref
                // when the message is built.
                break missingId;
            }

            // Every later step repeats the same three moves: set id, look up, break on null. A new
            // view must follow this pattern and must also be added to the field list, the
            // constructor and the final constructor call.
            id = R.id.bed_group_radio_btn;
            RadioGroup bedGroupRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (bedGroupRadioBtn == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_delete_orange;
            ImageView btnDeleteOrange = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteOrange == null) {
                break missingId;
            }

            id = R.id.btn_search_now;
            Button btnSearchNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchNow == null) {
                break missingId;
            }

            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.btn_visit_auction_dashbord;
            Button btnVisitAuctionDashbord = ViewBindings.findChildViewById(rootView, id);
            if (btnVisitAuctionDashbord == null) {
                break missingId;
            }

            id = R.id.chk_box_occupied;
            CheckBox chkBoxOccupied = ViewBindings.findChildViewById(rootView, id);
            if (chkBoxOccupied == null) {
                break missingId;
            }

            id = R.id.chk_box_vacant;
            CheckBox chkBoxVacant = ViewBindings.findChildViewById(rootView, id);
            if (chkBoxVacant == null) {
                break missingId;
            }

            id = R.id.et_max_price;
            EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPrice == null) {
                break missingId;
            }

            id = R.id.et_min_price;
            EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMinPrice == null) {
                break missingId;
            }

            id = R.id.iv_edit_active_icon;
            ImageView ivEditActiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEditActiveIcon == null) {
                break missingId;
            }

            id = R.id.iv_edit_icon;
            ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEditIcon == null) {
                break missingId;
            }

            id = R.id.layout_dot;
            LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
            if (layoutDot == null) {
                break missingId;
            }

            id = R.id.ll_update_cancel;
            LinearLayout llUpdateCancel = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateCancel == null) {
                break missingId;
            }

            id = R.id.location_search_bar;
            // Kept as a plain View because it is an included layout; it is wrapped only after the
            // null check, so the nested bind never receives null.
            View locationSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (locationSearchBar == null) {
                break missingId;
            }
            // Delegates to the included layout's own bind, so whatever that method requires of the
            // included tree applies here too, and any exception it throws propagates out of this
            // method.
            LoactionSearchLayoutBinding binding_locationSearchBar = LoactionSearchLayoutBinding.bind(locationSearchBar);

            id = R.id.location_search_bar_layout;
            // location_search_bar_layout is a separate id from location_search_bar and is stored
            // as an ordinary LinearLayout, not wrapped in a binding.
            LinearLayout locationSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationSearchBarLayout == null) {
                break missingId;
            }

            id = R.id.noPrefTxt;
            TextView noPrefTxt = ViewBindings.findChildViewById(rootView, id);
            if (noPrefTxt == null) {
                break missingId;
            }

            id = R.id.pref_progrss_bar;
            ProgressBar prefProgrssBar = ViewBindings.findChildViewById(rootView, id);
            if (prefProgrssBar == null) {
                break missingId;
            }

            id = R.id.preferenceLout;
            LinearLayout preferenceLout = ViewBindings.findChildViewById(rootView, id);
            if (preferenceLout == null) {
                break missingId;
            }

            id = R.id.propertyTypeTVPref;
            TextView propertyTypeTVPref = ViewBindings.findChildViewById(rootView, id);
            if (propertyTypeTVPref == null) {
                break missingId;
            }

            id = R.id.radio_bath_btn_any;
            RadioButton radioBathBtnAny = ViewBindings.findChildViewById(rootView, id);
            if (radioBathBtnAny == null) {
                break missingId;
            }

            id = R.id.radio_btn_any;
            RadioButton radioBtnAny = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnAny == null) {
                break missingId;
            }

            id = R.id.radio_btn_bath_four_plus;
            RadioButton radioBtnBathFourPlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnBathFourPlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_bath_one_plus;
            RadioButton radioBtnBathOnePlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnBathOnePlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_bath_three_plus;
            RadioButton radioBtnBathThreePlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnBathThreePlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_bath_two_plus;
            RadioButton radioBtnBathTwoPlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnBathTwoPlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_five_plus;
            RadioButton radioBtnFivePlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFivePlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_four_plus;
            RadioButton radioBtnFourPlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFourPlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_one_plus;
            RadioButton radioBtnOnePlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnOnePlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_six_plus;
            RadioButton radioBtnSixPlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnSixPlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_three_plus;
            RadioButton radioBtnThreePlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnThreePlus == null) {
                break missingId;
            }

            id = R.id.radio_btn_two_plus;
            RadioButton radioBtnTwoPlus = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnTwoPlus == null) {
                break missingId;
            }

            // The groups are looked up after their buttons; this order only decides which id is
            // reported when several are missing.
            id = R.id.radio_group_bath;
            RadioGroup radioGroupBath = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupBath == null) {
                break missingId;
            }

            id = R.id.recent_viewed_properties_layout;
            LinearLayout recentViewedPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (recentViewedPropertiesLayout == null) {
                break missingId;
            }

            id = R.id.search_suggestion_list;
            // Second included layout, handled the same way: looked up as a plain View,
            // null-checked, then wrapped.
            View searchSuggestionList = ViewBindings.findChildViewById(rootView, id);
            if (searchSuggestionList == null) {
                break missingId;
            }
            LayoutSearchSuggestionDropDownBinding binding_searchSuggestionList = LayoutSearchSuggestionDropDownBinding.bind(searchSuggestionList);

            id = R.id.similar_properties_left_arrow;
            ImageView similarPropertiesLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (similarPropertiesLeftArrow == null) {
                break missingId;
            }

            id = R.id.similar_properties_right_arrow;
            ImageView similarPropertiesRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (similarPropertiesRightArrow == null) {
                break missingId;
            }

            id = R.id.testWizard;
            TextView testWizard = ViewBindings.findChildViewById(rootView, id);
            if (testWizard == null) {
                break missingId;
            }

            id = R.id.tv_alert_price_msz;
            TextView tvAlertPriceMsz = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertPriceMsz == null) {
                break missingId;
            }

            id = R.id.userFirstNameTxt;
            TextView userFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (userFirstNameTxt == null) {
                break missingId;
            }

            // Last lookup; only when it succeeds does control fall through to the return.
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments must stay in constructor order, and the two included layouts go in as
            // their bindings, not as the raw views. The cast is where a root of another type
            // fails.
            return new FragmentPropertyPreferenceBinding((RelativeLayout) rootView, assetTypeTVPref,
                    bedGroupRadioBtn, btnCancel, btnDelete, btnDeleteOrange, btnSearchNow, btnUpdate,
                    btnVisitAuctionDashbord, chkBoxOccupied, chkBoxVacant, etMaxPrice, etMinPrice,
                    ivEditActiveIcon, ivEditIcon, layoutDot, llUpdateCancel, binding_locationSearchBar,
                    locationSearchBarLayout, noPrefTxt, prefProgrssBar, preferenceLout,
                    propertyTypeTVPref, radioBathBtnAny, radioBtnAny, radioBtnBathFourPlus,
                    radioBtnBathOnePlus, radioBtnBathThreePlus, radioBtnBathTwoPlus, radioBtnFivePlus,
                    radioBtnFourPlus, radioBtnOnePlus, radioBtnSixPlus, radioBtnThreePlus,
                    radioBtnTwoPlus, radioGroupBath, recentViewedPropertiesLayout,
                    binding_searchSuggestionList, similarPropertiesLeftArrow, similarPropertiesRightArrow,
                    testWizard, tvAlertPriceMsz, userFirstNameTxt, viewpager);
        }
        // Converts the numeric id into its full resource name so the message is readable. An id
        // named viewpager in this app's package comes out as "com.rentalia:id/viewpager".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException that carries the resource name. For example, the
        // message reads "Missing required view with ID: com.rentalia:id/btn_update" when
        // btn_update is the first absent id, because id still holds the value set by the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
