/*
 * Wraps one private SharedPreferences file named "app_preferences" with typed getters and setters,
 * and stores two SRPFilterState objects as Gson JSON under fixed keys. All writes go through a
 * single editor created at construction. The plain value setters commit synchronously, while the
 * filter-state setters and clearers apply asynchronously. Readers fall back to an empty string, 0,
 * false or a fresh SRPFilterState when a key is missing.
 */
package com.ixrelia.app.common.utility

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.google.gson.Gson
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState

class AppPreference(
    val context: Context
) {
    private var preferences: SharedPreferences = context.getSharedPreferences(
        "app_preferences", MODE_PRIVATE
    )
    /**
     * One editor is reused for every write, so changes put by one method are written by whichever
     * commit or apply runs next.
     */
    private var editor: SharedPreferences.Editor = preferences.edit()
    private val srpFilterStateKey = "srp_filter_state"
    private val favoriteFilterStateKey = "favorite_filter_state"

    init {
        preferences = context.getSharedPreferences(
            "app_preferences",
            MODE_PRIVATE
        )
        editor = preferences.edit()
    }

    fun saveStringInPreferences(key: String, value: String) {
        editor.putString(key, value)
        editor.commit()
    }

    fun clearFavoriteFilterStateFromPreferences() {
        // Clearing stores the JSON of a default state rather than removing the key, so containsKey
        // still reports the key afterwards.
        val clearState = SRPFilterState()
        val gson = Gson()
        val clearJson = gson.toJson(clearState)
        editor.putString(favoriteFilterStateKey, clearJson)
        editor.apply()
    }

    fun getFavoriteFilterStateFromPreferences(): SRPFilterState {
        val gson = Gson()
        val json = preferences.getString(favoriteFilterStateKey, "")!!
        // With no stored value the JSON is an empty string, for which Gson returns null, so the
        // elvis below yields a default state.
        val obj = gson.fromJson(json, SRPFilterState::class.java)
        return obj ?: SRPFilterState()
    }

    fun saveFavoriteFilterStateInPreferences(srpFilterState: SRPFilterState?) {
        val gson = Gson()
        // A null argument serializes to the JSON literal null, which the getter later reads back
        // as null and replaces with a default state.
        val json = gson.toJson(srpFilterState)
        editor.putString(favoriteFilterStateKey, json).apply()
    }

    fun clearSRPFilterStateFromPreferences() {
        val clearState = SRPFilterState()
        val gson = Gson()
        val clearJson = gson.toJson(clearState)
        editor.putString(srpFilterStateKey, clearJson)
        editor.apply()
    }

    fun getSRPFilterStateFromPreferences(): SRPFilterState {
        val gson = Gson()
        val json = preferences.getString(srpFilterStateKey, "")!!
        val obj = gson.fromJson(json, SRPFilterState::class.java)
        return obj ?: SRPFilterState()
    }

    fun saveSRPFilterStateInPreferences(srpFilterState: SRPFilterState?) {
        val gson = Gson()
        val json = gson.toJson(srpFilterState)
        editor.putString(srpFilterStateKey, json).apply()
    }

    fun getStringFromPreference(key: String): String? {
        return preferences.getString(key, "")
    }

    fun saveLongInPreferences(key: String, value: Long) {
        editor.putLong(key, value)
        editor.commit()
    }

    fun containsKey(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * A missing key and a stored 0 both return 0; call containsKey to tell them apart.
     */
    fun getLongFromPreference(key: String): Long {
        return preferences.getLong(key, 0)
    }

    fun saveBooleanInPreferences(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun getBooleanFromPreference(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun saveAPICallDone(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * This method will return boolean value of given key.
     */
    fun getAPICallDone(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }
}
