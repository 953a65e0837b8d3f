/*
 * Keeps cookie data in three different stores. Single named strings go through encrypted
 * preferences created in the constructor. A whole cookie map goes as Gson JSON under key "map" in
 * a private preferences file named "HashMap". Single HttpCookie objects go as JSON in the default
 * shared preferences. Each write uses apply(), so it is queued and written asynchronously, but
 * later reads in the same process already see the new value.
 */
package com.rentalia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.HttpCookie;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public class EncryptedPreferenceManager {

    /**
     * Encrypted store; if creating it throws, the error is only printed and this stays null.
     */
    public SharedPreferences preferences;
    public Context context;

    /**
     * The master key is an AES-256-GCM key; preference keys are encrypted with AES-256-SIV and
     * values with AES-256-GCM.
     */
    public EncryptedPreferenceManager(Context context) {
        try {
            this.context = context;

            // Use EncryptedSharedPreferences
            preferences = EncryptedSharedPreferences.create(
                    context,
                    "encrypted_preferences",
                    new MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the "cookies" entry of the encrypted store; the map written by saveCookies is
     * left untouched.
     */
    public void clearCookies() {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove("cookies");
        editor.apply();
    }

    public String getCookie(String name) {
        return preferences.getString(name, null);
    }

    /**
     * Reads what saveCookies wrote; when nothing is stored, the default is the JSON of an empty
     * map, so an empty map is returned rather than null.
     */
    public HashMap<String, HttpCookie> getCookies() {

        SharedPreferences preferences = context.getSharedPreferences("HashMap", Context.MODE_PRIVATE);
        String json = preferences.getString("map", new Gson().toJson(new HashMap<String, HttpCookie>()));
        TypeToken<HashMap<String, HttpCookie>> token = new TypeToken<HashMap<String, HttpCookie>>() {};
        return new Gson().fromJson(json, token.getType());
    }

    /**
     * Reads the default preferences; a missing key yields "", which Gson parses to null.
     */
    public HashMap<String, HttpCookie> getHashMap(String str){
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(str, "");
        TypeToken<HashMap<String, HttpCookie>> token = new TypeToken<HashMap<String, HttpCookie>>() {};
        return new Gson().fromJson(json, token.getType());
    }

    /**
     * Reads the JSON written by saveHashMap for the same key; a missing key yields null.
     */
    public HttpCookie getObject(String str){
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(str, "");
        return new Gson().fromJson(json, HttpCookie.class);
    }

    /**
     * Produces the same JSON that saveCookies stores, without writing it.
     */
    public String hashMapToJson(HashMap<String , HttpCookie > cookies){
        Gson gson = new Gson();
        return gson.toJson(cookies);
    }

    public void removeCookie(String name) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(name);
        editor.apply();
    }

    public void saveCookie(String name, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    /**
     * Overwrites the whole stored map each time; entries are not merged with a previous save.
     */
    public void saveCookies(HashMap<String,HttpCookie> cookies){
        Gson gson = new Gson();
        String json = gson.toJson(cookies);
        SharedPreferences sharedPreferences = context.getSharedPreferences("HashMap", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("map", json);
        editor.apply();
    }

    public void saveHashMap(String str, HttpCookie obj){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(str, new Gson().toJson(obj));
        editor.apply();
    }
}
