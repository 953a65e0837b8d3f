/*
 * Wraps the view tree of the fragment_rental_valuation layout in one object that holds a typed
 * reference to the root and to each child view the layout must contain. The inflate overloads
 * build the tree with LayoutInflater and pass it to bind, and bind can also be called on a tree
 * that is already inflated. bind looks up every required id in a fixed order. The first id it
 * cannot find stops the search and raises a NullPointerException naming that id, so a binding
 * object exists only when every lookup succeeded. All fields are final and are set once by the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, which here is
 * narrowed to return the concrete ConstraintLayout type.
 */
public final class FragmentRentalValuationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and constraintRoot
   * points to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.avg_rent in bind; like every child field below, it is never null once the
   * object exists, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final TextView avgRent;

  @NonNull
  public final TextView avgRentMonth;

  @NonNull
  public final TextView avgRentPerMonth;

  @NonNull
  public final TextView avgRentTrend;

  @NonNull
  public final TextView avgRental;

  @NonNull
  public final TextView avgRentalPrice;

  @NonNull
  public final ImageView avgRentalPriceInfo;

  @NonNull
  public final ImageView avgRentalTrendInfo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayAvgRent;

  @NonNull
  public final LinearLayout linearLayAvgRental;

  @NonNull
  public final LinearLayout linearLayHighRange;

  @NonNull
  public final LinearLayout linearLayLowRange;

  @NonNull
  public final LinearLayout linearLayRentalRange;

  @NonNull
  public final LinearLayout linearLayVacancyRate;

  @NonNull
  public final LinearLayout linearLayoutRental;

  @NonNull
  public final TextView propValuationEstimate;

  @NonNull
  public final ImageView rangeIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rentalDesc;

  @NonNull
  public final TextView rentalPoweredByXomeDisclaimerTextView;

  @NonNull
  public final TextView rentalPoweredByXomeTradeMarkTextView;

  @NonNull
  public final ImageView srpInfoImg;

  @NonNull
  public final TextView vacancyPercentage;

  @NonNull
  public final TextView vacancyRate;

  @NonNull
  public final ImageView vacancyRateInfo;

  @NonNull
  public final TextView xomeHighLable;

  @NonNull
  public final TextView xomeHighRange;

  @NonNull
  public final TextView xomeLowRange;

  @NonNull
  public final TextView xomeLowRangeLable;

  @NonNull
  public final TextView xomeRental;

  @NonNull
  public final TextView xomeRentalLable;

  public FragmentRentalValuationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgRent, @NonNull TextView avgRentMonth, @NonNull TextView avgRentPerMonth,
      @NonNull TextView avgRentTrend, @NonNull TextView avgRental, @NonNull TextView avgRentalPrice,
      @NonNull ImageView avgRentalPriceInfo, @NonNull ImageView avgRentalTrendInfo,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayAvgRent,
      @NonNull LinearLayout linearLayAvgRental, @NonNull LinearLayout linearLayHighRange,
      @NonNull LinearLayout linearLayLowRange, @NonNull LinearLayout linearLayRentalRange,
      @NonNull LinearLayout linearLayVacancyRate, @NonNull LinearLayout linearLayoutRental,
      @NonNull TextView propValuationEstimate, @NonNull ImageView rangeIcon,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView rentalDesc,
      @NonNull TextView rentalPoweredByXomeDisclaimerTextView,
      @NonNull TextView rentalPoweredByXomeTradeMarkTextView, @NonNull ImageView srpInfoImg,
      @NonNull TextView vacancyPercentage, @NonNull TextView vacancyRate,
      @NonNull ImageView vacancyRateInfo, @NonNull TextView xomeHighLable,
      @NonNull TextView xomeHighRange, @NonNull TextView xomeLowRange,
      @NonNull TextView xomeLowRangeLable, @NonNull TextView xomeRental,
      @NonNull TextView xomeRentalLable) {
    this.rootView = rootView;
    this.avgRent = avgRent;
    this.avgRentMonth = avgRentMonth;
    this.avgRentPerMonth = avgRentPerMonth;
    this.avgRentTrend = avgRentTrend;
    this.avgRental = avgRental;
    this.avgRentalPrice = avgRentalPrice;
    this.avgRentalPriceInfo = avgRentalPriceInfo;
    this.avgRentalTrendInfo = avgRentalTrendInfo;
    this.constraintRoot = constraintRoot;
    this.imageView4 = imageView4;
    this.linearLayAvgRent = linearLayAvgRent;
    this.linearLayAvgRental = linearLayAvgRental;
    this.linearLayHighRange = linearLayHighRange;
    this.linearLayLowRange = linearLayLowRange;
    this.linearLayRentalRange = linearLayRentalRange;
    this.linearLayVacancyRate = linearLayVacancyRate;
    this.linearLayoutRental = linearLayoutRental;
    this.propValuationEstimate = propValuationEstimate;
    this.rangeIcon = rangeIcon;
    this.relativeLayout = relativeLayout;
    this.rentalDesc = rentalDesc;
    this.rentalPoweredByXomeDisclaimerTextView = rentalPoweredByXomeDisclaimerTextView;
    this.rentalPoweredByXomeTradeMarkTextView = rentalPoweredByXomeTradeMarkTextView;
    this.srpInfoImg = srpInfoImg;
    this.vacancyPercentage = vacancyPercentage;
    this.vacancyRate = vacancyRate;
    this.vacancyRateInfo = vacancyRateInfo;
    this.xomeHighLable = xomeHighLable;
    this.xomeHighRange = xomeHighRange;
    this.xomeLowRange = xomeLowRange;
    this.xomeLowRangeLable = xomeLowRangeLable;
    this.xomeRental = xomeRental;
    this.xomeRentalLable = xomeRentalLable;
  }

  /**
   * Returns the root stored at construction; it does not look anything up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root get no LayoutParams from a
   * container and the root is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRentalValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still decides the LayoutParams type built from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_rental_valuation, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view still throws from bind even though the
    // root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRentalValuationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it to the exception code below, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several ids are absent only
      // the first in this sequence is reported. For example, if avg_rent is found but
      // avg_rent_month is not, id still holds R.id.avg_rent_month when the break happens.
      id = R.id.avg_rent;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException instead of reaching the null
      // check.
      TextView avgRent = ViewBindings.findChildViewById(rootView, id);
      if (avgRent == null) {
        break missingId;
      }

      id = R.id.avg_rent_month;
      TextView avgRentMonth = ViewBindings.findChildViewById(rootView, id);
      if (avgRentMonth == null) {
        break missingId;
      }

      id = R.id.avg_rent_per_month;
      TextView avgRentPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (avgRentPerMonth == null) {
        break missingId;
      }

      id = R.id.avg_rent_trend;
      TextView avgRentTrend = ViewBindings.findChildViewById(rootView, id);
      if (avgRentTrend == null) {
        break missingId;
      }

      id = R.id.avg_rental;
      TextView avgRental = ViewBindings.findChildViewById(rootView, id);
      if (avgRental == null) {
        break missingId;
      }

      id = R.id.avg_rental_price;
      TextView avgRentalPrice = ViewBindings.findChildViewById(rootView, id);
      if (avgRentalPrice == null) {
        break missingId;
      }

      id = R.id.avg_rental_price_info;
      ImageView avgRentalPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (avgRentalPriceInfo == null) {
        break missingId;
      }

      id = R.id.avg_rental_trend_info;
      ImageView avgRentalTrendInfo = ViewBindings.findChildViewById(rootView, id);
      if (avgRentalTrendInfo == null) {
        break missingId;
      }

      // No id is assigned here because the root is taken as given rather than searched for; this
      // cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // The lookups resume after the root cast, so a failure from here on reports the id set just
      // below, never a value left over from before the cast.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linear_lay_avg_rent;
      LinearLayout linearLayAvgRent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayAvgRent == null) {
        break missingId;
      }

      id = R.id.linear_lay_avg_rental;
      LinearLayout linearLayAvgRental = ViewBindings.findChildViewById(rootView, id);
      if (linearLayAvgRental == null) {
        break missingId;
      }

      id = R.id.linear_lay_high_range;
      LinearLayout linearLayHighRange = ViewBindings.findChildViewById(rootView, id);
      if (linearLayHighRange == null) {
        break missingId;
      }

      id = R.id.linear_lay_low_range;
      LinearLayout linearLayLowRange = ViewBindings.findChildViewById(rootView, id);
      if (linearLayLowRange == null) {
        break missingId;
      }

      id = R.id.linear_lay_rental_range;
      LinearLayout linearLayRentalRange = ViewBindings.findChildViewById(rootView, id);
      if (linearLayRentalRange == null) {
        break missingId;
      }

      id = R.id.linear_lay_vacancy_rate;
      LinearLayout linearLayVacancyRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayVacancyRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutRental;
      LinearLayout linearLayoutRental = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRental == null) {
        break missingId;
      }

      id = R.id.propValuationEstimate;
      TextView propValuationEstimate = ViewBindings.findChildViewById(rootView, id);
      if (propValuationEstimate == null) {
        break missingId;
      }

      id = R.id.range_icon;
      ImageView rangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rangeIcon == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rental_desc;
      TextView rentalDesc = ViewBindings.findChildViewById(rootView, id);
      if (rentalDesc == null) {
        break missingId;
      }

      id = R.id.rental_powered_by_xome_disclaimer_text_view;
      TextView rentalPoweredByXomeDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPoweredByXomeDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.rental_powered_by_xome_trade_mark_text_view;
      TextView rentalPoweredByXomeTradeMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPoweredByXomeTradeMarkTextView == null) {
        break missingId;
      }

      id = R.id.srpInfoImg;
      ImageView srpInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (srpInfoImg == null) {
        break missingId;
      }

      id = R.id.vacancy_percentage;
      TextView vacancyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (vacancyPercentage == null) {
        break missingId;
      }

      id = R.id.vacancy_rate;
      TextView vacancyRate = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRate == null) {
        break missingId;
      }

      id = R.id.vacancy_rate_info;
      ImageView vacancyRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRateInfo == null) {
        break missingId;
      }

      id = R.id.xomeHighLable;
      TextView xomeHighLable = ViewBindings.findChildViewById(rootView, id);
      if (xomeHighLable == null) {
        break missingId;
      }

      id = R.id.xomeHighRange;
      TextView xomeHighRange = ViewBindings.findChildViewById(rootView, id);
      if (xomeHighRange == null) {
        break missingId;
      }

      id = R.id.xomeLowRange;
      TextView xomeLowRange = ViewBindings.findChildViewById(rootView, id);
      if (xomeLowRange == null) {
        break missingId;
      }

      id = R.id.xomeLowRangeLable;
      TextView xomeLowRangeLable = ViewBindings.findChildViewById(rootView, id);
      if (xomeLowRangeLable == null) {
        break missingId;
      }

      id = R.id.xomeRental;
      TextView xomeRental = ViewBindings.findChildViewById(rootView, id);
      if (xomeRental == null) {
        break missingId;
      }

      id = R.id.xomeRentalLable;
      TextView xomeRentalLable = ViewBindings.findChildViewById(rootView, id);
      if (xomeRentalLable == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and constraintRoot end up
      // as the same object.
      return new FragmentRentalValuationBinding((ConstraintLayout) rootView, avgRent, avgRentMonth,
          avgRentPerMonth, avgRentTrend, avgRental, avgRentalPrice, avgRentalPriceInfo,
          avgRentalTrendInfo,
          constraintRoot, imageView4, linearLayAvgRent, linearLayAvgRental, linearLayHighRange,
          linearLayLowRange, linearLayRentalRange, linearLayVacancyRate, linearLayoutRental,
          propValuationEstimate, rangeIcon, relativeLayout, rentalDesc,
          rentalPoweredByXomeDisclaimerTextView, rentalPoweredByXomeTradeMarkTextView, srpInfoImg,
          vacancyPercentage, vacancyRate, vacancyRateInfo, xomeHighLable, xomeHighRange,
          xomeLowRange, xomeLowRangeLable, xomeRental, xomeRentalLable);
    }
    // Reached only through a break; getResourceName turns the stored int into a full
    // package:type/entry name, which for the example above ends in id/avg_rent_month.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
