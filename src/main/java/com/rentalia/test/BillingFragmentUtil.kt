/*
 * Groups a stateless payment-form check that takes each card and billing value as a plain string
 * and yields one Boolean; as an object it needs no instance and keeps nothing between calls.
 */
package com.rentalia.test

object BillingFragmentUtil {

    fun validationForPayment(credtCardEditText: String, expiryEditText: String,
                             cvnEditText: String, billingInfoFirstNameEditText: String,
                             billingInfoLastNameEditText: String, billingInfoAddressLine1EditText: String,
                             billingInfoCityEditText: String, billingInfoZipCodeEditText: String,
                             billingInfoMobileEditText: String, billingInfoEmailEditText: String,
                             billingInfoCountrySpinner: String, billingInfoStateEditText: String):Boolean{

        var retBoolean: Boolean=true
        return retBoolean
    }
}
