/*
 * Saves and restores a FilterState as JSON under the key "state" in a private SharedPreferences
 * file named by prefsName. Both methods lock on the handler instance.
 */
package com.rentalia.ui.filter.state;

import android.content.Context;

import com.google.gson.Gson;
import com.ixmemex.xomeservices.models.state.ModelStateHandler;

public class FilterStateHandler implements ModelStateHandler<FilterState> {
	public transient String prefsName;

	public FilterStateHandler(String prefsName) {
		this.prefsName = prefsName;
	}

	@Override
	synchronized public FilterState onRestore(Context context) {
		String json = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
				.getString("state", "{}");
		// Gson uses FilterState's no-arg constructor, so with nothing saved the "{}" default gives
		// a state with the constructor defaults.
		return new Gson().fromJson(json, FilterState.class);
	}

	@Override
	synchronized public void onSave(Context activityBase, FilterState modelState) {
		String json = new Gson().toJson(modelState, FilterState.class);
		// apply updates the in-memory preferences at once and writes to disk in the background.
		activityBase.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
				.edit()
				.putString("state", json)
				.apply();
	}

}
