/*
 * Enables the fragment's back-press callback only while its child back stack is empty, and
 * rechecks this on each stack change.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class PreferenceHeaderBackStackListener(val fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        fragment.onBackPressedCallback!!.isEnabled =
            fragment.childFragmentManager.backStackEntryCount == 0
    }
}
