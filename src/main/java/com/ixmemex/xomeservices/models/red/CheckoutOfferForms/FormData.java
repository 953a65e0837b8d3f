/*
 * Collects a buyer's offer form: the amount and asset, the buyer, co-buyers, agent, company and
 * title company, premium and earnest-money figures, and yes/no choices. The constructor creates
 * empty nested objects, and clone copies them. Several money fields come in pairs, one int and one
 * String, each written by its own setter overload. Only the int side of each pair has a getter
 * here.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;
import java.util.ArrayList;

public class FormData implements Serializable, Cloneable {

    private boolean AcceptedLegal;
    private String Amount;
    private String AssetId;

    private Buyer buyer;
    private BuyerAgent buyerAgent;
    private double BuyerPremium;
    private String buyerType;
    private ArrayList<Buyer> coBuyers;
    private Company company;
    private double TotalPurchase;
    private ArrayList<String> disclaimers;
    private boolean hasAgent;
    private boolean hasCobuyer;
    private boolean hasCompany;
    private boolean hasTitleCompany;
    private boolean HasFinancePreApproval;
    private boolean HasProofOfFunds;
    /**
     * These two fields are public, unlike the rest, so callers can read them directly; this class
     * has setters for them but no getters.
     */
    public String RwUserId;
    public int Id;
    private boolean RequestsContactLender;
    private String transactionType;
    private TitleCompany titleCompany;
    private boolean AllowClosingCompanyInfo;
    private boolean allowClosingCompanyInfo;
    private int buyersPremiumMinimum;
    private int earnestMoney;
    private int earnestMoneyDepositMinimum;
    private int earnestMoneyDepositPercentage;
    private String BuyersPremiumMinimum;

    private double BuyersPremiumPercentage;
    private String EarnestMoney;
    private String EarnestMoneyDepositMinimum;
    private String EarnestMoneyDepositPercentage;
    private String MinAmount;
    private int minAmount;
    private boolean isPreAuctionOfferAsBid;
    /**
     * This field is boxed, so it starts null and stays null until setCounterOfferAmount runs.
     * Callers that unbox getCounterOfferAmount must handle null.
     */
    private Integer counterOfferAmount;
    /**
     * The constructor does not create paymentInfo, so it is null until set, and clone leaves the
     * copy sharing the same object.
     */
    private PaymentInfo paymentInfo;

    /**
     * super.clone copies every field value, so primitives and Strings are copied and other
     * references are shared. The next lines replace the buyer, company, agent and title company
     * with clones from their own clone methods. paymentInfo and disclaimers stay shared with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        FormData formData = (FormData) super.clone();
        formData.buyer = (Buyer) this.buyer.clone();
        formData.company = (Company) this.company.clone();
        formData.buyerAgent = (BuyerAgent) this.buyerAgent.clone();
        formData.titleCompany = (TitleCompany) this.titleCompany.clone();
        // ArrayList.clone is shallow. The copy is a new list holding the same Buyer objects, so
        // adding or removing a co-buyer affects only one form, but editing a co-buyer shows in
        // both.
        formData.coBuyers = (ArrayList<Buyer>) this.coBuyers.clone();
        return formData;
    }

    /**
     * New nested objects here mean a fresh FormData returns non-null buyer, agent, company and
     * title company, and can be cloned. The 4 is only the list's starting capacity; its size is 0.
     */
    public FormData() {
        this.titleCompany = new TitleCompany();
        this.buyerAgent = new BuyerAgent();
        this.buyer = new Buyer();
        this.company = new Company();
        this.coBuyers = new ArrayList<>(4);
    }

    /**
     * The int overloads write the camel-case fields that the int getters return. For example,
     * setEarnestMoney(500) makes getEarnestMoney() return 500, while setEarnestMoney("500") leaves
     * that value unchanged.
     */
    public void setBuyersPremiumMinimum(int val) {
        buyersPremiumMinimum = val;
    }

    public void setBuyersPremiumPercentage(double val) {
        BuyersPremiumPercentage = val;
    }

    public void setEarnestMoney(int val) {
        earnestMoney = val;
    }

    public void setEarnestMoneyDepositMinimum(int val) {
        earnestMoneyDepositMinimum = val;
    }

    public void setEarnestMoneyDepositPercentage(int val) {
        earnestMoneyDepositPercentage = val;
    }
    public void setMinAmount(int val) {
        minAmount = val;
    }

    /**
     * The String overloads store the text as given in the capitalized fields, with no parsing into
     * the int fields and no getter in this class.
     */
    public void setBuyersPremiumMinimum(String val) {
        BuyersPremiumMinimum = val;
    }

    /**
     * This overload unboxes its argument, so null throws NullPointerException. Otherwise it writes
     * the same double field as the overload above.
     */
    public void setBuyersPremiumPercentage(Double val) {
        BuyersPremiumPercentage = val;
    }

    public void setEarnestMoney(String val) {
        EarnestMoney = val;
    }

    public void setEarnestMoneyDepositMinimum(String val) {
        EarnestMoneyDepositMinimum = val;
    }

    public void setEarnestMoneyDepositPercentage(String val) {
        EarnestMoneyDepositPercentage = val;
    }

    public void setMinAmount(String val) {
        MinAmount = val;
    }

    public String getAmount() {
        return Amount;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public BuyerAgent getBuyerAgent() {
        return buyerAgent;
    }

    public double getBuyerPremium() {
        return BuyerPremium;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public int getBuyersPremiumMinimum() {
        return buyersPremiumMinimum;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show up in this form.
     */
    public ArrayList<Buyer> getCoBuyers() {
        return coBuyers;
    }

    public Company getCompany() {
        return company;
    }

    public Integer getCounterOfferAmount() {
        return counterOfferAmount;
    }

    public int getEarnestMoney() {
        return earnestMoney;
    }

    public int getEarnestMoneyDepositMinimum() {
        return earnestMoneyDepositMinimum;
    }

    public int getEarnestMoneyDepositPercentage() {
        return earnestMoneyDepositPercentage;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public TitleCompany getTitleCompany() {
        return titleCompany;
    }

    public double getTotalPurchase() {
        return TotalPurchase;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isAllowClosingCompanyInfo() {
        return AllowClosingCompanyInfo;
    }

    public boolean isHasAgent() {
        return hasAgent;
    }

    public boolean isHasCobuyer() {
        return hasCobuyer;
    }

    public boolean isHasCompany() {
        return hasCompany;
    }

    public boolean isHasTitleCompany() {
        return hasTitleCompany;
    }

    public boolean isRequestsContactLender() {
        return RequestsContactLender;
    }

    public void setAcceptedLegal(boolean acceptedLegal) {
        AcceptedLegal = acceptedLegal;
    }

    public void setAllowClosingCompanyInfo(boolean allowClosingCompanyInfo) {
        AllowClosingCompanyInfo = allowClosingCompanyInfo;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    /**
     * The setters store the reference as given. Passing null here, or to setCompany,
     * setBuyerAgent, setTitleCompany or setCoBuyers, makes a later clone throw
     * NullPointerException.
     */
    public void setBuyer(Buyer buyer) {
        this.buyer = buyer;
    }

    public void setBuyerAgent(BuyerAgent buyerAgent) {
        this.buyerAgent = buyerAgent;
    }

    public void setBuyerPremium(double buyerPremium) {
        BuyerPremium = buyerPremium;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    /**
     * Keeps the caller's own list, so later edits to that list change this form's co-buyers.
     */
    public void setCoBuyers(ArrayList<Buyer> coBuyers) {
        this.coBuyers = coBuyers;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCounterOfferAmount(Integer counterOfferAmount) {
        this.counterOfferAmount = counterOfferAmount;
    }

    public void setDisclaimers(ArrayList<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setHasAgent(boolean hasAgent) {
        this.hasAgent = hasAgent;
    }

    public void setHasCobuyer(boolean hasCobuyer) {
        this.hasCobuyer = hasCobuyer;
    }

    public void setHasCompany(boolean hasCompany) {
        this.hasCompany = hasCompany;
    }

    public void setHasFinancePreApproval(boolean hasFinancePreApproval) {
        HasFinancePreApproval = hasFinancePreApproval;
    }

    public void setHasProofOfFunds(boolean hasProofOfFunds) {
        HasProofOfFunds = hasProofOfFunds;
    }

    public void setHasTitleCompany(boolean hasTitleCompany) {
        this.hasTitleCompany = hasTitleCompany;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPreAuctionOfferAsBid(boolean preAuctionOfferAsBid) {
        isPreAuctionOfferAsBid = preAuctionOfferAsBid;
    }

    public void setRequestsContactLender(boolean requestsContactLender) {
        RequestsContactLender = requestsContactLender;
    }

    public void setRwUserId(String rwUserId) {
        RwUserId = rwUserId;
    }

    public void setTitleCompany(TitleCompany titleCompany) {
        this.titleCompany = titleCompany;
    }

    public void setTotalPurchase(double totalPurchase) {
        TotalPurchase = totalPurchase;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
