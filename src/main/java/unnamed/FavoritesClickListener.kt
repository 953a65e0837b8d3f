/*
 * Opens FavoritesActivity with the "Favorite" extra set to 1, then stores true under "isFavourite"
 * in the default shared preferences. Both branches of the action code run the same steps, so the
 * action value does not change the result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.rentalia.ui.favorites.view.FavoritesActivity

class FavoritesClickListener(
    val context: Context,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val intent = Intent(context, FavoritesActivity::class.java)
                intent.putExtra("Favorite", 1)
                context.startActivity(intent)
                val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                // The flag is written after the launch is requested. apply() updates the in-memory
                // preferences at once and writes them to disk in the background.
                editor?.putBoolean("isFavourite", true)?.apply()
            }
            else -> {
                val intent = Intent(context, FavoritesActivity::class.java)
                intent.putExtra("Favorite", 1)
                context.startActivity(intent)
                val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                editor?.putBoolean("isFavourite", true)?.apply()
            }
        }
    }
}
