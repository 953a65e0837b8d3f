/*
 * Shows five legal-document cards, fills each card's text label, and opens the matching document
 * feature when a card is tapped. onCreate looks up the cards, fills their labels, then registers
 * the activity as the one click listener for all five. onClick tells the cards apart by view id
 * and hands a feature key to a new NavigationCallbacks.
 */
package com.rentalia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;

@ToolbarMixin(setCustomTitle = true)
public class LegalActivity extends SuperActivity implements View.OnClickListener {

    public Activity activity;

    public ViewGroup auctionPartitionAgreement;
    public ViewGroup resAuctionPartitionAgreement;
    public ViewGroup licensing;
    public ViewGroup termsOfUse;
    public ViewGroup privacyPolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        setCustomTitle(getResources().getString(R.string.nav_legal));

        activity = this;


        // Each card is cast to CardView but kept as a ViewGroup. These lookups must come before
        // setLegalTexts and the listener calls below, which dereference the fields.
        auctionPartitionAgreement = (CardView) findViewById(R.id.auction_partition_agreement);
        resAuctionPartitionAgreement = (CardView) findViewById(R.id.res_auction_partition_agreement);
        licensing = (CardView) findViewById(R.id.licensing);
        termsOfUse = (CardView) findViewById(R.id.terms_of_use);
        privacyPolicy = (CardView) findViewById(R.id.privacy_policy);

        setLegalTexts();

        auctionPartitionAgreement.setOnClickListener(this);
        resAuctionPartitionAgreement.setOnClickListener(this);
        licensing.setOnClickListener(this);
        termsOfUse.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);
    }

    /**
     * Every card holds its own child with id legal_text, so the same id is searched inside each
     * card rather than on the activity, giving each card its own label.
     */
    public final void setLegalTexts() {
        ((TextView) auctionPartitionAgreement.findViewById(R.id.legal_text)).setText(R.string.legal_auction_participation_agreement);
        ((TextView) resAuctionPartitionAgreement.findViewById(R.id.legal_text)).setText(R.string.legal_res_auction_participation_agreement);
        ((TextView) licensing.findViewById(R.id.legal_text)).setText(R.string.legal_licensing);
        ((TextView) termsOfUse.findViewById(R.id.legal_text)).setText(R.string.legal_terms_of_use);
        ((TextView) privacyPolicy.findViewById(R.id.legal_text)).setText(R.string.legal_privacy_policy);
    }

    @Override
    public void onClick(View view) {
        // Only the five card ids are handled; a click from any other view falls through the switch
        // and does nothing. Each case builds a new NavigationCallbacks for this activity and
        // passes a fixed key naming the document.
        switch (view.getId()) {
            case R.id.auction_partition_agreement: {
                new NavigationCallbacks(this).navigateToFeature("legalAuctionParticipationAgreement");
                break;
            }
            case R.id.res_auction_partition_agreement: {
                new NavigationCallbacks(this).navigateToFeature("legalResAuctionParticipationAgreement");
                break;
            }
            case R.id.licensing: {
                new NavigationCallbacks(this).navigateToFeature("legalLicensing");
                break;
            }
            case R.id.terms_of_use: {
                new NavigationCallbacks(this).navigateToFeature("legalTermsOfUse");
                break;
            }
            case R.id.privacy_policy: {
                new NavigationCallbacks(this).navigateToFeature("legalPrivacyPolicy");
                break;
            }
        }
    }
}
