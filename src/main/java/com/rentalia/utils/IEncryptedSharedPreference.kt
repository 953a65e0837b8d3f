/*
 * Contract for key-based storage of strings and booleans, with nullable reads.
 */
package com.rentalia.utils

interface IEncryptedSharedPreference {

    fun putString(key: String, value: String)

    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean?

}
