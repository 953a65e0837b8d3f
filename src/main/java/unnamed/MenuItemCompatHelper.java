/*
 * Sets accessibility content description or tooltip text on a support menu item, returning the
 * item the setter returns so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemCompatHelper {
  public static MenuItem setItemContentDescription(SupportMenuItem item, CharSequence contentDescription) {
    MenuItem menuItem = item.setContentDescription(contentDescription);
    return menuItem;
  }

  public static MenuItem setItemTooltipText(SupportMenuItem item, CharSequence tooltipText) {
    MenuItem menuItem = item.setTooltipText(tooltipText);
    return menuItem;
  }
}
