/*
 * Drives the buyer-information step of a checkout offer form: it builds the screen, fills an
 * OfferForms model from the user's choices, validates it and passes it to the host activity
 * through OnCheckOutFormActions. onCreateView reads the flow flags and listing from the arguments
 * and lays out one of three variants: purchase, template or edit. It fetches the user's contacts
 * in every flow and saved forms only in the purchase flow, then applies any form the host already
 * holds. The field offerForms is the shared state: the checkbox, radio and spinner listeners write
 * into its FormData, the add dialogs receive it, and UpdateFormView and refreshCoBuyers redraw
 * labels and rows from it. submitForm checks fields in a fixed order, copies listing and amount
 * data into FormData, then submits, saves a template or first asks for a template name.
 */
package com.rentalia.ui.checkoutform;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.CustomAlertDialogFragment;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.custom.RecyclerItemClickListener;
import com.rentalia.ui.custom.SwipeToDeleteInRecyclerView;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.MobileNumberUtil;
import com.rentalia.views.listener.MoneyTextWatcher;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.BuyerTypeEnum;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Address;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Buyer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.BuyerAgent;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Company;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.FormData;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.PaymentInfo;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.TitleCompany;
import com.ixmemex.xomeservices.models.red.Contact;
import com.ixmemex.xomeservices.models.red.ContactList;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.OfferFormStatus;
import com.ixmemex.xomeservices.models.red.OfferFormType;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BuyerInfoTextWatcher;

/**
 * A simple {@link Fragment} subclass. Activities that contain this fragment must implement the
 * {@link BuyerInfoFragment.OnCheckOutFormActions} interface to handle interaction events. Use the
 * {@link BuyerInfoFragment#newInstance} factory method to create an instance of this fragment.
 */
public class BuyerInfoFragment extends SuperFragment implements OnClickListener {
    public static String LISTING_OBJECT = "listing_object", ADD_TITLE_COMPANY_OBJECT = "title_company_object", ADD_AGENT_OBJECT = "agent_object", ADD_COMPANY_BUYER_OBJECT = "company_buyer", ADD_INDIVIDUAL_BUYER_OBJECT = "individual_buyer";

    public Spinner buyerTypeSpinner, preFilledFormSpinner;
    public FragmentManager fragmentManager;
    public EditText offerAmountEdit, preQualifyAmountEdit;
    public RecyclerView coBuyerRecyclerView;
    public TextView sellerPrefInfoText, buyerInfoText, titleCompanyNameText, agentNameText, buyerPremiumText, totalPurchaseText, checkoutFormTitle, agentSgeText, closingCompanyTitle, sellerDisclaimerText, disclaimerText, hbcfInfoText;
    /**
     * The two labels hold the summary text for each buyer type, so the buyer-type radio group can
     * swap buyerInfoText without re-reading the form; UpdateFormView recomputes both.
     * bidAmountText is the formatted counter-offer or bid amount that submitForm uses as the
     * lowest accepted HBCF offer.
     */
    public String individualBuyerLabel, companyBuyerLabel, selectedBuyerType, bidAmountText;
    public Button continueButton, saveAsNewButton;
    public CheckBox repByCompanySwitch, repByAgentSwitch, addCoBuyerCheckBox, preQualifySwitch, contactLenderSwitch, proofOfFundsCheckBox, saveFormCheckBox;
    public CoBuyerAdapter coBuyerAdapter;
    public ArrayList<CoBuyerView> coBuyerViews;
    public LinearLayout buyerInfoAmountLayout, contactLenderLayout, prefilledFormLayout;
    public OnCheckOutFormActions actionsListener;
    public OfferForms offerForms;
    /**
     * offerFormsList holds the saved OfferForms from the server. formNames holds the spinner
     * entries with a leading "select a form" entry, so spinner position p maps to offerFormsList
     * index p - 1.
     */
    public ArrayList offerFormsList, formNames;
    public CardView agentSgeCard, sellerDisclaimerCard;
    /**
     * ownItNow, isHbcf, isTemplateFlow and isEditForm come from the arguments and pick titles,
     * visible sections and the submit path. isCompanyBuyer follows the buyer-type radio group.
     * saveAsNew records which button started submitForm.
     */
    public boolean isCompanyBuyer, ownItNow, isHbcf, isTemplateFlow, isEditForm = false, saveAsNew;
    public ImageView addCoBuyerButton, prequalifyInfoIcon;
    public Listing listing;
    public RadioGroup paymentRadioGroup, buyerTypeRadioGroup;
    public RadioButton financingRadioButton;
    /**
     * Raised for the whole body of applyOfferForms. The title-company case of
     * checkedChangeListener checks it, so setChecked calls made while loading a form do not
     * replace the loaded title company.
     */
    public boolean isPopulatingForm = false;
    /**
     * selectionCount counts prefilled-form spinner events. selectedCoBuyerIndex is the row being
     * edited and is read by updateCoBuyerView. coBuyerCount is the number the next new co-buyer
     * row gets, so it stays one above the row count; with two rows it is 3.
     */
    public int selectionCount, selectedCoBuyerIndex, coBuyerCount = 1;
    public LinearLayout preQualifyAmountLayout, financeableContent, cashContent, agentInfoLayout, companyInfoLayout, coBuyerContainer;
    /**
     * Offer details from the host; onCreateView reads them twice, before and after the host form
     * is applied, and submitForm copies earnest money, counter-offer and minimum amount from them.
     */
    public CheckoutFormAdditionalFields additionalFields;
    /**
     * First contact returned by the contact request; null until that response arrives, in which
     * case choosing the blank spinner entry leaves the buyer unset.
     */
    public Contact contact;
    public final String prequalifyInfoTag = "prequalify_info_tag";
    /**
     * Created only in the purchase flow, so onDestroyView skips removal when it is null.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public static String CO_BUYER_POSISTION = "CoBuyerPos";
    public static String IS_SELLER_PREFERRED = "is_seller_preferred";


    /**
     * Maps the buyer-type spinner's display string to the service value stored in FormData.
     */
    public final AdapterView.OnItemSelectedListener buyerTypeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedBuyerType = parent.getItemAtPosition(position).toString();
            // The placeholder entry is skipped, so choosing it again keeps whatever buyer type was
            // stored before.
            if (!selectedBuyerType.equalsIgnoreCase(getString(R.string.spinner_default))) {
                offerForms.getFormData().setBuyerType(BuyerTypeEnum.getServiceValueFromDisplayString(selectedBuyerType).getServiceValue());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    public final AdapterView.OnItemSelectedListener preFilledFormListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only react from the second selection event on
            selectionCount = selectionCount + 1;
            if (selectionCount <= 1) {
                return;
            }
            // Position 0 is the "select a form" entry: it resets to an empty OfferForms and
            // refills the buyer from the cached contact.
            if (position == 0) {
                applyOfferForms(new OfferForms());
                setBuyerFromContact(BuyerInfoFragment.this, contact);
            } else if (offerFormsList != null && offerFormsList.size() > 0 && offerFormsList.size() >= position) {
                OfferForms selectedForm = (OfferForms) offerFormsList.get(position - 1);
                try {
                    ((NativeCheckoutformActivity) getActivity()).setGoToLegal(true);
                    // Applies a clone, so the object bound to the form and edited afterwards is
                    // not the entry held in offerFormsList.
                    applyOfferForms((OfferForms) selectedForm.clone());
                } catch (CloneNotSupportedException ex) {

                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * One listener serves all four checkboxes and dispatches on the view id.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.repByCompanySwitch:
                    if (!isPopulatingForm) {
                        // For listings with a seller title company, checked means use the seller's
                        // escrow and unchecked means the buyer supplies its own company; the
                        // section stays visible either way.
                        if (listing != null && AuctionUtils.isPropertyHasSellerTitleCompany(listing)) {
                            companyInfoLayout.setVisibility(View.VISIBLE);
                            sellerPrefInfoText.setVisibility(View.VISIBLE);
                            if (isChecked) {
                                sellerPrefInfoText.setText(getString(R.string.use_seller_escrow));
                                if (listing != null) {
                                    Listing.Attributes attributes = listing.getBiddingWidgetInfo().getAsset().getAttributes();
                                    if (attributes != null) {
                                        // Copies the seller's title company from the listing
                                        // attributes, with special characters stripped from the
                                        // phone, and shows its name.
                                        offerForms.getFormData().setTitleCompany(new TitleCompany(attributes.getSellerTitleCompany(), attributes.getSellerTitleContactName(), attributes.getSellerTitleEmail(), MobileNumberUtil.removeSpecialChar(attributes.getSellerTitlePhone()), true));
                                        titleCompanyNameText.setText(attributes.getSellerTitleCompany());
                                    }
                                } else {
                                    if(!isEditForm && !isTemplateFlow) {
                                        offerForms.getFormData().setTitleCompany(new TitleCompany());
                                        titleCompanyNameText.setText(getString(R.string.seller_pref));

                                    }
                                    else {
                                        offerForms.getFormData().setTitleCompany(new TitleCompany());
                                        titleCompanyNameText.setText(getString(R.string.seller_pref));
                                    }

                                }
                            } else {
                                // Switching to the buyer's own escrow drops the seller's company
                                // and resets the label so the buyer must fill the dialog.
                                sellerPrefInfoText.setText(getString(R.string.use_own_escrow));
                                offerForms.getFormData().setTitleCompany(new TitleCompany());
                                titleCompanyNameText.setText(getString(R.string.add_company));
                            }
                        } else {
                            // Without a seller title company the switch plainly shows or hides the
                            // section, and unchecking discards any entered company.
                            sellerPrefInfoText.setVisibility(View.GONE);
                            if (isChecked) {
                                companyInfoLayout.setVisibility(View.VISIBLE);
                            } else {
                                companyInfoLayout.setVisibility(View.GONE);
                                offerForms.getFormData().setTitleCompany(new TitleCompany());
                                titleCompanyNameText.setText(getString(R.string.add_company));
                            }
                        }
                    }
                    break;
                case R.id.repByAgentSwitch:

                    // The SGE agent card is hidden first, so it only shows when the switch is
                    // checked and the listing is an SGE property.
                    agentSgeCard.setVisibility(View.GONE);
                    if (isChecked) {
                        agentInfoLayout.setVisibility(View.VISIBLE);
                        if (AuctionUtils.isSGEProperty(listing)) {
                            agentSgeCard.setVisibility(View.VISIBLE);

                        }
                    } else {
                        agentInfoLayout.setVisibility(View.GONE);
                        // Unchecking discards the entered agent by replacing it with an empty
                        // BuyerAgent.
                        offerForms.getFormData().setBuyerAgent(new BuyerAgent());
                        agentNameText.setText(getString(R.string.add_broker));
                    }
                    break;
                case R.id.addCoBuyerCheckBox:
                    if (isChecked) {
                        addCoBuyerButton.setVisibility(View.VISIBLE);
                    } else {
                        addCoBuyerButton.setVisibility(View.GONE);
                        // Unticking clears both the co-buyers in the form and the visible rows,
                        // and restarts numbering at 1, so the two lists stay the same length.
                        offerForms.getFormData().setCoBuyers(new ArrayList(4));
                        coBuyerViews.removeAll(coBuyerViews);
                        coBuyerCount = 1;
                        coBuyerAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.preQualifySwitch:
                    if (isChecked) {
                        preQualifyAmountLayout.setVisibility(View.VISIBLE);
                    } else {
                        preQualifyAmountLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Refreshes the summary labels from the current offer form.
     */
    public void UpdateFormView() {
        if (offerForms != null) {
            FormData formData = offerForms.getFormData();
            if (formData != null) {
                // A title company that has not been filled in shows the "add company" prompt
                // instead of its name.
                if (formData.getTitleCompany() != null && formData.getTitleCompany().isHasFormFilled()) {
                    titleCompanyNameText.setText(formData.getTitleCompany().getName());
                } else {
                    titleCompanyNameText.setText(getString(R.string.add_company));
                }
                // In the template flow a filled title company with an empty name stands for the
                // seller's preference, so that label replaces the blank name.
                if (formData.getTitleCompany() != null && formData.getTitleCompany().getName() != null && formData.getTitleCompany().getName().equalsIgnoreCase("") && formData.getTitleCompany().isHasFormFilled() && isTemplateFlow)
                    titleCompanyNameText.setText(getString(R.string.seller_pref));

                if (formData.getBuyerAgent() != null && formData.getBuyerAgent().isHasFormFilled()) {
                    agentNameText.setText(formData.getBuyerAgent().getFirstName());
                } else {
                    agentNameText.setText(getString(R.string.add_broker));
                }
                if (formData.getBuyer() != null && formData.getBuyer().isHasFormFilled()) {
                    individualBuyerLabel = offerForms.getFormData().getBuyer().getFirstName();
                } else {
                    individualBuyerLabel = getResources().getString(R.string.buyerinfo_individual_buyer);
                }
                // The company name only becomes the label when the listing's seller code is not
                // "SGE"; with a null listing the placeholder is used as well.
                if (formData.getCompany() != null && formData.getCompany().isHasFormFilled() && listing != null && !listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerCode().equalsIgnoreCase("SGE")) {
                    companyBuyerLabel = formData.getCompany().getName();
                } else {
                    companyBuyerLabel = getResources().getString(R.string.buyerinfo_add_company);
                }
                // Only the label for the buyer type currently selected is shown; the other one is
                // kept for radioGroupListener.
                if (!isCompanyBuyer) {
                    buyerInfoText.setText(individualBuyerLabel);
                } else {
                    buyerInfoText.setText(companyBuyerLabel);
                }
                // Co-buyer rows are rebuilt from the same form, so this call also changes
                // addCoBuyerCheckBox.
                refreshCoBuyers(offerForms.getFormData());
            }
        }
    }

    /**
     * Registered on both the buyer-type and payment radio groups, so the ids of both groups are
     * handled in one switch.
     */
    public final RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.individualRadioButton:
                    buyerInfoText.setText(individualBuyerLabel);
                    isCompanyBuyer = false;
                    coBuyerContainer.setVisibility(View.VISIBLE);
                    break;
                // Choosing a company buyer hides the co-buyer section; submitForm also skips
                // co-buyer checks for company buyers.
                case R.id.companyRadioGroup:
                    buyerInfoText.setText(companyBuyerLabel);
                    isCompanyBuyer = true;
                    coBuyerContainer.setVisibility(View.GONE);
                    break;
                case R.id.radioFinancing:
                    financeableContent.setVisibility(View.VISIBLE);
                    cashContent.setVisibility(View.GONE);
                    // The contact-lender option only appears for HBCF offers on financeable
                    // listings; the same rule applies in onCreateView and applyOfferForms.
                    if (listing != null && isHbcf && listing.getBiddingWidgetInfo().isFinanceable()) {
                        contactLenderLayout.setVisibility(View.VISIBLE);
                    } else {
                        contactLenderLayout.setVisibility(View.GONE);
                    }
                    // The disclaimer text follows the payment type, financing or cash.
                    disclaimerText.setText(Html.fromHtml(getString(R.string.checkout_form_disclaimer_text)));
                    break;
                case R.id.radioCash:
                    financeableContent.setVisibility(View.GONE);
                    cashContent.setVisibility(View.VISIBLE);
                    disclaimerText.setText(Html.fromHtml(getString(R.string.checkout_form_disclaimer_text_cash)));
                    break;
            }
        }
    };

    public final SwipeToDeleteInRecyclerView.onViewDeletedListener swipeDeleteListener = new SwipeToDeleteInRecyclerView.onViewDeletedListener() {
        @Override
        public void onViewDeleted(int position) {
            // Passes forceDelete false, so onCoBuyerDeleted updates the form and labels without
            // calling coBuyerAdapter.removeItem.
            onCoBuyerDeleted(position, false);
        }

        @Override
        public void onViewEdit(int position) {
            // Stores the row first so updateCoBuyerView renames the right row when the dialog
            // returns a name.
            selectedCoBuyerIndex = position;
            showCoBuyerDialog(BuyerInfoFragment.this, position);
        }
    };

    /**
     * Row taps open the co-buyer dialog for that position and remember it in selectedCoBuyerIndex.
     */
    public final RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(getContext(), coBuyerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            selectedCoBuyerIndex = position;
            showCoBuyerDialog(BuyerInfoFragment.this, position);
        }

        @Override
        public void onLongItemClick(View view, int position) {

        }
    });

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment BuyerInfoFragment.
     */
    public static BuyerInfoFragment newInstance(boolean ownItNow, Listing listing, boolean hbcf, boolean isTemplateFlow, String offerAmount, boolean isEditForm) {
        BuyerInfoFragment fragment = new BuyerInfoFragment();

        Bundle args = new Bundle();
        // The own_it_now and hbcf keys are plain literals that onCreateView reads back with the
        // same strings, so both places must change together.
        args.putBoolean(CheckoutFormTemplateActivity.IS_CHECKOUT_FORM_TEMPLATE_FLOW, isTemplateFlow);
        args.putString(NativeCheckoutformActivity.CHECK_OUT_FORM_OFFER_AMT, offerAmount);
        args.putBoolean("own_it_now", ownItNow);
        args.putBoolean("hbcf", hbcf);
        args.putBoolean(CheckoutFormTemplateActivity.EDIT_CHECKOUT_FORM, isEditForm);
        args.putSerializable(NativeCheckoutformActivity.LISTING, listing);
        fragment.setArguments(args);
        return fragment;
    }

    public BuyerInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // OnCheckOutFormActions.
        actionsListener = (OnCheckOutFormActions) context;
    }

    /**
     * Builds a Buyer from a contact's home details and puts it into the fragment's current form;
     * null contact does nothing.
     */
    public static void setBuyerFromContact(BuyerInfoFragment fragment, Contact contact) {
        if (contact != null) {
            // The state code is derived from the state name, the full address is formatted from
            // five parts, and the country is always the United States string resource.
            Address address = new Address(contact.getHomeAddress1(), contact.getHomeAddress2(), contact.getHomeCity(), contact.getHomeStateOrProvince(), Util.getStateCodeForState(contact.getHomeStateOrProvince()), contact.getHomePostalCode(), String.format(fragment.getResources().getString(R.string.full_address_five_params), contact.getHomeAddress1(), contact.getHomeAddress2(), contact.getHomeCity(), contact.getHomeStateOrProvince(), contact.getHomePostalCode()), fragment.getString(R.string.united_states));
            // The mobile phone is stripped of special characters, and the first name fills both
            // the first-name and fourth argument slots.
            Buyer buyer = new Buyer(contact.getFirstName(), contact.getLastName(), MobileNumberUtil.removeSpecialChar(contact.getMobilePhone()), contact.getFirstName(), contact.getOfficePhone(), "", contact.getEmail(), address, true);
            fragment.offerForms.getFormData().setBuyer(buyer);
            fragment.buyerInfoText.setText(contact.getFirstName());
        }
    }


    /**
     * Each co-buyer position uses its own tag, so an existing dialog for that row is reused and a
     * second tap while it is showing does not open a duplicate.
     */
    public static void showCoBuyerDialog(BuyerInfoFragment fragment, int position) {

        AddCoBuyerDialogFragment addCoBuyerDialogFragment = (AddCoBuyerDialogFragment) fragment.fragmentManager
                .findFragmentByTag("fragment_add_cobuyer" + position);
        if (addCoBuyerDialogFragment == null) {
            addCoBuyerDialogFragment = AddCoBuyerDialogFragment.newInstance(position, fragment.offerForms);
        }
        if (!addCoBuyerDialogFragment.isAdded()) {
            addCoBuyerDialogFragment.show(fragment.fragmentManager,
                    "fragment_add_cobuyer" + position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs in a fixed order: bind views and listeners, read arguments, pick the flow
        // layout, set title-company defaults, apply the host form, apply financeability, then
        // fetch the contact.
        final View view = inflater.inflate(R.layout.fragment_checkoutform_buyer_info, container, false);
        new Paint();
        // Starts with an empty form so the listeners and defaults below have a FormData to write
        // to before any host form is applied.
        offerForms = new OfferForms();
        this.offerFormsList = new ArrayList();
        sellerDisclaimerText = (TextView) view.findViewById(R.id.sellerDisText);
        sellerDisclaimerText.setText(Html.fromHtml(getString(R.string.seller_disclaimer)));
        coBuyerViews = new ArrayList<>();
        coBuyerRecyclerView = (RecyclerView) view.findViewById(R.id.coBuyerRecyclerView);
        // The adapter shares the coBuyerViews list, so later edits to that list only need
        // notifyDataSetChanged.
        coBuyerAdapter = new CoBuyerAdapter(coBuyerViews);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        coBuyerRecyclerView.setLayoutManager(mLayoutManager);
        coBuyerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        coBuyerRecyclerView.setAdapter(coBuyerAdapter);
        coBuyerRecyclerView.addOnItemTouchListener(itemClickListener);
        disclaimerText = (TextView) view.findViewById(R.id.disclaimer_text);
        disclaimerText.setText(Html.fromHtml(getString(R.string.checkout_form_disclaimer_text)));
        // The activity's manager is used for every dialog, so the dialogs are found by tag across
        // this fragment's view recreations.
        fragmentManager = getActivity().getSupportFragmentManager();
        formNames = new ArrayList();
        financeableContent = (LinearLayout) view.findViewById(R.id.financiableContent);
        cashContent = (LinearLayout) view.findViewById(R.id.cashContent);
        agentInfoLayout = (LinearLayout) view.findViewById(R.id.agentInfoLayout);
        agentInfoLayout.setOnClickListener(this);
        companyInfoLayout = (LinearLayout) view.findViewById(R.id.companyInfoLayout);
        companyInfoLayout.setOnClickListener(this);
        preQualifyAmountLayout = (LinearLayout) view.findViewById(R.id.preQualifyAmountContent);
        paymentRadioGroup = (RadioGroup) view.findViewById(R.id.paymentRadioGroup);
        buyerTypeRadioGroup = (RadioGroup) view.findViewById(R.id.buyerTypeRadioGroup);
        preQualifySwitch = (CheckBox) view.findViewById(R.id.preQualifySwitch);
        preQualifySwitch.setOnCheckedChangeListener(checkedChangeListener);
        addCoBuyerCheckBox = (CheckBox) view.findViewById(R.id.addCoBuyerCheckBox);
        addCoBuyerCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        repByAgentSwitch = (CheckBox) view.findViewById(R.id.repByAgentSwitch);
        repByAgentSwitch.setOnCheckedChangeListener(checkedChangeListener);
        repByCompanySwitch = (CheckBox) view.findViewById(R.id.repByCompanySwitch);
        repByCompanySwitch.setOnCheckedChangeListener(checkedChangeListener);
        addCoBuyerButton = (ImageView) view.findViewById(R.id.addCoBuyerButton);
        addCoBuyerButton.setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.addBuyerInformation)).setOnClickListener(this);
        preFilledFormSpinner = (Spinner) view.findViewById(R.id.pre_filled_form);
        preFilledFormSpinner.setOnItemSelectedListener(preFilledFormListener);
        buyerInfoText = (TextView) view.findViewById(R.id.buyerInfotText);
        titleCompanyNameText = (TextView) view.findViewById(R.id.titleCompanyName);
        agentNameText = (TextView) view.findViewById(R.id.agentName);
        individualBuyerLabel = getResources().getString(R.string.buyerinfo_individual_buyer);
        companyBuyerLabel = getResources().getString(R.string.buyerinfo_add_company);
        buyerTypeSpinner = (Spinner) view.findViewById(R.id.buyer_type_spinner);
        buyerTypeSpinner.setOnItemSelectedListener(buyerTypeListener);
        offerAmountEdit = (EditText) view.findViewById(R.id.offerAmount);
        buyerPremiumText = (TextView) view.findViewById(R.id.buyerPremiumValue);
        totalPurchaseText = (TextView) view.findViewById(R.id.totalPurchaseValue);
        checkoutFormTitle = (TextView) view.findViewById(R.id.checkoutFormTitle);
        coBuyerContainer = (LinearLayout) view.findViewById(R.id.coBuyerContainer);
        preQualifyAmountEdit = (EditText) view.findViewById(R.id.preQualifyAmount);
        // The pre-qualify watcher gets null as its second argument, while the offer amount gets a
        // BuyerInfoTextWatcher below.
        preQualifyAmountEdit.addTextChangedListener(new MoneyTextWatcher(preQualifyAmountEdit, null));
        proofOfFundsCheckBox = (CheckBox) view.findViewById(R.id.proofOfFund);
        ((Button) view.findViewById(R.id.cancelButton)).setOnClickListener(this);
        continueButton = (Button) view.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(this);
        saveAsNewButton = (Button) view.findViewById(R.id.saveAsNewButton);
        saveAsNewButton.setOnClickListener(this);
        saveFormCheckBox = (CheckBox) view.findViewById(R.id.saveFormCheckbox);
        sellerPrefInfoText = (TextView) view.findViewById(R.id.sellerPrefInfo);
        sellerDisclaimerCard = (CardView) view.findViewById(R.id.sellerDisclaimerCardview);
        financingRadioButton = (RadioButton) view.findViewById(R.id.radioFinancing);
        buyerInfoAmountLayout = (LinearLayout) view.findViewById(R.id.buyerInfoAmountParentView);
        contactLenderSwitch = (CheckBox) view.findViewById(R.id.contactLenderSwitch);
        contactLenderLayout = (LinearLayout) view.findViewById(R.id.contactLenderParent);
        prefilledFormLayout = (LinearLayout) view.findViewById(R.id.choosePreFilledForm);
        hbcfInfoText = (TextView) view.findViewById(R.id.hbcfInfo);
        closingCompanyTitle = (TextView) view.findViewById(R.id.closingCompanyTitle);
        prequalifyInfoIcon = (ImageView) view.findViewById(R.id.prequalifyInfoIcon);
        agentSgeText = (TextView) view.findViewById(R.id.agentSGEText);
        agentSgeCard = (CardView) view.findViewById(R.id.agentSGELayout);
        agentSgeText.setText(Html.fromHtml(getString(R.string.checkout_form_sge_property_agent_message)));
        prequalifyInfoIcon.setOnClickListener(this);
        // Listeners are attached before the code below calls check and setChecked, so those calls
        // also run the handlers.
        paymentRadioGroup.setOnCheckedChangeListener(radioGroupListener);
        buyerTypeRadioGroup.setOnCheckedChangeListener(radioGroupListener);
        // Without arguments every flag stays false and listing stays null until the host supplies
        // one below.
        if (getArguments() != null) {
            String amount = getArguments().getString(NativeCheckoutformActivity.CHECK_OUT_FORM_OFFER_AMT);
            offerAmountEdit.setText(amount);
            listing = (Listing) getArguments().getSerializable(NativeCheckoutformActivity.LISTING);
            ownItNow = getArguments().getBoolean("own_it_now");
            isHbcf = getArguments().getBoolean("hbcf");
            isTemplateFlow = getArguments().getBoolean(CheckoutFormTemplateActivity.IS_CHECKOUT_FORM_TEMPLATE_FLOW);
            isEditForm = getArguments().getBoolean(CheckoutFormTemplateActivity.EDIT_CHECKOUT_FORM);
        }

        if (actionsListener != null) {
            additionalFields = actionsListener.getCheckoutFormAdditionalDetails();
        }
        if (additionalFields != null && additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getCounterOfferAmount() != null) {
            // A counter-offer wins over the listing's bid amount. intValue drops cents, so
            // 150000.75 is shown as 150,000. additionalFields is read from the host just above.
            bidAmountText = AuctionUtils.getCurrenyFormattedString(Double.valueOf(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getCounterOfferAmount().intValue()));
        } else if (listing != null) {
            // Without a counter-offer the listing's bid amount is used as is, already formatted.
            bidAmountText = listing.getBiddingWidgetInfo().getBidAmount();
        }

        // HBCF takes priority over own-it-now for the title, and only own-it-now locks the offer
        // amount.
        if (isHbcf) {
            checkoutFormTitle.setText(getString(R.string.hbcf_title));
            hbcfInfoText.setVisibility(View.VISIBLE);
            offerAmountEdit.setEnabled(true);
        } else {
            hbcfInfoText.setVisibility(View.GONE);
            if (ownItNow) {
                checkoutFormTitle.setText(getString(R.string.own_it_now));
                offerAmountEdit.setEnabled(false);
            } else {
                checkoutFormTitle.setText(getString(R.string.pre_auction_offer_title));
                offerAmountEdit.setEnabled(true);
            }
        }


        // Template and edit flows hide the amount and the save-form option. Edit shows Continue
        // labelled as save plus Save As New. Template shows only Save As New labelled as save, so
        // every template submit sets saveAsNew and asks for a name.
        if (isTemplateFlow || isEditForm) {
            buyerInfoAmountLayout.setVisibility(View.GONE);
            saveFormCheckBox.setVisibility(View.GONE);
            prefilledFormLayout.setVisibility(View.GONE);
            saveAsNewButton.setVisibility(View.VISIBLE);
            if (isEditForm) {
                continueButton.setText(getString(R.string.form_save_cap));
                continueButton.setVisibility(View.VISIBLE);
            } else {
                continueButton.setVisibility(View.GONE);
                saveAsNewButton.setText(getString(R.string.form_save_cap));
            }
        } else {
            buyerInfoAmountLayout.setVisibility(View.VISIBLE);

            // Clears focus on the offer amount whenever the page scrolls.
            scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    offerAmountEdit.clearFocus();
                }
            };
            view.findViewById(R.id.root_layout).getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

            // The watcher formats the typed amount, and updatePurchaseTotals runs once here so the
            // premium and total match the initial amount from the arguments.
            MoneyTextWatcher watcher = new MoneyTextWatcher(offerAmountEdit, new BuyerInfoTextWatcher(this));
            offerAmountEdit.addTextChangedListener(watcher);
            updatePurchaseTotals();
            Red.Api.fetchOfferForms().enqueue(new BaseCallback<ArrayList<OfferForms>>() {
                @Override
                public void onResponse(ArrayList<OfferForms> offerForms) {
                    // The response can arrive after the fragment has been detached, and
                    // getResources or getActivity would then fail, so it returns early.
                    if (!isAdded()) {
                        return;
                    }
                    if (offerForms != null) {
                        // An empty list hides the chooser, while a null list leaves it as laid
                        // out.
                        if (offerForms.size() != 0) {
                            formNames.add(getResources().getString(R.string.select_a_form));
                            for (OfferForms offerForm : offerForms) {
                                formNames.add(offerForm.getFormName());
                            }
                            // The response parameter shadows the offerForms field, so the list is
                            // stored through the outer instance.
                            BuyerInfoFragment.this.offerFormsList = offerForms;
                            ArrayAdapter<String> adapterOne = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, formNames);
                            adapterOne.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            preFilledFormSpinner.setAdapter(adapterOne);
                        } else {
                            prefilledFormLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
            continueButton.setText(getString(R.string.continue_form));
            saveFormCheckBox.setVisibility(View.VISIBLE);
            saveAsNewButton.setVisibility(View.GONE);
        }
        // SGE listings use their own title-company setup, except in template and edit flows, which
        // fall to the branches below.
        if (listing != null && listing.getBiddingWidgetInfo() != null && listing.getBiddingWidgetInfo().getAsset() != null && listing.getBiddingWidgetInfo().getAsset().getAttributes() != null && listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerCode() != null && listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerCode().equals("SGE") && !isTemplateFlow && !isEditForm) {
            setupSgeProperty();

        } else if (AuctionUtils.isPropertyHasSellerTitleCompany(listing)) {
            closingCompanyTitle.setText(getString(R.string.rep_by_company_seller));
            repByCompanySwitch.setBackgroundResource(R.drawable.checkbox_selector);
            // setChecked(true) runs checkedChangeListener while isPopulatingForm is false, and
            // this block then sets the seller's company and visibility directly.
            repByCompanySwitch.setChecked(true);
            if (listing != null) {
                Listing.Attributes attributes = listing.getBiddingWidgetInfo().getAsset().getAttributes();
                if (attributes != null) {
                    companyInfoLayout.setVisibility(View.VISIBLE);
                    offerForms.getFormData().setTitleCompany(new TitleCompany(attributes.getSellerTitleCompany(), attributes.getSellerTitleContactName(), attributes.getSellerTitleEmail(), MobileNumberUtil.removeSpecialChar(attributes.getSellerTitlePhone()), true));
                    titleCompanyNameText.setText(attributes.getSellerTitleCompany());
                }
            }
            else {
                companyInfoLayout.setVisibility(View.VISIBLE);
                offerForms.getFormData().setTitleCompany(new TitleCompany("", "", "", "", true));
                titleCompanyNameText.setText(getString(R.string.seller_pref));
            }
            sellerPrefInfoText.setVisibility(View.VISIBLE);
            sellerPrefInfoText.setText(getString(R.string.use_seller_escrow));
            sellerDisclaimerCard.setVisibility(View.VISIBLE);
        } else {
            // Listings without a seller title company use the toggle style and start with the
            // buyer's own company switched off.
            closingCompanyTitle.setText(getString(R.string.rep_by_company_buyer));
            sellerDisclaimerCard.setVisibility(View.GONE);
            sellerPrefInfoText.setVisibility(View.GONE);
            repByCompanySwitch.setBackgroundResource(R.drawable.toggle_selector);
            repByCompanySwitch.setChecked(false);
        }
        // Host values replace the listing and additional fields read above, and the host's form is
        // applied last, so it overrides the title-company defaults just set.
        if (actionsListener != null) {
            listing = actionsListener.getListing();
            additionalFields = actionsListener.getCheckoutFormAdditionalDetails();
            if (actionsListener.getCheckoutOfferForm() != null)
                applyOfferForms(actionsListener.getCheckoutOfferForm());
        }

        // Non-financeable listings lose the financing option, and checking cash runs
        // radioGroupListener to show the cash section.
        if (listing != null) {
            if (!listing.getBiddingWidgetInfo().isFinanceable()) {
                financingRadioButton.setVisibility(View.GONE);
                paymentRadioGroup.check(R.id.radioCash);
            }
            if (listing.getBiddingWidgetInfo().isFinanceable() && isHbcf) {
                contactLenderLayout.setVisibility(View.VISIBLE);
            }
        }

        // Runs in every flow, so when the response arrives the first contact replaces whatever
        // buyer the current form holds at that moment.
        Red.Api.getContact().enqueue(new Callback<ContactList>() {
            @Override
            public void onResponse(Call<ContactList> call, Response<ContactList> response) {
                if (!isAdded() || response.body() == null || response.body().size() == 0) {
                    return;
                }
                contact = response.body().get(0);
                setBuyerFromContact(BuyerInfoFragment.this, contact);
            }

            @Override
            public void onFailure(Call<ContactList> call, Throwable t) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Only the purchase flow created the listener, so template and edit views skip this.
        if (scrollChangedListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }


    /**
     * Binds the given form as the fragment's form without copying it, then sets the widgets to
     * match it. Forms without FormData are ignored.
     */
    public final void applyOfferForms(final OfferForms offerForms) {

        if (offerForms != null && offerForms.getFormData() != null) {

            isPopulatingForm = true;
            this.offerForms = offerForms;
            FormData formData = offerForms.getFormData();
            // Fills in a missing state code from the state name and a missing country with the
            // United States string, so later address checks see complete values.
            if (formData != null && formData.getBuyer() != null && formData.getBuyer().getAddress() != null) {
                if ((formData.getBuyer().getAddress().getStateCode() == null || formData.getBuyer().getAddress().getStateCode().equalsIgnoreCase("")) && formData.getBuyer().getAddress().getState() != null) {
                    formData.getBuyer().getAddress().setStateCode(Util.getStateCodeForState(formData.getBuyer().getAddress().getState()));

                }
                if (formData.getBuyer().getAddress().getCountry() == null || formData.getBuyer().getAddress().getCountry().equalsIgnoreCase("")) {
                    formData.getBuyer().getAddress().setCountry(getActivity().getString(R.string.united_states));
                }
            }

            // A form with a company selects the company buyer; otherwise the individual buyer is
            // marked filled only when a saved form is selected in the spinner.
            if (formData.isHasCompany()) {
                formData.getCompany().setHasFormFilled(true);
                buyerTypeRadioGroup.check(R.id.companyRadioGroup);
                isCompanyBuyer = true;
            } else {
                if (preFilledFormSpinner.getSelectedItemPosition() != 0) {
                    formData.getBuyer().setHasFormFilled(true);
                    buyerTypeRadioGroup.check(R.id.individualRadioButton);
                    isCompanyBuyer = false;
                }
            }
            // Labels are refreshed after the buyer type is known, since UpdateFormView picks the
            // label from isCompanyBuyer.
            UpdateFormView();
            // Buyer types that do not map to an enum reset the spinner to its placeholder, which
            // submitForm then rejects.
            if (BuyerTypeEnum.getBuyerType(formData.getBuyerType()) != null) {
                BuyerTypeEnum buyerTypeEnum = BuyerTypeEnum.getBuyerType(formData.getBuyerType());
                buyerTypeSpinner.setSelection(((BuyerTypeEnum) buyerTypeEnum).getPosition());
            } else {
                buyerTypeSpinner.setSelection(0);
            }

            // Forms that do not flag co-buyers have their list replaced by an empty one, so
            // refreshCoBuyers clears the rows.
            if (!formData.isHasCobuyer()) {
                formData.setCoBuyers(new ArrayList<Buyer>());
            }

            refreshCoBuyers(formData);

            // A saved agent turns the agent switch on and shows the agent's first name.
            if (formData.isHasAgent()) {
                repByAgentSwitch.setChecked(true);
                agentNameText.setText(formData.getBuyerAgent().getFirstName());
                formData.getBuyerAgent().setHasFormFilled(true);
            }
            // SGE properties never keep a saved agent: the switch is cleared and the agent
            // replaced, even if it was set just above.
            if (AuctionUtils.isSGEProperty(listing)) {
                repByAgentSwitch.setChecked(false);
                agentNameText.setText(getString(R.string.add_broker));
                if (formData.getBuyerAgent() != null) {
                    formData.getBuyerAgent().setHasFormFilled(false);
                }
                formData.setBuyerAgent(new BuyerAgent());
            }
            // The first matching branch sets the title-company switch. SGE listings get their own
            // setup; for seller-title listings a saved company means the buyer's own, so the
            // switch is cleared; for other listings it is checked.
            if (listing != null && "SGE".equalsIgnoreCase(listing.getBiddingWidgetInfo().getAsset().getAttributes().getSellerCode())) {

                setupSgeProperty();
            } else if (listing != null && formData.isHasTitleCompany() && AuctionUtils.isPropertyHasSellerTitleCompany(listing)) {
                repByCompanySwitch.setChecked(false);
                titleCompanyNameText.setText(formData.getTitleCompany().getName());
                formData.getTitleCompany().setHasFormFilled(true);
            } else if (listing != null && formData.isHasTitleCompany() && !AuctionUtils.isPropertyHasSellerTitleCompany(listing)) {
                companyInfoLayout.setVisibility(View.VISIBLE);
                repByCompanySwitch.setChecked(true);
                titleCompanyNameText.setText(formData.getTitleCompany().getName());
                formData.getTitleCompany().setHasFormFilled(true);
            } else if (listing != null && AuctionUtils.isPropertyHasSellerTitleCompany(listing) && !formData.isHasTitleCompany()) {
                repByCompanySwitch.setChecked(true);
                if (listing != null) {
                    Listing.Attributes attributes = listing.getBiddingWidgetInfo().getAsset().getAttributes();
                    if (attributes != null) {
                        offerForms.getFormData().setTitleCompany(new TitleCompany(attributes.getSellerTitleCompany(), attributes.getSellerTitleContactName(), attributes.getSellerTitleEmail(), MobileNumberUtil.removeSpecialChar(attributes.getSellerTitlePhone()), true));
                        titleCompanyNameText.setText(attributes.getSellerTitleCompany());
                    }
                }
            }

            // In edit mode a saved title company always shows with the switch checked, overriding
            // the branches above.
            if (isEditForm && formData.isHasTitleCompany()) {
                companyInfoLayout.setVisibility(View.VISIBLE);
                repByCompanySwitch.setChecked(true);
                titleCompanyNameText.setText(formData.getTitleCompany().getName());
                formData.getTitleCompany().setHasFormFilled(true);
            }

            final PaymentInfo paymentInfo = formData.getPaymentInfo();
            if (paymentInfo != null) {
                // In the purchase flow a null or non-financeable listing forces cash, keeping only
                // the proof-of-funds flag; template and edit flows restore the saved payment as
                // is.
                if (!isTemplateFlow && !isEditForm) {
                    if (listing == null || !listing.getBiddingWidgetInfo().isFinanceable()) {
                        paymentRadioGroup.check(R.id.radioCash);
                        if (paymentInfo.isHasProofOfFunds()) {
                            proofOfFundsCheckBox.setChecked(true);
                        }
                    } else {
                        if (formData.getPaymentInfo() != null) {
                            applyPaymentInfo(formData.getPaymentInfo());
                        }
                    }
                } else {
                    if (formData.getPaymentInfo() != null) {
                        applyPaymentInfo(formData.getPaymentInfo());
                    }
                }
            }

            // The contact-lender switch is only restored where that option is shown.
            if (listing != null && listing.getBiddingWidgetInfo().isFinanceable() && isHbcf) {
                if (formData.isRequestsContactLender()) {
                    contactLenderSwitch.setChecked(true);
                } else {
                    contactLenderSwitch.setChecked(false);
                }
            }
            // Cleared at the end so user toggles after loading run the full title-company handler
            // again.
            isPopulatingForm = false;
        }
    }

    /**
     * Selects financing when the saved payment type matches the financing string resource,
     * otherwise cash.
     */
    public final void applyPaymentInfo(PaymentInfo paymentInfo) {
        if (paymentInfo.getPaymentType().equalsIgnoreCase(getString(R.string.is_prefilled_form_financing))) {
            paymentRadioGroup.check(R.id.radioFinancing);
            if (paymentInfo.isHasFinancePreApproval()) {
                preQualifySwitch.setChecked(true);
            } else {
                preQualifySwitch.setChecked(false);
            }
            // A zero pre-qualified amount leaves the field as it was; other amounts are rounded to
            // whole units, so 123456.6 shows as 123457.
            if (paymentInfo.getPreQualifiedAmount() != 0) {
                preQualifyAmountEdit.setText(String.valueOf(Math.round((double) paymentInfo.getPreQualifiedAmount())));
            }
        } else {
            paymentRadioGroup.check(R.id.radioCash);
            if (paymentInfo.isHasProofOfFunds()) {
                proofOfFundsCheckBox.setChecked(true);
            }
        }
    }


    /**
     * Rebuilds the co-buyer rows from the form: row labels are numbered from 1, each row shows the
     * first name or an "add co-buyer" prompt, and every co-buyer is marked filled.
     */
    public final void refreshCoBuyers(FormData formData) {
        if (formData.getCoBuyers() != null && formData.getCoBuyers().size() > 0) {
            coBuyerCount = 1;
            coBuyerViews.removeAll(coBuyerViews);
            for (int index = 0; index < formData.getCoBuyers().size(); index++) {
                String coBuyerName;
                if (formData.getCoBuyers().get(index).getFirstName() != null && !formData.getCoBuyers().get(index).getFirstName().equalsIgnoreCase("")) {
                    coBuyerName = formData.getCoBuyers().get(index).getFirstName();
                } else {
                    coBuyerName = getString(R.string.addCobuyer);
                }
                CoBuyerView coBuyerView = new CoBuyerView(String.format(getContext().getString(R.string.new_co_buyer), coBuyerCount), coBuyerName);
                coBuyerViews.add(coBuyerView);
                coBuyerCount = coBuyerCount + 1;
                formData.getCoBuyers().get(index).setHasFormFilled(true);
            }
            // Ticking the box runs checkedChangeListener, which shows the add button.
            addCoBuyerCheckBox.setChecked(true);
            coBuyerAdapter.notifyDataSetChanged();
            new SwipeToDeleteInRecyclerView(getContext(), coBuyerRecyclerView, coBuyerAdapter, swipeDeleteListener);
        } else {
            coBuyerCount = 1;
            coBuyerViews.removeAll(coBuyerViews);
            // Unticking runs checkedChangeListener only if the box was ticked, and that handler
            // also resets the form's co-buyers to an empty list.
            addCoBuyerCheckBox.setChecked(false);
            coBuyerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Computes the buyer's premium as the listing's percentage of the offer, but never below the
     * listing's minimum. With 5 percent and a 2,500 minimum, 200,000 gives 10,000, while 20,000
     * gives 1,000 and shows 2,500.
     */
    public final void updatePurchaseTotals() {
        if (offerAmountEdit != null && !offerAmountEdit.getText().toString().equalsIgnoreCase("")) {
            Double offerAmount = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(offerAmountEdit.getText().toString()));
            Double buyerPremium = listing.getBiddingWidgetInfo().getBuyersPremiumPercentage() / 100.0 * offerAmount;
            if (buyerPremium > listing.getBiddingWidgetInfo().getBuyersPremiumMinimum()) {
                buyerPremiumText.setText(AuctionUtils.getCurrenyFormattedString(buyerPremium));
            } else {
                buyerPremiumText.setText(AuctionUtils.getCurrenyFormattedString(listing.getBiddingWidgetInfo().getBuyersPremiumMinimum()));
            }
        } else {
            // With no offer typed, the listing's own formatted premium is shown instead of a
            // computed one.
            buyerPremiumText.setText(listing.getBiddingWidgetInfo().getFormattedBuyersPremium() + "");
        }

        NumberFormat.getInstance(Locale.US);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        // The total is read back from the displayed premium, so it always matches what the user
        // sees: 200,000 plus 10,000 is shown as $210,000.00 in US currency format.
        Double buyerPremium = Double.valueOf(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(buyerPremiumText.getText().toString())));
        Double offerAmount = Double.valueOf(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(offerAmountEdit.getText().toString())));
        Double totalPurchasePrice = offerAmount + buyerPremium;
        totalPurchaseText.setText(format.format(totalPurchasePrice));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
            // Both buttons share submitForm; saveAsNew decides in the template and edit flows
            // whether a name is asked for.
            case R.id.continueButton: {
                saveAsNew = false;
                submitForm();
                break;
            }
            case R.id.saveAsNewButton: {
                saveAsNew = true;
                submitForm();
                break;
            }
            case R.id.agentInfoLayout: {
                // The dialog is reused by tag and shown only when not already added, so repeated
                // taps do not stack copies; the other dialogs below follow the same pattern.
                AddAgentDialogFragment addAgentDialogFragment = (AddAgentDialogFragment) fragmentManager
                        .findFragmentByTag("fragment_add_agent");
                if (addAgentDialogFragment == null) {
                    addAgentDialogFragment = AddAgentDialogFragment.newInstance(offerForms.getFormData().getBuyerAgent());
                }
                if (!addAgentDialogFragment.isAdded()) {
                    addAgentDialogFragment.show(fragmentManager,
                            "fragment_add_agent");
                }
                break;
            }
            case R.id.companyInfoLayout: {
                // The company dialog receives the switch state and whether this is the template
                // flow.
                AddCompanyTitleDialogFragment addCompanyTitleDialogFragment = (AddCompanyTitleDialogFragment) fragmentManager
                        .findFragmentByTag("fragment_add_company");
                if (addCompanyTitleDialogFragment == null) {
                    if (isTemplateFlow)
                        addCompanyTitleDialogFragment = AddCompanyTitleDialogFragment.newInstance(offerForms, listing, repByCompanySwitch.isChecked(), true);
                    else
                        addCompanyTitleDialogFragment = AddCompanyTitleDialogFragment.newInstance(offerForms, listing, repByCompanySwitch.isChecked(), false);

                }
                if (!addCompanyTitleDialogFragment.isAdded()) {
                    addCompanyTitleDialogFragment.show(fragmentManager,
                            "fragment_add_company");
                }
                break;
            }
            case R.id.addBuyerInformation: {
                // The buyer dialog opened depends on the buyer type currently selected.
                if (!isCompanyBuyer) {
                    AddIndividualBuyerDialogFragment addIndividualBuyerFragment = (AddIndividualBuyerDialogFragment) fragmentManager
                            .findFragmentByTag("fragment_add_buyer");
                    if (addIndividualBuyerFragment == null) {
                        addIndividualBuyerFragment = AddIndividualBuyerDialogFragment.newInstance(offerForms);
                    }
                    if (!addIndividualBuyerFragment.isAdded()) {
                        addIndividualBuyerFragment.show(fragmentManager,
                                "fragment_add_buyer");
                    }
                } else {
                    AddCompanyBuyerDialogFragment addCompanyBuyerDialogFragment = (AddCompanyBuyerDialogFragment) fragmentManager
                            .findFragmentByTag("fragment_add_company_buyer");
                    if (addCompanyBuyerDialogFragment == null) {
                        addCompanyBuyerDialogFragment = AddCompanyBuyerDialogFragment.newInstance(offerForms);
                    }
                    if (!addCompanyBuyerDialogFragment.isAdded()) {
                        addCompanyBuyerDialogFragment.show(fragmentManager,
                                "fragment_add_company_buyer");
                    }
                }
                break;
            }
            case R.id.cancelButton:
                // Cancel is handed to the host; this fragment does not discard the form itself.
                actionsListener.onCancelClicked();
                break;
            case R.id.prequalifyInfoIcon: {
                // Shows the pre-qualify explanation with a single OK button that only dismisses
                // it.
                CustomAlertDialogFragment.newInstance(null, getString(R.string.prequalify_info), getString(R.string.string_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null, true, true, null).show(getActivity().getSupportFragmentManager(), prequalifyInfoTag);
                break;
            }
            case R.id.addCoBuyerButton: {
                // coBuyerCount starts at 1, so the button adds rows numbered 1 to 4; after the
                // fourth it is 5 and taps do nothing until a row is deleted.
                if (coBuyerCount <= 4) {
                    CoBuyerView coBuyerView = new CoBuyerView(String.format(getContext().getString(R.string.new_co_buyer), coBuyerCount), getString(R.string.addCobuyer));
                    coBuyerViews.add(coBuyerView);
                    coBuyerAdapter.notifyDataSetChanged();
                    coBuyerCount = coBuyerCount + 1;
                    // An empty Buyer is appended with each row, so row index and co-buyer index
                    // stay aligned for the dialog position and for deletion.
                    offerForms.getFormData().getCoBuyers().add(new Buyer());
                    new SwipeToDeleteInRecyclerView(getContext(), coBuyerRecyclerView, coBuyerAdapter, swipeDeleteListener);
                }
                break;
            }
        }
    }

    /**
     * Sets up SGE listings: the seller-escrow switch and note are hidden, the title-company
     * section is forced visible with an empty company, and the disclaimer card shows the SGE
     * message.
     */
    public final void setupSgeProperty() {
        repByCompanySwitch.setBackgroundResource(R.drawable.checkbox_selector);
        repByCompanySwitch.setChecked(false);
        sellerDisclaimerCard.setVisibility(View.GONE);
        sellerPrefInfoText.setVisibility(View.GONE);
        repByCompanySwitch.setBackgroundResource(R.drawable.toggle_selector);
        repByCompanySwitch.setVisibility(View.GONE);
        closingCompanyTitle.setText(getString(R.string.title_company));
        companyInfoLayout.setVisibility(View.VISIBLE);
        // Any title company already in the form is discarded, so the buyer must enter one;
        // submitForm then requires all four of its fields.
        offerForms.getFormData().setTitleCompany(new TitleCompany());
        titleCompanyNameText.setText(getString(R.string.add_company));
        sellerDisclaimerCard.setVisibility(View.VISIBLE);
        sellerDisclaimerText.setText(Html.fromHtml(getString(R.string.checkout_form_sge_property_message)));
    }

    /**
     * Saves the current form as an active template under the given name and unticks the save box.
     * Both callbacks are empty, so the caller is not told whether the save worked.
     */
    public final void saveOfferForm(String name) {
        saveFormCheckBox.setChecked(false);
        offerForms.setFormName(name);
        offerForms.setFormStatus(OfferFormStatus.ACTIVE.getOfferStatus());
        Red.Api.saveOfferForm(offerForms).enqueue(new BaseCallback<Void>() {
            @Override
            public void onResponse(Void o) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Callbacks the host activity provides. getCheckoutOfferForm may return null; a non-null form
     * is applied when the view is created.
     */
    public interface OnCheckOutFormActions {
        void onFormSubmitted(OfferForms offerForms);

        void onCancelClicked();

        Listing getListing();

        CheckoutFormAdditionalFields getCheckoutFormAdditionalDetails();

        OfferForms getCheckoutOfferForm();
    }

    /**
     * Removes a co-buyer from the form when its index exists, lowers coBuyerCount and renumbers
     * the remaining rows. With forceDelete the adapter row is removed here too.
     */
    public void onCoBuyerDeleted(int position, boolean forceDelete) {
        if (offerForms == null) {
            return;
        }
        if (forceDelete) {
            coBuyerAdapter.removeItem(position);
        }
        FormData formData = offerForms.getFormData();
        if (formData != null && formData.getCoBuyers() != null && formData.getCoBuyers().size() > 0 && formData.getCoBuyers().size() > position) {

            formData.getCoBuyers().remove(position);
        }
        coBuyerCount--;
        // Labels are regenerated from the row index, so deleting row 2 of 3 leaves rows labelled 1
        // and 2 with their names kept.
        for (int index = 0; index < coBuyerViews.size(); index++) {
            coBuyerViews.set(index, new CoBuyerView(String.format(getContext().getString(R.string.new_co_buyer), index + 1), coBuyerViews.get(index).getCoBuyerName()));
        }
        coBuyerAdapter.notifyDataSetChanged();
    }

    /**
     * Renames the row at selectedCoBuyerIndex. That index is updated by a tap on a row in
     * itemClickListener and by the swipe-edit action.
     */
    public void updateCoBuyerView(String name) {
        if (offerForms == null) {
            return;
        }
        FormData formData = offerForms.getFormData();
        if (formData != null && formData.getCoBuyers() != null && formData.getCoBuyers().size() > 0) {
            // Keeps the row's label and replaces only its name; selectedCoBuyerIndex must be
            // within coBuyerViews.
            coBuyerViews.set(selectedCoBuyerIndex, new CoBuyerView(coBuyerViews.get(selectedCoBuyerIndex).getCoBuyerCount(), name));
            coBuyerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A title company is complete only when name, contact, email and mobile number are all
     * non-empty; null counts as incomplete.
     */
    public static boolean isTitleCompanyIncomplete(TitleCompany titleCompany) {
        return (titleCompany == null ||
                !isNonEmpty(titleCompany.getName()) ||
                !isNonEmpty(titleCompany.getContact()) ||
                !isNonEmpty(titleCompany.getEmailAddress()) ||
                !isNonEmpty(titleCompany.getMobileNumber()));
    }

    /**
     * Only null and the empty string count as empty; whitespace such as " " counts as a value.
     */
    public static boolean isNonEmpty(String value) {
        return value != null && !value.equalsIgnoreCase("");
    }

    /**
     * Purchase-flow prompt shown when the save box is ticked, prefilled with the chosen saved
     * form's name unless that name is empty.
     */
    public final void showSaveFormDialog(String formName) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_form_template_dialog);
        dialog.show();
        final TextView formNameView = (TextView) dialog.findViewById(R.id.formName);
        if (!formName.equalsIgnoreCase("")) {
            formNameView.setText(formName);
        }

        // Submitting without saving passes the form to the host unchanged.
        dialog.findViewById(R.id.withoutSaving).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                actionsListener.onFormSubmitted(offerForms);
                dialog.dismiss();

            }
        });


        dialog.findViewById(R.id.saveButton).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows an error on the field and keeps the dialog open.
                boolean isNameEmpty = formNameView.getText().toString().equalsIgnoreCase("");
                if (isNameEmpty) {
                    formNameView.setError(getString(R.string.form_name_empty_validation_string));
                } else {
                    dialog.dismiss();
                    // The save request is only queued, and the form is submitted right away
                    // without waiting for its response.
                    saveOfferForm(formNameView.getText().toString());
                    actionsListener.onFormSubmitted(offerForms);
                }
            }
        });

    }


    /**
     * Runs the checks in order and shows only the first error. Once all pass, it copies listing,
     * amount and payment data into FormData and ends by submitting, saving or asking for a name.
     */
    public final void submitForm() {
        // An empty or zero offer is rejected only in the purchase flow; template and edit forms
        // carry no amount.
        if (offerAmountEdit != null && (offerAmountEdit.getText().toString().equalsIgnoreCase("") || AuctionUtils.getUnFormattedCurrencyValue(offerAmountEdit.getText().toString()) == 0.00) && !isTemplateFlow && !isEditForm) {
            // A typed zero and an empty field get different messages.
            if (!offerAmountEdit.getText().toString().equalsIgnoreCase("") && AuctionUtils.getUnFormattedCurrencyValue(offerAmountEdit.getText().toString()) == 0.00) {
                showErrorDialog(getString(R.string.checkout_form_error_msg));
            } else {
                showErrorDialog(getString(R.string.error_pre_auction_offer_amt));
            }
        } else if (!(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(offerAmountEdit.getText().toString())) < AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(bidAmountText)) && isHbcf)) {
            // Spinner position 0 is the placeholder, so a buyer type must be chosen.
            if (buyerTypeSpinner.getSelectedItemPosition() == 0) {
                showErrorDialog(getString(R.string.error_buyer_type));
            } else if (buyerTypeRadioGroup.getCheckedRadioButtonId() == R.id.individualRadioButton && offerForms.getFormData().getBuyer() != null && !offerForms.getFormData().getBuyer().isHasFormFilled()) {
                showErrorDialog(getString(R.string.error_buyer_info_form));
            } else if (buyerTypeRadioGroup.getCheckedRadioButtonId() == R.id.individualRadioButton && offerForms.getFormData().getBuyer() != null && (offerForms.getFormData().getBuyer().getAddress().getAddressLine1() == null || offerForms.getFormData().getBuyer().getAddress().getState() == null || offerForms.getFormData().getBuyer().getAddress().getCity() == null || offerForms.getFormData().getBuyer().getAddress().getZipCode() == null)) {
                showErrorDialog(getString(R.string.error_buyer_info_form));
            } else if (buyerTypeRadioGroup.getCheckedRadioButtonId() == R.id.companyRadioGroup && !offerForms.getFormData().getCompany().isHasFormFilled()) {
                showErrorDialog(getString(R.string.error_company_info_form));
            } else if (addCoBuyerCheckBox.isChecked() && coBuyerViews.size() == 0 && buyerTypeRadioGroup.getCheckedRadioButtonId() != R.id.companyRadioGroup) {
                showErrorDialog(getString(R.string.error_add_one_co_buyer));
            } else {
                // Each co-buyer must have been filled and have a first name; company buyers skip
                // this because their co-buyers are hidden.
                if (coBuyerViews.size() > 0) {
                    boolean isValidCobuyers = true;
                    for (int i = 0; i < offerForms.getFormData().getCoBuyers().size(); i++) {
                        if (!offerForms.getFormData().getCoBuyers().get(i).isHasFormFilled() || offerForms.getFormData().getCoBuyers().get(i).getFirstName() == null) {
                            isValidCobuyers = false;
                            break;
                        }
                    }
                    if (buyerTypeRadioGroup.getCheckedRadioButtonId() != R.id.companyRadioGroup && !isValidCobuyers) {
                        showErrorDialog(getString(R.string.error_add_all_cobuyers));
                        return;
                    }
                }
                // With financing and pre-qualification on, the amount must be present and above
                // zero.
                if (paymentRadioGroup.getCheckedRadioButtonId() == R.id.radioFinancing && preQualifySwitch.isChecked() && preQualifyAmountEdit.getText().toString().equalsIgnoreCase("")) {
                    showErrorDialog(getString(R.string.error_enter_pre_qualify_amount));
                } else if (paymentRadioGroup.getCheckedRadioButtonId() == R.id.radioFinancing && preQualifySwitch.isChecked() && (AuctionUtils.getUnFormattedCurrencyValue(preQualifyAmountEdit.getText().toString()) == 0.00)) {
                    showErrorDialog(getString(R.string.error_enter_pre_qualify_amount_aboove_0));
                } else if (repByAgentSwitch.isChecked() && offerForms.getFormData().getBuyerAgent() == null) {
                    showErrorDialog(getString(R.string.error_agent_broker_form));
                } else if (repByAgentSwitch.isChecked() && !offerForms.getFormData().getBuyerAgent().isHasFormFilled()) {
                    showErrorDialog(getString(R.string.error_agent_broker_form));
                } else if (listing != null && AuctionUtils.isPropertyHasSellerTitleCompany(listing) && (offerForms.getFormData().getTitleCompany().getName() == null || offerForms.getFormData().getTitleCompany().getName().equalsIgnoreCase(""))) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else if (repByCompanySwitch.isChecked() && offerForms.getFormData().getTitleCompany() == null) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else if ((repByCompanySwitch.isChecked() && offerForms.getFormData().getTitleCompany().getName() == null) || (repByCompanySwitch.isChecked() && offerForms.getFormData().getTitleCompany().getName().equalsIgnoreCase("") && !isTemplateFlow)) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else if (repByCompanySwitch.isChecked() && !offerForms.getFormData().getTitleCompany().isHasFormFilled() && !isTemplateFlow) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else if (isTemplateFlow && repByCompanySwitch.isChecked() && isTitleCompanyIncomplete(offerForms.getFormData().getTitleCompany())) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else if (AuctionUtils.isSGEProperty(listing) && isTitleCompanyIncomplete(offerForms.getFormData().getTitleCompany())) {
                    showErrorDialog(getString(R.string.error_title_company_form));
                } else {

                    final FormData formData = offerForms.getFormData();
                    if (formData != null) {
                        if (listing != null) {
                            formData.setTransactionType(listing.getBiddingWidgetInfo().getAsset().getAttributes().getTransactionType());
                            // The premium minimum is stored as the text of its number, and the
                            // percentage is converted to a fraction, so 5 becomes 0.05.
                            formData.setBuyersPremiumMinimum(AuctionUtils.removeDollarFromString(String.valueOf(listing.getBiddingWidgetInfo().getBuyersPremiumMinimum())));
                            formData.setBuyersPremiumPercentage(Double.parseDouble(AuctionUtils.removeDollarFromString(String.valueOf(listing.getBiddingWidgetInfo().getBuyersPremiumPercentage()))) / 100);
                            formData.setAllowClosingCompanyInfo(listing.getBiddingWidgetInfo().getAsset().getAttributes().isAllowClosingCompanyInfo());
                            if(additionalFields != null && additionalFields.getCheckoutDetails() != null && additionalFields.getCheckoutDetails().getOfferInfo() != null) {
                                formData.setEarnestMoneyDepositMinimum(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getEarnestMoneyDepositMinimum());
                                formData.setEarnestMoney(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getEarnestMoney());
                                formData.setEarnestMoneyDepositPercentage(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getEarnestMoneyDepositPercentage());
                            }
                            formData.setHasCobuyer(addCoBuyerCheckBox.isChecked());
                            formData.setAssetId(listing.getListingId());
                        }
                        // Stored as the text of the parsed number, so an amount of 250000 becomes
                        // "250000.0".
                        formData.setAmount(String.valueOf(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(offerAmountEdit.getText().toString()))));
                        formData.setAcceptedLegal(true);
                        if (additionalFields != null) {
                            formData.setCounterOfferAmount(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getCounterOfferAmount());
                            formData.setMinAmount(additionalFields.getCheckoutDetails().getOfferInfo().getOfferDetails().getMinAmount());
                        }

                        // Premium and total are parsed from the displayed text, so they depend on
                        // updatePurchaseTotals having run for the current amount.
                        formData.setBuyerPremium(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(((buyerPremiumText.getText().toString())))));
                        formData.setTotalPurchase(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(((totalPurchaseText.getText().toString())))));
                        formData.setHasFinancePreApproval(preQualifySwitch.isChecked());
                        formData.setHasProofOfFunds(proofOfFundsCheckBox.isChecked());
                        // The contact-lender choice is only written when that option is visible;
                        // otherwise the form keeps its previous value.
                        if (contactLenderLayout.getVisibility() == View.VISIBLE) {
                            formData.setRequestsContactLender(contactLenderSwitch.isChecked());
                        }
                        // hasCobuyer ends false with no rows and true whenever the form lists
                        // co-buyers, replacing the checkbox value set above.
                        if (coBuyerViews.size() == 0) {
                            offerForms.getFormData().setHasCobuyer(false);
                        }

                        // Own-it-now takes priority over HBCF, and pre-auction is the default.
                        if (ownItNow) {
                            offerForms.setOfferFormType(OfferFormType.OWN_IT_NOW.getOfferFormType());
                        } else if (isHbcf) {
                            offerForms.setOfferFormType(OfferFormType.HBCF.getOfferFormType());
                        } else {
                            offerForms.setOfferFormType(OfferFormType.PRE_AUCTION_OFFER.getOfferFormType());
                        }
                        if (formData.getBuyerAgent() != null && formData.getBuyerAgent().isHasFormFilled()) {
                            formData.setHasAgent(true);
                        }
                        // Outside the template flow, a filled title company counts only when the
                        // switch differs from the listing's default: checked on a listing without
                        // a seller title company, unchecked on one with it.
                        boolean isSellerPreferredTitleCompany = false;
                        if (formData.getTitleCompany() != null && formData.getTitleCompany().isHasFormFilled() && !isTemplateFlow) {

                            if (listing != null)
                                isSellerPreferredTitleCompany = AuctionUtils.isPropertyHasSellerTitleCompany(listing);
                            boolean isChecked = repByCompanySwitch.isChecked();
                            if ((!isSellerPreferredTitleCompany && isChecked) || (isSellerPreferredTitleCompany && !isChecked)) {
                                formData.setHasTitleCompany(true);
                            } else {
                                formData.setHasTitleCompany(false);
                            }
                        } else if (formData.getTitleCompany() != null && formData.getTitleCompany().isHasFormFilled()) {
                            formData.setHasTitleCompany(true);
                        } else {
                            formData.setHasTitleCompany(false);
                        }
                        // An individual buyer with filled details drops any company from the form.
                        if (!isCompanyBuyer && formData.getBuyer() != null && formData.getBuyer().isHasFormFilled()) {
                            formData.setHasCompany(false);
                            formData.setCompany(new Company());
                        }
                        if (isCompanyBuyer && formData.getCompany() != null && formData.getCompany().isHasFormFilled()) {
                            formData.setHasCompany(true);
                        }
                        if (formData.getCoBuyers() != null && formData.getCoBuyers().size() > 0) {
                            formData.setHasCobuyer(true);
                        }

                        if (offerForms != null) {
                            // Payment info is rebuilt from the widgets and replaces the saved one;
                            // with pre-qualification on, the amount is rounded to a whole number.
                            PaymentInfo paymentInfo = new PaymentInfo();
                            if (paymentRadioGroup.getCheckedRadioButtonId() == R.id.radioFinancing) {
                                paymentInfo.setPaymentType(getString(R.string.is_prefilled_form_financing));
                                if (preQualifySwitch.isChecked()) {
                                    if (preQualifyAmountEdit != null && !preQualifyAmountEdit.getText().toString().equalsIgnoreCase("")) {
                                        paymentInfo.setHasFinancePreApproval(true);
                                        paymentInfo.setPreQualifiedAmount(Math.round(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(preQualifyAmountEdit.getText().toString()))));
                                    }
                                }
                            } else {
                                paymentInfo.setPaymentType(getString(R.string.is_prefilled_form_cash));
                                if (proofOfFundsCheckBox.isChecked()) {
                                    paymentInfo.setHasProofOfFunds(true);
                                } else {
                                    paymentInfo.setHasProofOfFunds(false);
                                }
                            }
                            offerForms.getFormData().setPaymentInfo(paymentInfo);
                            // With a listing present, the title-company flag is set again from the
                            // listing default and the switch alone, replacing the value set above.
                            if (listing != null) {
                                if ((!AuctionUtils.isPropertyHasSellerTitleCompany(listing) && repByCompanySwitch.isChecked())
                                        || (AuctionUtils.isPropertyHasSellerTitleCompany(listing) && !repByCompanySwitch.isChecked())) {
                                    offerForms.getFormData().setHasTitleCompany(true);
                                } else {
                                    offerForms.getFormData().setHasTitleCompany(false);
                                }
                            }
                            // Tells the native checkout activity whether the seller's title
                            // company is being used.
                            if (getActivity() instanceof NativeCheckoutformActivity) {
                                ((NativeCheckoutformActivity) getActivity()).setSellerPreferred(AuctionUtils.isPropertyHasSellerTitleCompany(listing) && repByCompanySwitch.isChecked());
                            }
                            // Save As New asks for a name in a dialog without the "without saving"
                            // option; Continue in edit mode saves under the form's existing name
                            // and submits at once.
                            if (isTemplateFlow || isEditForm) {
                                if (saveAsNew) {
                                    final Dialog dialog = new Dialog(getActivity());
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.save_form_template_dialog);
                                    dialog.show();
                                    final TextView formNameView = (TextView) dialog.findViewById(R.id.formName);
                                    dialog.findViewById(R.id.withoutSaving).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.saveButton).setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            boolean isNameEmpty = formNameView.getText().toString().equalsIgnoreCase("");
                                            if (isNameEmpty) {
                                                formNameView.setError(getString(R.string.form_name_empty_validation_string));
                                            } else {
                                                dialog.dismiss();
                                                saveOfferForm(formNameView.getText().toString());
                                                actionsListener.onFormSubmitted(offerForms);
                                            }
                                        }
                                    });
                                } else {
                                    saveOfferForm(offerForms.getFormName());
                                    actionsListener.onFormSubmitted(offerForms);
                                }
                            } else {
                                // In the purchase flow the form is saved only when the save box is
                                // ticked, and both dialog buttons submit afterwards.
                                if (saveFormCheckBox.isChecked()) {
                                    // The spinner uses formNames as its data, so its selected
                                    // position indexes formNames directly and prefills that saved
                                    // form's name.
                                    if (preFilledFormSpinner.getSelectedItemPosition() != 0 && formNames != null && formNames.size() > 0 && formNames.get(preFilledFormSpinner.getSelectedItemPosition()) != null) {
                                        showSaveFormDialog((String) formNames.get(preFilledFormSpinner.getSelectedItemPosition()));
                                    } else {
                                        showSaveFormDialog("");
                                    }
                                } else {
                                    actionsListener.onFormSubmitted(offerForms);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shows the HBCF minimum error with the bid or counter-offer amount inserted.
            showErrorDialog(String.format(getString(R.string.error_hbcf_amt), bidAmountText));
        }
    }
}
