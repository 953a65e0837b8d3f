/*
 * Saves a model and restores it through an Android Context; the constants hold empty JSON object
 * and array text.
 */
package com.ixmemex.xomeservices.models.state;

import android.content.Context;

public interface ModelStateHandler<T> {
	public static final String EMPTY_OBJECT = "{}";
	public static final String EMPTY_LIST = "[]";
	
	void onSave(final Context context, T model);
	T onRestore(final Context context);
}
