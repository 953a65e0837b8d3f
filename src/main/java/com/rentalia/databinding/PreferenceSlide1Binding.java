/*
 * Wraps the views of the preference_slide_1 layout in one object with a typed final field per
 * view, so callers reach them without doing their own id lookups. inflate builds the layout from
 * the resource and hands its root to bind. bind resolves every id under that root, wraps two
 * included sub-layouts in their own binding classes, and passes the results to the constructor. If
 * any required view cannot be found, bind throws instead of returning a partly filled binding, so
 * every field of a returned instance is non-null.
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

/**
 * Instances are fixed holders: every field is final and is set once in the constructor, and
 * nothing here changes which views they point to.
 */
public final class PreferenceSlide1Binding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; when the binding was inflated
   * without attaching, this is the view a caller adds to a parent or window.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView bankOwnedInfoImg;

  @NonNull
  public final LinearLayout biddingInfoLayout;

  @NonNull
  public final ImageView chanceInfoImg;

  @NonNull
  public final ImageView foreclosureInfoImg;

  @NonNull
  public final ImageView imageViewAciveForecloserTrustee;

  @NonNull
  public final ImageView imageViewActiveBankOwned;

  @NonNull
  public final ImageView imageViewActiveNonBankOwned;

  @NonNull
  public final ImageView imageViewActiveShortSale;

  @NonNull
  public final ImageView imageViewActiveStateCwcot;

  @NonNull
  public final ImageView imageViewBankCwcot;

  @NonNull
  public final ImageView imageViewBankOwned;

  @NonNull
  public final ImageView imageViewForecloserTrustee;

  @NonNull
  public final ImageView imageViewNonBankOwned;

  @NonNull
  public final ImageView imageViewShortSale;

  @NonNull
  public final LinearLayout llBankCwcot;

  @NonNull
  public final LinearLayout llBankOwned;

  @NonNull
  public final LinearLayout llForecloserTrustee;

  @NonNull
  public final LinearLayout llNonBankedOwned;

  @NonNull
  public final LinearLayout llShortSale;

  /**
   * Filled by no child lookup: bind passes rootView itself here, so this is the same object as
   * root.
   */
  @NonNull
  public final RelativeLayout llSlide1;

  /**
   * Binding of an included layout rather than a raw view; its own fields reach the views inside
   * the search bar.
   */
  @NonNull
  public final LoactionSearchLayoutBinding locationSearchBar;

  @NonNull
  public final LinearLayout locationSearchBarLayout;

  @NonNull
  public final ImageView nonBankInfoImg;

  /**
   * Also a nested binding, built by LayoutSearchSuggestionDropDownBinding.bind from the view found
   * under search_suggestion_list.
   */
  @NonNull
  public final LayoutSearchSuggestionDropDownBinding searchSuggestionList;

  @NonNull
  public final ImageView shortSaleInfoImg;

  @NonNull
  public final TextView tvBankCwcot;

  @NonNull
  public final TextView tvBankOwned;

  @NonNull
  public final TextView tvForecloserTrustee;

  @NonNull
  public final TextView tvNonBankOwned;

  @NonNull
  public final TextView tvShortSale;

  @NonNull
  public final TextView userFirstNameTxt;

  /**
   * Stores the given references unchanged and runs no checks. The bind path is what ensures every
   * argument is non-null and comes from one inflated tree, so a caller using the constructor
   * directly must keep those rules itself.
   */
  public PreferenceSlide1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bankOwnedInfoImg, @NonNull LinearLayout biddingInfoLayout,
      @NonNull ImageView chanceInfoImg, @NonNull ImageView foreclosureInfoImg,
      @NonNull ImageView imageViewAciveForecloserTrustee,
      @NonNull ImageView imageViewActiveBankOwned,
      @NonNull ImageView imageViewActiveNonBankOwned,
      @NonNull ImageView imageViewActiveShortSale, @NonNull ImageView imageViewActiveStateCwcot,
      @NonNull ImageView imageViewBankCwcot, @NonNull ImageView imageViewBankOwned,
      @NonNull ImageView imageViewForecloserTrustee, @NonNull ImageView imageViewNonBankOwned,
      @NonNull ImageView imageViewShortSale, @NonNull LinearLayout llBankCwcot,
      @NonNull LinearLayout llBankOwned, @NonNull LinearLayout llForecloserTrustee,
      @NonNull LinearLayout llNonBankedOwned, @NonNull LinearLayout llShortSale,
      @NonNull RelativeLayout llSlide1, @NonNull LoactionSearchLayoutBinding locationSearchBar,
      @NonNull LinearLayout locationSearchBarLayout, @NonNull ImageView nonBankInfoImg,
      @NonNull LayoutSearchSuggestionDropDownBinding searchSuggestionList,
      @NonNull ImageView shortSaleInfoImg, @NonNull TextView tvBankCwcot,
      @NonNull TextView tvBankOwned, @NonNull TextView tvForecloserTrustee,
      @NonNull TextView tvNonBankOwned, @NonNull TextView tvShortSale,
      @NonNull TextView userFirstNameTxt) {
    this.root = rootView;
    this.bankOwnedInfoImg = bankOwnedInfoImg;
    this.biddingInfoLayout = biddingInfoLayout;
    this.chanceInfoImg = chanceInfoImg;
    this.foreclosureInfoImg = foreclosureInfoImg;
    this.imageViewAciveForecloserTrustee = imageViewAciveForecloserTrustee;
    this.imageViewActiveBankOwned = imageViewActiveBankOwned;
    this.imageViewActiveNonBankOwned = imageViewActiveNonBankOwned;
    this.imageViewActiveShortSale = imageViewActiveShortSale;
    this.imageViewActiveStateCwcot = imageViewActiveStateCwcot;
    this.imageViewBankCwcot = imageViewBankCwcot;
    this.imageViewBankOwned = imageViewBankOwned;
    this.imageViewForecloserTrustee = imageViewForecloserTrustee;
    this.imageViewNonBankOwned = imageViewNonBankOwned;
    this.imageViewShortSale = imageViewShortSale;
    this.llBankCwcot = llBankCwcot;
    this.llBankOwned = llBankOwned;
    this.llForecloserTrustee = llForecloserTrustee;
    this.llNonBankedOwned = llNonBankedOwned;
    this.llShortSale = llShortSale;
    this.llSlide1 = llSlide1;
    this.locationSearchBar = locationSearchBar;
    this.locationSearchBarLayout = locationSearchBarLayout;
    this.nonBankInfoImg = nonBankInfoImg;
    this.searchSuggestionList = searchSuggestionList;
    this.shortSaleInfoImg = shortSaleInfoImg;
    this.tvBankCwcot = tvBankCwcot;
    this.tvBankOwned = tvBankOwned;
    this.tvForecloserTrustee = tvForecloserTrustee;
    this.tvNonBankOwned = tvNonBankOwned;
    this.tvShortSale = tvShortSale;
    this.userFirstNameTxt = userFirstNameTxt;
  }

  /**
   * Meets the ViewBinding contract with a narrower RelativeLayout return type, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the result is left detached and the XML root's layout attributes
   * are not resolved against any container.
   */
  @NonNull
  public static PreferenceSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static PreferenceSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout root rather than the
    // parent. parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.preference_slide_1, parent, false);
    // Attaching is done by hand here, after inflation and before binding; addView appends the root
    // as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and stops at the first one that is
   * absent. rootView must be the root of a preference_slide_1 tree and must be a RelativeLayout,
   * otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static PreferenceSlide1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw that follows it, and only the
    // return at the end of the block leaves on success.
    missingId: {
      id = R.id.bankOwnedInfoImg;
      ImageView bankOwnedInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (bankOwnedInfoImg == null) {
        break missingId;
      }

      id = R.id.biddingInfoLayout;
      LinearLayout biddingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfoLayout == null) {
        break missingId;
      }

      id = R.id.chanceInfoImg;
      ImageView chanceInfoImg = ViewBindings.findChildViewById(rootView, id);
      // Example: if bankOwnedInfoImg and biddingInfoLayout are present but chanceInfoImg is
      // absent, id stays R.id.chanceInfoImg, the break skips all remaining lookups, and the
      // exception names that id.
      if (chanceInfoImg == null) {
        break missingId;
      }

      id = R.id.foreclosureInfoImg;
      ImageView foreclosureInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (foreclosureInfoImg == null) {
        break missingId;
      }

      id = R.id.image_view_acive_forecloser_trustee;
      ImageView imageViewAciveForecloserTrustee = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAciveForecloserTrustee == null) {
        break missingId;
      }

      id = R.id.image_view_active_bank_owned;
      ImageView imageViewActiveBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveBankOwned == null) {
        break missingId;
      }

      id = R.id.image_view_active_non_bank_owned;
      ImageView imageViewActiveNonBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveNonBankOwned == null) {
        break missingId;
      }

      id = R.id.image_view_active_short_sale;
      ImageView imageViewActiveShortSale = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveShortSale == null) {
        break missingId;
      }

      id = R.id.image_view_active_state_cwcot;
      ImageView imageViewActiveStateCwcot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveStateCwcot == null) {
        break missingId;
      }

      id = R.id.image_view_bank_cwcot;
      ImageView imageViewBankCwcot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBankCwcot == null) {
        break missingId;
      }

      id = R.id.image_view_bank_owned;
      ImageView imageViewBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBankOwned == null) {
        break missingId;
      }

      id = R.id.image_view_forecloser_trustee;
      ImageView imageViewForecloserTrustee = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForecloserTrustee == null) {
        break missingId;
      }

      id = R.id.image_view_non_bank_owned;
      ImageView imageViewNonBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNonBankOwned == null) {
        break missingId;
      }

      id = R.id.image_view_short_sale;
      ImageView imageViewShortSale = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShortSale == null) {
        break missingId;
      }

      id = R.id.ll_bank_cwcot;
      LinearLayout llBankCwcot = ViewBindings.findChildViewById(rootView, id);
      if (llBankCwcot == null) {
        break missingId;
      }

      id = R.id.ll_bank_owned;
      LinearLayout llBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (llBankOwned == null) {
        break missingId;
      }

      id = R.id.ll_forecloser_trustee;
      LinearLayout llForecloserTrustee = ViewBindings.findChildViewById(rootView, id);
      if (llForecloserTrustee == null) {
        break missingId;
      }

      id = R.id.ll_non_banked_owned;
      LinearLayout llNonBankedOwned = ViewBindings.findChildViewById(rootView, id);
      if (llNonBankedOwned == null) {
        break missingId;
      }

      id = R.id.ll_short_sale;
      LinearLayout llShortSale = ViewBindings.findChildViewById(rootView, id);
      if (llShortSale == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. This cast runs before the later
      // lookups, so a root of another type fails with ClassCastException, not with the missing-id
      // message.
      RelativeLayout llSlide1 = (RelativeLayout) rootView;

      id = R.id.location_search_bar;
      View locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then handed to that class's bind
      // to resolve the views inside it. Anything that call throws propagates out of this method
      // unchanged, outside the missingId path.
      LoactionSearchLayoutBinding binding_locationSearchBar = LoactionSearchLayoutBinding.bind(locationSearchBar);

      id = R.id.location_search_bar_layout;
      LinearLayout locationSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.nonBankInfoImg;
      ImageView nonBankInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (nonBankInfoImg == null) {
        break missingId;
      }

      id = R.id.search_suggestion_list;
      View searchSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionList == null) {
        break missingId;
      }
      // Same two-step pattern as the search bar: the view is found first, checked for null, and
      // only then bound.
      LayoutSearchSuggestionDropDownBinding binding_searchSuggestionList = LayoutSearchSuggestionDropDownBinding.bind(searchSuggestionList);

      id = R.id.shortSaleInfoImg;
      ImageView shortSaleInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (shortSaleInfoImg == null) {
        break missingId;
      }

      id = R.id.tv_bank_cwcot;
      TextView tvBankCwcot = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCwcot == null) {
        break missingId;
      }

      id = R.id.tv_bank_owned;
      TextView tvBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOwned == null) {
        break missingId;
      }

      id = R.id.tv_forecloser_trustee;
      TextView tvForecloserTrustee = ViewBindings.findChildViewById(rootView, id);
      if (tvForecloserTrustee == null) {
        break missingId;
      }

      id = R.id.tv_non_bank_owned;
      TextView tvNonBankOwned = ViewBindings.findChildViewById(rootView, id);
      if (tvNonBankOwned == null) {
        break missingId;
      }

      id = R.id.tv_short_sale;
      TextView tvShortSale = ViewBindings.findChildViewById(rootView, id);
      if (tvShortSale == null) {
        break missingId;
      }

      id = R.id.userFirstNameTxt;
      TextView userFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameTxt == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; rootView is passed both as the root and,
      // through llSlide1, a second time.
      return new PreferenceSlide1Binding((RelativeLayout) rootView, bankOwnedInfoImg,
          biddingInfoLayout, chanceInfoImg, foreclosureInfoImg, imageViewAciveForecloserTrustee,
          imageViewActiveBankOwned, imageViewActiveNonBankOwned, imageViewActiveShortSale,
          imageViewActiveStateCwcot, imageViewBankCwcot, imageViewBankOwned,
          imageViewForecloserTrustee, imageViewNonBankOwned, imageViewShortSale, llBankCwcot,
          llBankOwned, llForecloserTrustee, llNonBankedOwned, llShortSale, llSlide1,
          binding_locationSearchBar, locationSearchBarLayout, nonBankInfoImg,
          binding_searchSuggestionList, shortSaleInfoImg, tvBankCwcot, tvBankOwned,
          tvForecloserTrustee, tvNonBankOwned, tvShortSale, userFirstNameTxt);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // which makes the message readable; this call itself throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException that carries that name, so a missing view shows up at bind
    // time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
