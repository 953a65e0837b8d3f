/*
 * Resolves Android resource references in the config JSON, such as "@string/title", to integer
 * resource ids in the given package and wraps them in ResourceId. Malformed strings and names with
 * no matching resource both end up as id 0.
 */
package com.rentalia.config;

import android.content.res.Resources;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ResourceDeserializer implements JsonDeserializer<ResourceDeserializer.ResourceId> {
    private final static String TAG = "ResourceDeserializer";
    /**
     * Shared result for malformed input; Android never assigns 0 as a valid resource id.
     */
    private static final ResourceId NO_ID = new ResourceId(0);
    private final Resources resources;
    private final String packageName;

    public ResourceDeserializer(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    @Override
    public ResourceId deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        String resourceString = json.getAsString();

        if (resourceString == null) {
            return NO_ID;
        }

        String[] resParts = resourceString.split("/");
        // "@string/title" splits into "@string" and "title"; "title" alone or "a/b/c" returns
        // NO_ID.
        if (resParts.length != 2) {
            return NO_ID;
        }

        if (resParts[0].startsWith("@")) {
            resParts[0] = resParts[0].substring(1);
        }

        // Stripping "+" as well lets "@+id/name" resolve with type "id".
        if (resParts[0].startsWith("+")) {
            resParts[0] = resParts[0].substring(1);
        }

        // getIdentifier returns 0 when no such resource exists, so a missing name also gives id 0,
        // in a new ResourceId rather than NO_ID.
        int resId = resources.getIdentifier(resParts[1], resParts[0], packageName);
        return new ResourceId(resId);
    }

    public static class ResourceId {
        int id;

        public ResourceId(int id) {
            this.id = id;
        }

        public int getResourceId() {
            return id;
        }
    }
}
