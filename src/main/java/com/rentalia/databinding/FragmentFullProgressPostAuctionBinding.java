/*
 * Gives typed access to the views of the fragment_full_progress_post_auction layout that sit under
 * the ids looked up in bind, so calling code reads fields instead of searching the tree itself.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up each id beneath that root in a fixed order and, once all are found, passes them to the
 * constructor, which only stores them. The fields never change after construction. If any id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Implements ViewBinding, whose getRoot lets generic code reach the top view without knowing this
 * type. Instances are immutable: every field is final and assigned once in the constructor, so a
 * new binding is needed if the views are inflated again.
 */
public final class FragmentFullProgressPostAuctionBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills it by casting the view it was given, so that view must
   * itself be a LinearLayout. getRoot returns this same object on every call.
   */
  public final LinearLayout rootLayout;

  /**
   * Like every field below, this is non-null whenever the object comes from bind, because bind
   * throws rather than pass a missing view to the constructor.
   */
  @NonNull
  public final TextView checkoutformSummary;

  /**
   * Not a view but a nested binding, built in bind over the view found under R.id.dlg_toolbar. Its
   * own views are reached through that binding, not through this class.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final TextView entityDocuments;

  @NonNull
  public final TextView executedContract;

  @NonNull
  public final ImageView ivCTick;

  @NonNull
  public final ImageView ivClosTick;

  @NonNull
  public final ImageView ivContactProgress;

  @NonNull
  public final ImageView ivContractTick;

  @NonNull
  public final ImageView ivETick;

  @NonNull
  public final ImageView ivHomeProgress;

  @NonNull
  public final ImageView ivHomeTick;

  @NonNull
  public final ImageView ivMirrorProgress;

  @NonNull
  public final ImageView ivMirrorTick;

  @NonNull
  public final ImageView ivSellerTick;

  @NonNull
  public final ImageView ivSoldTick;

  @NonNull
  public final ImageView ivStepProgress;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivemd;

  @NonNull
  public final ImageView ivemdTick;

  @NonNull
  public final ImageView ivstepTick;

  @NonNull
  public final LinearLayout llActionRequiredCheckout;

  @NonNull
  public final LinearLayout llEmd;

  @NonNull
  public final Button postRegisterOrBidNowButton;

  /**
   * Declared as ProgressBar, so the view under R.id.progress_bar must be a ProgressBar or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView proofOfFund;

  @NonNull
  public final RelativeLayout relaEmd;

  @NonNull
  public final RelativeLayout rlCheckoutDate;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlContractClosingDate;

  @NonNull
  public final RelativeLayout rlEmd;

  /**
   * Declared as LinearLayout, as are rlExecutedContract and rlcheckoutformSummary, even though
   * most rl fields are RelativeLayout. Any cast or layout-params code must follow the declared
   * type, not the prefix.
   */
  @NonNull
  public final LinearLayout rlEntity;

  @NonNull
  public final LinearLayout rlExecutedContract;

  @NonNull
  public final RelativeLayout rlMirror;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final LinearLayout rlcheckoutformSummary;

  @NonNull
  public final RelativeLayout rlproofOfFund;

  /**
   * stepEmd and the three stepLine fields are typed as plain View, so only the View API is
   * available without a cast. The lookup in bind accepts any view class for these ids.
   */
  @NonNull
  public final View stepEmd;

  @NonNull
  public final View stepLine1;

  @NonNull
  public final View stepLine2;

  @NonNull
  public final View stepLine3;

  @NonNull
  public final Button submitConstract;

  @NonNull
  public final Button submitEmd;

  @NonNull
  public final TextView tvActionRequired;

  @NonNull
  public final TextView tvActionRequiredEmd;

  @NonNull
  public final TextView txtActionRequired;

  @NonNull
  public final TextView txtAllPartiesDate;

  @NonNull
  public final TextView txtCheckoutCompDate;

  @NonNull
  public final TextView txtClosing;

  @NonNull
  public final TextView txtClosingDocumentSentServicerStatus;

  @NonNull
  public final TextView txtContracts;

  @NonNull
  public final TextView txtDateCompleted;

  @NonNull
  public final TextView txtEmd;

  @NonNull
  public final TextView txtEmdCompleteDate;

  @NonNull
  public final TextView txtEstimatedClosingDate;

  @NonNull
  public final TextView txtLabelStep;

  @NonNull
  public final TextView txtOfferCheckout;

  @NonNull
  public final TextView txtOfferCompletion;

  @NonNull
  public final TextView txtProperlySold;

  @NonNull
  public final TextView txtSellerCompDate;

  @NonNull
  public final TextView txtSellerReview;

  @NonNull
  public final TextView txtSold;

  @NonNull
  public final TextView txtSoldStatus;

  @NonNull
  public final TextView txtSubmitemd;

  @NonNull
  public final TextView viewClosingDate;

  @NonNull
  public final TextView viewCtaCheckoutFormSummary;

  @NonNull
  public final TextView viewCtaEmdReceipt;

  @NonNull
  public final TextView viewCtaEntityDocument;

  @NonNull
  public final TextView viewCtaExecutedContracts;

  @NonNull
  public final TextView viewCtaProofOfFund;

  public FragmentFullProgressPostAuctionBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView checkoutformSummary, @NonNull ToolbarGlobalBinding dlgToolbar,
      @NonNull TextView entityDocuments, @NonNull TextView executedContract,
      @NonNull ImageView ivCTick, @NonNull ImageView ivClosTick,
      @NonNull ImageView ivContactProgress, @NonNull ImageView ivContractTick,
      @NonNull ImageView ivETick, @NonNull ImageView ivHomeProgress,
      @NonNull ImageView ivHomeTick, @NonNull ImageView ivMirrorProgress,
      @NonNull ImageView ivMirrorTick, @NonNull ImageView ivSellerTick,
      @NonNull ImageView ivSoldTick, @NonNull ImageView ivStepProgress,
      @NonNull ImageView ivTick, @NonNull ImageView ivemd, @NonNull ImageView ivemdTick,
      @NonNull ImageView ivstepTick, @NonNull LinearLayout llActionRequiredCheckout,
      @NonNull LinearLayout llEmd, @NonNull Button postRegisterOrBidNowButton,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarLayout,
      @NonNull TextView proofOfFund, @NonNull RelativeLayout relaEmd,
      @NonNull RelativeLayout rlCheckoutDate, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlContractClosingDate, @NonNull RelativeLayout rlEmd,
      @NonNull LinearLayout rlEntity, @NonNull LinearLayout rlExecutedContract,
      @NonNull RelativeLayout rlMirror, @NonNull RelativeLayout rlSeller,
      @NonNull RelativeLayout rlStep, @NonNull LinearLayout rlcheckoutformSummary,
      @NonNull RelativeLayout rlproofOfFund, @NonNull View stepEmd, @NonNull View stepLine1,
      @NonNull View stepLine2, @NonNull View stepLine3, @NonNull Button submitConstract,
      @NonNull Button submitEmd, @NonNull TextView tvActionRequired,
      @NonNull TextView tvActionRequiredEmd, @NonNull TextView txtActionRequired,
      @NonNull TextView txtAllPartiesDate, @NonNull TextView txtCheckoutCompDate,
      @NonNull TextView txtClosing, @NonNull TextView txtClosingDocumentSentServicerStatus,
      @NonNull TextView txtContracts, @NonNull TextView txtDateCompleted,
      @NonNull TextView txtEmd, @NonNull TextView txtEmdCompleteDate,
      @NonNull TextView txtEstimatedClosingDate, @NonNull TextView txtLabelStep,
      @NonNull TextView txtOfferCheckout, @NonNull TextView txtOfferCompletion,
      @NonNull TextView txtProperlySold, @NonNull TextView txtSellerCompDate,
      @NonNull TextView txtSellerReview, @NonNull TextView txtSold, @NonNull TextView txtSoldStatus,
      @NonNull TextView txtSubmitemd, @NonNull TextView viewClosingDate,
      @NonNull TextView viewCtaCheckoutFormSummary, @NonNull TextView viewCtaEmdReceipt,
      @NonNull TextView viewCtaEntityDocument, @NonNull TextView viewCtaExecutedContracts,
      @NonNull TextView viewCtaProofOfFund) {
    // Assignments follow the parameter order, which is the same order bind uses when it calls this
    // constructor.
    this.rootLayout = rootLayout;
    this.checkoutformSummary = checkoutformSummary;
    // Stores the already built nested binding, not the raw included view.
    this.dlgToolbar = dlgToolbar;
    this.entityDocuments = entityDocuments;
    this.executedContract = executedContract;
    this.ivCTick = ivCTick;
    this.ivClosTick = ivClosTick;
    this.ivContactProgress = ivContactProgress;
    this.ivContractTick = ivContractTick;
    this.ivETick = ivETick;
    this.ivHomeProgress = ivHomeProgress;
    this.ivHomeTick = ivHomeTick;
    this.ivMirrorProgress = ivMirrorProgress;
    this.ivMirrorTick = ivMirrorTick;
    this.ivSellerTick = ivSellerTick;
    this.ivSoldTick = ivSoldTick;
    this.ivStepProgress = ivStepProgress;
    this.ivTick = ivTick;
    this.ivemd = ivemd;
    this.ivemdTick = ivemdTick;
    this.ivstepTick = ivstepTick;
    this.llActionRequiredCheckout = llActionRequiredCheckout;
    this.llEmd = llEmd;
    this.postRegisterOrBidNowButton = postRegisterOrBidNowButton;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.proofOfFund = proofOfFund;
    this.relaEmd = relaEmd;
    this.rlCheckoutDate = rlCheckoutDate;
    this.rlContract = rlContract;
    this.rlContractClosingDate = rlContractClosingDate;
    this.rlEmd = rlEmd;
    this.rlEntity = rlEntity;
    this.rlExecutedContract = rlExecutedContract;
    this.rlMirror = rlMirror;
    this.rlSeller = rlSeller;
    this.rlStep = rlStep;
    this.rlcheckoutformSummary = rlcheckoutformSummary;
    this.rlproofOfFund = rlproofOfFund;
    this.stepEmd = stepEmd;
    this.stepLine1 = stepLine1;
    this.stepLine2 = stepLine2;
    this.stepLine3 = stepLine3;
    this.submitConstract = submitConstract;
    this.submitEmd = submitEmd;
    this.tvActionRequired = tvActionRequired;
    this.tvActionRequiredEmd = tvActionRequiredEmd;
    this.txtActionRequired = txtActionRequired;
    this.txtAllPartiesDate = txtAllPartiesDate;
    this.txtCheckoutCompDate = txtCheckoutCompDate;
    this.txtClosing = txtClosing;
    this.txtClosingDocumentSentServicerStatus = txtClosingDocumentSentServicerStatus;
    this.txtContracts = txtContracts;
    this.txtDateCompleted = txtDateCompleted;
    this.txtEmd = txtEmd;
    this.txtEmdCompleteDate = txtEmdCompleteDate;
    this.txtEstimatedClosingDate = txtEstimatedClosingDate;
    this.txtLabelStep = txtLabelStep;
    this.txtOfferCheckout = txtOfferCheckout;
    this.txtOfferCompletion = txtOfferCompletion;
    this.txtProperlySold = txtProperlySold;
    this.txtSellerCompDate = txtSellerCompDate;
    this.txtSellerReview = txtSellerReview;
    this.txtSold = txtSold;
    this.txtSoldStatus = txtSoldStatus;
    this.txtSubmitemd = txtSubmitemd;
    this.viewClosingDate = viewClosingDate;
    this.viewCtaCheckoutFormSummary = viewCtaCheckoutFormSummary;
    this.viewCtaEmdReceipt = viewCtaEmdReceipt;
    this.viewCtaEntityDocument = viewCtaEntityDocument;
    this.viewCtaExecutedContracts = viewCtaExecutedContracts;
    this.viewCtaProofOfFund = viewCtaProofOfFund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root and never re-inflates, so repeated calls hand back the same view
    // instance.
    return rootLayout;
  }

  /**
   * Inflates with no parent. Because LayoutInflater has no parent to build LayoutParams from, the
   * layout_ attributes on the layout's root element are not applied, and the caller sets params
   * when adding the root somewhere.
   */
  @NonNull
  public static FragmentFullProgressPostAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination with a null
    // parent that avoids calling addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added to it directly. With a parent and false, the parent is used only to build layout
   * params.
   */
  @NonNull
  public static FragmentFullProgressPostAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // rather than the layout's own root, and bind needs the layout root so it can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_full_progress_post_auction, parent, false);
    // Attaching here, after inflation, gives the same result as attachToRoot true while keeping
    // hold of the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the failure on a missing id happen in bind, so both inflate methods
    // share its rules.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, such as a view a fragment already holds.
   * rootView must be the LinearLayout root of this layout. Lookups run in the order written, and
   * the first null one decides which id the exception reports.
   */
  @NonNull
  public static FragmentFullProgressPostAuctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Java labeled block: each break missingId jumps past the return to the statements after the
    // block. Those statements are reached only through a break, so falling out of the block
    // normally cannot happen.
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id that was just searched
      // for and not found.
      id = R.id.checkoutform_summary;
      // findChildViewById searches the children under rootView and returns null when nothing has
      // the id. The generic result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      TextView checkoutformSummary = ViewBindings.findChildViewById(rootView, id);
      if (checkoutformSummary == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      // Taken as a plain View because it is handed to ToolbarGlobalBinding.bind rather than stored
      // directly.
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. If it throws, that
      // exception leaves this method in place of the missing-id one.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      // Each following block repeats the same three steps (record id, look up, break on null); a
      // new view needs all three plus a field and a constructor argument.
      id = R.id.entityDocuments;
      TextView entityDocuments = ViewBindings.findChildViewById(rootView, id);
      if (entityDocuments == null) {
        break missingId;
      }

      id = R.id.executed_contract;
      TextView executedContract = ViewBindings.findChildViewById(rootView, id);
      if (executedContract == null) {
        break missingId;
      }

      id = R.id.ivCTick;
      ImageView ivCTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCTick == null) {
        break missingId;
      }

      id = R.id.ivClosTick;
      ImageView ivClosTick = ViewBindings.findChildViewById(rootView, id);
      if (ivClosTick == null) {
        break missingId;
      }

      id = R.id.iv_contact_progress;
      ImageView ivContactProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivContactProgress == null) {
        break missingId;
      }

      id = R.id.ivContractTick;
      ImageView ivContractTick = ViewBindings.findChildViewById(rootView, id);
      if (ivContractTick == null) {
        break missingId;
      }

      id = R.id.ivETick;
      ImageView ivETick = ViewBindings.findChildViewById(rootView, id);
      if (ivETick == null) {
        break missingId;
      }

      id = R.id.iv_home_progress;
      ImageView ivHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeProgress == null) {
        break missingId;
      }

      id = R.id.ivHomeTick;
      ImageView ivHomeTick = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTick == null) {
        break missingId;
      }

      id = R.id.iv_mirror_progress;
      ImageView ivMirrorProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorProgress == null) {
        break missingId;
      }

      id = R.id.ivMirrorTick;
      ImageView ivMirrorTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorTick == null) {
        break missingId;
      }

      id = R.id.ivSellerTick;
      ImageView ivSellerTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTick == null) {
        break missingId;
      }

      id = R.id.ivSoldTick;
      ImageView ivSoldTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldTick == null) {
        break missingId;
      }

      id = R.id.iv_step_progress;
      ImageView ivStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivStepProgress == null) {
        break missingId;
      }

      // Worked case: if every earlier lookup succeeded but nothing in the tree has R.id.ivTick,
      // this check breaks with id equal to R.id.ivTick. None of the later ids are looked up, and
      // the exception names ivTick even if later ids are missing too.
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivemd;
      ImageView ivemd = ViewBindings.findChildViewById(rootView, id);
      if (ivemd == null) {
        break missingId;
      }

      id = R.id.ivemdTick;
      ImageView ivemdTick = ViewBindings.findChildViewById(rootView, id);
      if (ivemdTick == null) {
        break missingId;
      }

      id = R.id.ivstepTick;
      ImageView ivstepTick = ViewBindings.findChildViewById(rootView, id);
      if (ivstepTick == null) {
        break missingId;
      }

      id = R.id.llActionRequiredCheckout;
      LinearLayout llActionRequiredCheckout = ViewBindings.findChildViewById(rootView, id);
      if (llActionRequiredCheckout == null) {
        break missingId;
      }

      id = R.id.llEmd;
      LinearLayout llEmd = ViewBindings.findChildViewById(rootView, id);
      if (llEmd == null) {
        break missingId;
      }

      // Declared as Button, so a plain TextView under this id would fail at the cast even though
      // Button extends TextView.
      id = R.id.post_register_or_bid_now_button;
      Button postRegisterOrBidNowButton = ViewBindings.findChildViewById(rootView, id);
      if (postRegisterOrBidNowButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressBarLayout is looked up independently of progressBar. Both must exist, but the code
      // does not check that one contains the other.
      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.proofOfFund;
      TextView proofOfFund = ViewBindings.findChildViewById(rootView, id);
      if (proofOfFund == null) {
        break missingId;
      }

      id = R.id.relaEmd;
      RelativeLayout relaEmd = ViewBindings.findChildViewById(rootView, id);
      if (relaEmd == null) {
        break missingId;
      }

      id = R.id.rlCheckoutDate;
      RelativeLayout rlCheckoutDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckoutDate == null) {
        break missingId;
      }

      id = R.id.rlContract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rlContractClosingDate;
      RelativeLayout rlContractClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (rlContractClosingDate == null) {
        break missingId;
      }

      id = R.id.rlEmd;
      RelativeLayout rlEmd = ViewBindings.findChildViewById(rootView, id);
      if (rlEmd == null) {
        break missingId;
      }

      id = R.id.rlEntity;
      LinearLayout rlEntity = ViewBindings.findChildViewById(rootView, id);
      if (rlEntity == null) {
        break missingId;
      }

      id = R.id.rlExecutedContract;
      LinearLayout rlExecutedContract = ViewBindings.findChildViewById(rootView, id);
      if (rlExecutedContract == null) {
        break missingId;
      }

      id = R.id.rlMirror;
      RelativeLayout rlMirror = ViewBindings.findChildViewById(rootView, id);
      if (rlMirror == null) {
        break missingId;
      }

      id = R.id.rlSeller;
      RelativeLayout rlSeller = ViewBindings.findChildViewById(rootView, id);
      if (rlSeller == null) {
        break missingId;
      }

      id = R.id.rlStep;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rlcheckoutform_summary;
      LinearLayout rlcheckoutformSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlcheckoutformSummary == null) {
        break missingId;
      }

      id = R.id.rlproofOfFund;
      RelativeLayout rlproofOfFund = ViewBindings.findChildViewById(rootView, id);
      if (rlproofOfFund == null) {
        break missingId;
      }

      // A View-typed lookup accepts any widget class under this id, so only absence, never a wrong
      // type, can make it fail.
      id = R.id.stepEmd;
      View stepEmd = ViewBindings.findChildViewById(rootView, id);
      if (stepEmd == null) {
        break missingId;
      }

      id = R.id.step_line1;
      View stepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine1 == null) {
        break missingId;
      }

      id = R.id.step_line2;
      View stepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2 == null) {
        break missingId;
      }

      id = R.id.step_line3;
      View stepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine3 == null) {
        break missingId;
      }

      // The id and field keep the submitConstract spelling. Renaming the id in the layout also
      // changes the R.id constant this line needs.
      id = R.id.submitConstract;
      Button submitConstract = ViewBindings.findChildViewById(rootView, id);
      if (submitConstract == null) {
        break missingId;
      }

      id = R.id.submitEmd;
      Button submitEmd = ViewBindings.findChildViewById(rootView, id);
      if (submitEmd == null) {
        break missingId;
      }

      id = R.id.tvActionRequired;
      TextView tvActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRequired == null) {
        break missingId;
      }

      id = R.id.tvActionRequiredEmd;
      TextView tvActionRequiredEmd = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRequiredEmd == null) {
        break missingId;
      }

      id = R.id.txtActionRequired;
      TextView txtActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtActionRequired == null) {
        break missingId;
      }

      id = R.id.txtAllPartiesDate;
      TextView txtAllPartiesDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAllPartiesDate == null) {
        break missingId;
      }

      id = R.id.txtCheckoutCompDate;
      TextView txtCheckoutCompDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutCompDate == null) {
        break missingId;
      }

      id = R.id.txt_closing;
      TextView txtClosing = ViewBindings.findChildViewById(rootView, id);
      if (txtClosing == null) {
        break missingId;
      }

      id = R.id.txt_closing_document_sent_servicer_status;
      TextView txtClosingDocumentSentServicerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingDocumentSentServicerStatus == null) {
        break missingId;
      }

      id = R.id.txt_contracts;
      TextView txtContracts = ViewBindings.findChildViewById(rootView, id);
      if (txtContracts == null) {
        break missingId;
      }

      id = R.id.txt_date_completed;
      TextView txtDateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtDateCompleted == null) {
        break missingId;
      }

      id = R.id.txt_emd;
      TextView txtEmd = ViewBindings.findChildViewById(rootView, id);
      if (txtEmd == null) {
        break missingId;
      }

      id = R.id.txtEmdCompleteDate;
      TextView txtEmdCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEmdCompleteDate == null) {
        break missingId;
      }

      id = R.id.txt_estimated_closing_date;
      TextView txtEstimatedClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedClosingDate == null) {
        break missingId;
      }

      id = R.id.txt_label_step;
      TextView txtLabelStep = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelStep == null) {
        break missingId;
      }

      id = R.id.txt_offer_checkout;
      TextView txtOfferCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferCheckout == null) {
        break missingId;
      }

      id = R.id.txt_offer_completion;
      TextView txtOfferCompletion = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferCompletion == null) {
        break missingId;
      }

      id = R.id.txt_properly_sold;
      TextView txtProperlySold = ViewBindings.findChildViewById(rootView, id);
      if (txtProperlySold == null) {
        break missingId;
      }

      id = R.id.txtSellerCompDate;
      TextView txtSellerCompDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerCompDate == null) {
        break missingId;
      }

      id = R.id.txt_seller_review;
      TextView txtSellerReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerReview == null) {
        break missingId;
      }

      id = R.id.txt_sold;
      TextView txtSold = ViewBindings.findChildViewById(rootView, id);
      if (txtSold == null) {
        break missingId;
      }

      id = R.id.txt_sold_status;
      TextView txtSoldStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldStatus == null) {
        break missingId;
      }

      id = R.id.txt_submitemd;
      TextView txtSubmitemd = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitemd == null) {
        break missingId;
      }

      id = R.id.view_closing_date;
      TextView viewClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (viewClosingDate == null) {
        break missingId;
      }

      id = R.id.view_cta_checkout_form_summary;
      TextView viewCtaCheckoutFormSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewCtaCheckoutFormSummary == null) {
        break missingId;
      }

      id = R.id.viewCtaEmdReceipt;
      TextView viewCtaEmdReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewCtaEmdReceipt == null) {
        break missingId;
      }

      id = R.id.view_cta_entity_document;
      TextView viewCtaEntityDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewCtaEntityDocument == null) {
        break missingId;
      }

      id = R.id.view_cta_executed_contracts;
      TextView viewCtaExecutedContracts = ViewBindings.findChildViewById(rootView, id);
      if (viewCtaExecutedContracts == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the constructor call.
      id = R.id.view_cta_proof_of_fund;
      TextView viewCtaProofOfFund = ViewBindings.findChildViewById(rootView, id);
      if (viewCtaProofOfFund == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the runs of ImageView and TextView, so swapping two of
      // them still compiles but stores views in the wrong fields. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentFullProgressPostAuctionBinding((LinearLayout) rootView, checkoutformSummary,
          binding_dlgToolbar, entityDocuments, executedContract, ivCTick, ivClosTick,
          ivContactProgress, ivContractTick, ivETick, ivHomeProgress, ivHomeTick, ivMirrorProgress,
          ivMirrorTick, ivSellerTick, ivSoldTick, ivStepProgress, ivTick, ivemd, ivemdTick,
          ivstepTick, llActionRequiredCheckout, llEmd, postRegisterOrBidNowButton, progressBar,
          progressBarLayout, proofOfFund, relaEmd, rlCheckoutDate, rlContract,
          rlContractClosingDate, rlEmd, rlEntity, rlExecutedContract, rlMirror, rlSeller, rlStep,
          rlcheckoutformSummary, rlproofOfFund, stepEmd, stepLine1, stepLine2, stepLine3,
          submitConstract, submitEmd, tvActionRequired, tvActionRequiredEmd, txtActionRequired,
          txtAllPartiesDate, txtCheckoutCompDate, txtClosing, txtClosingDocumentSentServicerStatus,
          txtContracts, txtDateCompleted, txtEmd, txtEmdCompleteDate, txtEstimatedClosingDate,
          txtLabelStep, txtOfferCheckout, txtOfferCompletion, txtProperlySold, txtSellerCompDate,
          txtSellerReview, txtSold, txtSoldStatus, txtSubmitemd, viewClosingDate,
          viewCtaCheckoutFormSummary, viewCtaEmdReceipt, viewCtaEntityDocument,
          viewCtaExecutedContracts, viewCtaProofOfFund);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName returns
    // the full name in package:type/entry form, so ivTick would appear ending in id/ivTick.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null. Callers that want
    // to recover from a mismatched layout must catch NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
