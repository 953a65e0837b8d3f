/*
 * Converts Date values to and from zone-less UTC text for Gson. getGson builds a Gson with this
 * object registered as the Date adapter, so Date values pass through deserialize when read and
 * serialize when written. Reading and writing use separate static patterns, and both are set to
 * UTC.
 */
package com.ixmemex.xomeservices.models.serializers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.util.TimeZone;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtcDateSerializer implements ModelSerializable<Date> {
	/**
	 * kk counts hours 1-24 and is used for parsing, so both 00 and 24 read as midnight.
	 * Output uses HH, so epoch 0 formats as 1970-01-01T00:00:00.
	 * There are no milliseconds or zone suffix.
	 */
	private final static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.US);
	private final static SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	static {
		// Without an explicit zone both formats would use the device default, and text would shift
		// by its offset from UTC.
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		outputFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	
	@Override
	public Gson getGson() {
		return new GsonBuilder().registerTypeAdapter(Date.class, this).create();
	}
	
	@Override
	public Date deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		try {
			// Text that does not match from its start is reported as a ParseException, which is
			// rethrown as JsonParseException so Gson stops the whole read.
			return formatter.parse(json.getAsString());
		} catch (ParseException e) {
			throw new JsonParseException(e);
		}
	}
	@Override
	public JsonElement serialize(Date src, Type typeOfSrc,
			JsonSerializationContext context) {
		// The text carries no zone marker, so it only round-trips because deserialize also assumes
		// UTC.
		return new JsonPrimitive(outputFormatter.format(src));
	}
}
