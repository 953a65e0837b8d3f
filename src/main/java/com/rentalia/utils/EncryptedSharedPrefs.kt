/*
 * Stores strings and booleans in an encrypted SharedPreferences file. The master key and
 * preferences are created once in init, and every read and write goes through that instance.
 */
package com.rentalia.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedSharedPrefs(context: Context, fileName: String) : IEncryptedSharedPreference {
    private val prefs: SharedPreferences?

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use the deterministic AES256_SIV scheme, so the same key always maps to the
        // same stored entry, while values use AES256_GCM.
        prefs = EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun getString(key: String): String? {
        return prefs?.getString(key, null)
    }

    override fun getBoolean(key: String): Boolean {
        // A missing key reads as false, whereas getString returns null for a missing key.
        return prefs?.getBoolean(key, false) ?: false
    }

    override fun putString(key: String, value: String) {
        val editor = prefs?.edit()
        editor?.putString(key, value)
        // apply() commits asynchronously, so later reads on this instance see the value at once
        // but the disk write happens afterwards.
        editor?.apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }
}
