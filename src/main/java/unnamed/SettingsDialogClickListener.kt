package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity

// kind 0 opens the app's system settings page, any other kind dismisses the dialog with a hint.
class SettingsDialogClickListener(val activity: SearchResultActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {
                // Builds a package: URI from this app's own id, so the settings action opens this
                // app's details page rather than a general list.
                val packageName = activity.getPackageName()
                val url: Uri = Uri.fromParts("package", packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(url)
                activity.startActivity(intent)
            }
            else -> {
                // dialog must be non-null here, or !! throws.
                dialog!!.dismiss()
                Toast.makeText(activity, "Enable notifications in settings to receive important updates.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
