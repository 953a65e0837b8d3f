package com.rentalia.views.validation.twoedittextrules;

import android.content.Context;

public class IsGreaterThanOrEqualTo implements TwoEditTextRule {
    public int messageRes;

    /**
     * messageRes is shown as it is, without format arguments.
     */
    public IsGreaterThanOrEqualTo(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean isValid(String input1, String input2) {
        //if either input is blank, we will default to true
        if(input1.isEmpty() || input2.isEmpty()){
            return true;
        }

        //try to convert the inputs into doubles
        //if it fails for either of them, return false
        try {
            double num1 = Double.parseDouble(input1);
            double num2 = Double.parseDouble(input2);

            // Compared as numbers, so "10" against "9.5" passes where a string compare would fail.
            return num1 >= num2;
        }catch (NumberFormatException e){
            return false;
        }
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getResources().getString(messageRes);
    }
}
