package com.rentalia.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A listener for {@link SuperActivity} to recieve callbacks from its Fragments.
 */
public interface OnFragmentCompleteListener {

    /**
     *
     * @param result a Bundle of Fragment result values.
     * @param resultStatus the status of the result.
     */
    void onFragmentComplete(Fragment fragment, Bundle result, int resultStatus);

}
