// Stand-in for the CyberSource in-app payment SDK (not served by any registry): a payment service
// that declines. Written from the app's calls only (BillingViewModel).
package com.cybersource.inappsdk.datamodel.transaction.fields;

import com.cybersource.inappsdk.common.exceptions.SDKInvalidCardException;
import java.util.Calendar;

public class SDKCardData {
    public final String accountNumber, expirationMonth, expirationYear, cvNumber;
    public final SDKCardAccountNumberType type;

    SDKCardData(Builder b) {
        accountNumber = b.number; expirationMonth = b.month; expirationYear = b.year; cvNumber = b.cvn; type = b.type;
    }

    public static class Builder {
        private final String number, month, year;
        private String cvn;
        private SDKCardAccountNumberType type = SDKCardAccountNumberType.PAN;

        public Builder(String number, String month, String year) {
            this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
            this.month = month;
            this.year = year;
        }

        public Builder cvNumber(String v) { cvn = v; return this; }

        public Builder type(SDKCardAccountNumberType v) { type = v; return this; }

        /** Checks the number (Luhn), the expiry date and the security code. */
        public SDKCardData build() throws SDKInvalidCardException {
            if (!number.matches("\\d{12,19}") || !luhn(number)) throw new SDKInvalidCardException("Invalid card number");
            int m, y;
            try { m = Integer.parseInt(month); y = Integer.parseInt(year); } catch (RuntimeException e) { m = 0; y = 0; }
            if (y < 100) y += 2000;
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
            if (m < 1 || m > 12 || y < thisYear || (y == thisYear && m < thisMonth)) throw new SDKInvalidCardException("Invalid expiration date");
            if (cvn != null && !cvn.matches("\\d{3,4}")) throw new SDKInvalidCardException("Invalid security code");
            return new SDKCardData(this);
        }

        private static boolean luhn(String digits) {
            int sum = 0;
            for (int i = 0; i < digits.length(); i++) {
                int d = digits.charAt(digits.length() - 1 - i) - '0';
                if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
                sum += d;
            }
            return sum % 10 == 0;
        }
    }
}
