package com.rentalia.ui;

import android.os.Bundle;

/**
 * A listener for Fragments to receive results forwarded by {@link SuperActivity}.
 */
public interface OnFragmentActionListener {

    String FRAGMENT_ACTION = "fragmentAction";
    /**
     * Values for resultStatus. An int that was never set is 0, so it reads as failure.
     */
    int RESULT_FAILURE = 0;
    int RESULT_SUCCESS = 1;

    /**
     *
     * @param result a Bundle of Fragment result values.
     * @param resultStatus the status of the result. Should be either {@link #RESULT_FAILURE} or {@link #RESULT_SUCCESS}.
     */
    void onFragmentAction(Bundle result, int resultStatus);

}
