/*
 * Joins Java serialization with Gson's serializer and deserializer contracts, so one object can
 * convert a model type to and from JSON and also hand out, through getGson, a Gson that uses it.
 */
package com.ixmemex.xomeservices.models.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;

public interface ModelSerializable<T> extends Serializable, JsonSerializer<T>, JsonDeserializer<T> {
    public Gson getGson();
    @Override
    public abstract T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;

    @Override
    public abstract JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
