package com.rentalia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentalia.annotations.DocApi;

import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * It is a store and retrieves private (configuration) values for classes.
 * <p>
 * Usage:
 * private Storage prefs = Storage.forClass(context, this.getClass());
 * // Get a value with default of false
 * prefs.get("value", false);
 */
@DocApi(Link = "https://wiki.example/display/HCE/Storage")
public class Storage extends Observable {

    /**
     * A bucket to store a set of default `key/value` pairs for a `Class`
     */
    public SharedPreferences prefs;
    /**
     * A class to be used as the collection grouping key
     */
    public Class type;

    /**
     * Return a key/value data store for a _cls_, backed by shared preferences
     * named after the class. Every call creates a new `Storage` instance.
     * For example:
     * private Storage prefs = Storage.forClass(this, this.getClass());
     */
    public static Storage forClass(Context context, Class cls) {
        // Instances for one class share a preferences file, but each has its own observers, so
        // changes made through one instance are not seen by another's observers.
        Storage instance = new Storage();
        instance.type = cls;
        instance.prefs = context.getSharedPreferences(cls.getName(), Context.MODE_PRIVATE);
        return instance;
    }

    public void clear() {
        // commit writes synchronously. clear does not notify observers.
        prefs.edit().clear().commit();
    }

    /**
     * Returns all stored key/values.
     */
    public Map<String, ?> all() {
        Map<String, ?> data = prefs.getAll();
        return data;
    }

    /**
     * A debug method, formats all key/values into a string that is not output anywhere
     */
    public void dump() {
        Map<String, ?> data = all();
        StringBuilder temp = new StringBuilder();

        temp.append("Storage.class => " + type.getName() + "\n");
        for (String key : data.keySet()) {
            String entry = String.format("%s %s\n", key, data.get(key).toString());
            temp.append(entry);
        }
    }

    /**
     * Retrieve the value for the key or store and return a default value for it
     *
     * @param key          The name of the value to retrieve (or store if it does not exist)
     * @param defaultValue The default value to return if no stored value exists
     */
    public <T> T get(String key, T defaultValue) {
        Map<String, ?> prefs = this.prefs.getAll();
        Object value = prefs.containsKey(key) ? prefs.get(key) : null;

        // The cast is unchecked. If the stored type differs from defaultValue's, the
        // ClassCastException appears at the caller's assignment, not here.
        if (value != null) {
            // Update or replace the value
            defaultValue = (T) value;
        }

        // Every get writes back and notifies observers, even when nothing changed.
        store(key, defaultValue); // Next access to these preferences will get this value
        return defaultValue;
    }

    public void store(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        putValue(editor, key, value);
        editor.commit();
    }

    /**
     * All keys share one editor and one commit, but observers are notified once per key before
     * that commit.
     */
    public void store(Map<String, Object> data) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : data.keySet()) {
            Object val = data.get(key);
            putValue(editor, key, val);
        }
        editor.commit();
    }

    /**
     * Put a single value into the editor and notify the observers
     *
     * @param editor The current editor from shared prefs
     * @param key    The name of the value
     * @param value  The value
     */
    public final void putValue(SharedPreferences.Editor editor, String key, Object value) {
        // Double and other unlisted types are dropped, yet observers are still notified. A Set is
        // assumed to hold only Strings.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        // Values of other types are not stored

        setChanged();
        // This reaches observers only because setChanged runs first. It fires before the caller
        // commits, so an observer reading prefs may still see the old value.
        if (value != null) notifyObservers(value);
        else notifyObservers();
    }

}
