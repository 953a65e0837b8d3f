/*
 * Applies window insets as padding on a view for each requested inset type. TOP sets the top
 * padding to the status bar height, BOTTOM sets the bottom padding to the keyboard inset while it
 * is visible or else the system bar inset, and HORIZONTAL sets start and end padding to the
 * largest side inset. Each type overwrites only its own sides and keeps the other padding as it
 * is.
 */
package unnamed

import android.view.View
import android.view.WindowInsets
import kotlin.comparisons.maxOf
import zendesk.core.ui.android.internal.xml.InsetType

class WindowInsetsPaddingListener(
    private val insetTypes: Array<InsetType>
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val isImeVisible = insets.isVisible(WindowInsets.Type.ime())
        insetTypes.forEach {
            when (it) {
                InsetType.TOP -> {
                    val statusBarHeight = insets.getInsets(WindowInsets.Type.statusBars()).top
                    view.setPadding(
                        view.paddingLeft,
                        statusBarHeight,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
                InsetType.BOTTOM -> {
                    // With the keyboard open its inset replaces the bar inset, e.g. a keyboard
                    // bottom of 800 px gives 800 px padding instead of a 48 px bar.
                    val navigationBarsHeight = if (isImeVisible) {
                        insets.getInsets(WindowInsets.Type.ime()).bottom
                    } else {
                        insets.getInsets(WindowInsets.Type.systemBars()).bottom
                    }
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        navigationBarsHeight
                    )
                }
                InsetType.HORIZONTAL -> {
                    val systemBarsInsets = insets.getInsets(WindowInsets.Type.systemBars())
                    val displayCutoutInsets = insets.getInsets(WindowInsets.Type.displayCutout())

                    // The largest of four values pads both sides alike: bars 0 and 0 with a right
                    // cutout of 120 give 120 on start and end.
                    val horizontalInset = systemBarsInsets.run {
                        maxOf(
                            right,
                            displayCutoutInsets.right,
                            left,
                            displayCutoutInsets.left
                        )
                    }

                    view.setPaddingRelative(
                        horizontalInset,
                        view.paddingTop,
                        horizontalInset,
                        view.paddingBottom
                    )
                }
                else -> Unit
            }
        }
        // The insets are returned unchanged, so whatever dispatches them next still sees all of
        // them.
        return insets
    }
}
