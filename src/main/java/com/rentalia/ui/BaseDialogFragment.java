/*
 * Base dialog fragment that, on every resume, logs a Screen metric, finds R.id.dlg_toolbar in its
 * view and applies a ToolbarMixin annotation to it, inflating the menu straight into the toolbar
 * and routing item clicks to onOptionsItemSelected. Titles follow the same resource-first
 * precedence as BaseActivity, but with no custom-title flag the view is blanked when neither
 * source is set.
 */
package com.rentalia.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.rentalia.R;
import com.rentalia.annotations.Screen;
import com.rentalia.annotations.ToolbarMixin;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

public class BaseDialogFragment extends DialogFragment implements Toolbar.OnMenuItemClickListener{

    protected Toolbar toolbar;

    @MenuRes
    protected int mMenuId = -1;
    @StringRes
    protected int mTitleId = R.string.no_title;
    protected CharSequence charTitle = null;
    @StringRes
    protected int mSubtitleId = R.string.no_title;
    public TextView titleView;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Always reports the click as handled, whatever onOptionsItemSelected returns.
        onOptionsItemSelected(item);
        return true;
    }
    public void handleToolbarMixin(ToolbarMixin toolbarMixin) {
        if (toolbarMixin == null || toolbar == null)
            return;

        if (toolbarMixin.TitleId() != R.string.no_title) {
            mTitleId = toolbarMixin.TitleId();
        }
        if (toolbarMixin.SubtitleId() != -1) {
            mSubtitleId = toolbarMixin.SubtitleId();
        }
        if (toolbarMixin.MenuId() != -1) {
            // Cleared first because this runs on every resume; without it each resume would add
            // another copy of the menu items.
            toolbar.getMenu().clear();
            mMenuId = toolbarMixin.MenuId();
            toolbar.setOnMenuItemClickListener(this);
            toolbar.inflateMenu(mMenuId);
        }

        if (toolbarMixin.NavIcon() != -1) {
            toolbar.setNavigationIcon(toolbarMixin.NavIcon());
        }
        // Navigation taps go through handleNavigationClicked, which dismisses by default and can
        // be overridden.
        toolbar.setNavigationOnClickListener(v -> handleNavigationClicked());
    }

    public void setTitle(CharSequence title) {
        charTitle = title;
        mTitleId = R.string.no_title;

        updateTitle();
    }

    public void setTitle(int titleId) {
        mTitleId = titleId;
        charTitle = null;

        updateTitle();
    }

    public void handleNavigationClicked() {
        dismiss();
    }
    public final void updateTitle() {
        if(titleView == null)
            return;
        if (mTitleId != R.string.no_title) {
            titleView.setText(mTitleId);
        }
        else if (charTitle != null) {
            titleView.setText(charTitle);
        }
        else {
            titleView.setText("");
        }
    }
    // Keep around the toolbar variable.
    @Override
    public void onResume() {
        super.onResume();

        // For metrics
        Class<?> myClass = this.getClass();
        if (myClass.isAnnotationPresent(Screen.class)) {
            Screen screenName = myClass.getAnnotation(Screen.class);
            if (!"".equals(screenName.value())) {
                // Logged before the view checks, so a dialog without a view or toolbar still
                // records the screen.
                MetricEventLogger.screenEvent(getActivity(), screenName.value());
            }
        }

        if (getView() == null || getActivity() == null) {
            return;
        }
        toolbar = getView().findViewById(R.id.dlg_toolbar);

        if (toolbar == null) {
            return;
        }
        // Set whatever our subclasses told us to set
        titleView = toolbar.findViewById(R.id.title);
        if(myClass.isAnnotationPresent(ToolbarMixin.class)) {
            ToolbarMixin toolbarMixin = myClass.getAnnotation(ToolbarMixin.class);
            handleToolbarMixin(toolbarMixin);
        }
        // Applies any setTitle call made before the toolbar was found.
        updateTitle();
    }
}
