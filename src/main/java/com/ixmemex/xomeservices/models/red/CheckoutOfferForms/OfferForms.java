/*
 * Pairs one form's data with its name, status, type and whether the user has selected it. The
 * constructor creates an empty FormData, and clone copies that data through FormData.clone, so
 * each copy of a form can be edited on its own.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class OfferForms implements Serializable, Cloneable {

    private FormData formData;
    private String formName;
    private int formStatus;
    private boolean isSelected;
    private int offerFormType;

    /**
     * super.clone copies the name, status, type and selection values; formData is then replaced
     * with its own copy, which fails with NullPointerException if setFormData was given null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        OfferForms offerForms = (OfferForms) super.clone();
        offerForms.formData = (FormData) this.formData.clone();
        return offerForms;
    }

    public OfferForms() {
        this.formData = new FormData();
    }

    public FormData getFormData() {
        return formData;
    }

    public String getFormName() {
        return formName;
    }

    public int getFormStatus() {
        return formStatus;
    }

    public int getOfferFormType() {
        return offerFormType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Stores the reference as given, so the caller and this form share the same FormData until it
     * is cloned.
     */
    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormStatus(int formStatus) {
        this.formStatus = formStatus;
    }

    public void setOfferFormType(int offerFormType) {
        this.offerFormType = offerFormType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
