/*
 * LinearLayoutManager variant whose only change is to report predictive item animations as
 * unsupported.
 */
package com.rentalia.ui.favorites;

import androidx.recyclerview.widget.LinearLayoutManager;

class CustomLayoutManager extends LinearLayoutManager {

    @Override
    final public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    protected CustomLayoutManager() {
        super(null);
    }

}
