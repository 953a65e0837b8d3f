/*
 * Keeps two lists in a private SharedPreferences file. Recent searches are stored most recent
 * first as JSON strings under "location0" to "location(n-1)", with n under "NumLocations"; they
 * are read once into a cached list, and later changes update that cache and then write the whole
 * list back. User-selected locations are stored as one JSON array under "multi_location" and are
 * parsed fresh on each call. Adding a user-selected location also records it as a recent search.
 */
package com.rentalia.ui.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.models.red.RecentSearch;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecentLocationSearchesManager implements XomeService
{
    /**
     * Holds RecentSearch objects; null until loadRecentSearches first runs.
     */
    public ArrayList recentSearches;

    public final SharedPreferences  prefs;
    /**
     * One shared editor: puts from several methods stay pending until any apply.
     */
    public final SharedPreferences.Editor prefsEditor;

    public RecentLocationSearchesManager(Context context)
    {
        super();

        prefs   = context.getSharedPreferences("RecentLocationSearchesManager", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Reads storage only once per instance; after that the cached list is the source of truth.
     */
    public final void loadRecentSearches()
    {
        if (recentSearches != null)
            return;

        recentSearches = new ArrayList();
        SharedPreferences prefs = this.prefs;
        int size = prefs.getInt("NumLocations", 0);

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();

        for (int i = 0; i < size; i++)
        {
            String loc = prefs.getString("location" + i, null);
            // Throws NullPointerException if a key below the stored count is missing.
            Preconditions.checkNotNull(loc);
            recentSearches.add(gson.fromJson(loc, RecentSearch.class));
        }
    }

    /**
     * Does nothing when the new entry already equals the most recent one; otherwise removes equal
     * entries and moves it to the front, e.g. [B, A, C] plus A gives [A, B, C].
     */
    public void addLocation(RecentSearch newLocation)
    {
        loadRecentSearches();
        if (recentSearches.size() == 0 || !newLocation.equals(recentSearches.get(0)))
        {

            for (int i = 0; i < recentSearches.size() ; i++)
            {
                if (recentSearches.get(i).equals(newLocation))
                    recentSearches.remove(i);
            }

            recentSearches.add(0,newLocation);

            int i = 0;
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            // Rewrites every index from zero; keys at or beyond the new count are ignored on load,
            // because loading stops at the stored count.
            for (Iterator it = recentSearches.iterator(); it.hasNext();++i)
            {
                RecentSearch loc = (RecentSearch)it.next();
                String name = "location" + i;
                String val  = gson.toJson(loc, RecentSearch.class);
                prefsEditor.putString(name, val).apply();
            }

            prefsEditor.putInt("NumLocations",recentSearches.size()).apply();
        }
    }

    /**
     * A null stored string parses to null, treated as an empty list; duplicates by equals are not
     * appended.
     */
    public void addUserSelectedLocation(NamedLocation namedLocation)
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<NamedLocation>>(){}.getType();
        String loc = prefs.getString("multi_location", null);

        List<NamedLocation> locations = new ArrayList<>();
        List<NamedLocation> returnedLocations = gson.fromJson(loc, type);

        if(returnedLocations == null)
            returnedLocations = new ArrayList<>();

        for(int i=0; i < returnedLocations.size(); i++)
            locations.add(returnedLocations.get(i));

        if(!locations.contains(namedLocation))
        {
            locations.add(namedLocation);
            prefsEditor.putString("multi_location", gson.toJson(locations));
        }

        addLocation(new RecentSearch(namedLocation));

        // Commits the "multi_location" put, which addLocation may already have committed through
        // the shared editor.
        prefsEditor.apply();
    }

    public void clearUserSelectedLocation()
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<NamedLocation>>(){}.getType();
        // An empty default parses to null, so nothing is written when no list is stored.
        String loc = prefs.getString("multi_location", "");

        List<NamedLocation> locations = new ArrayList<>();
        List<NamedLocation> returnedLocations = gson.fromJson(loc, type);

        if(returnedLocations != null)
        {
            returnedLocations.clear();
            // Putting null removes the key.
            prefsEditor.putString("multi_location", null).apply();
            prefsEditor.apply();
        }
    }

    /**
     * Returns a copy so callers cannot change the cached list.
     */
    public List<RecentSearch> getRecentLocationSearches()
    {
        loadRecentSearches();
        return new ArrayList<>(recentSearches);
    }

    /**
     * Returns null when no list has been stored.
     */
    public List<NamedLocation> getUserSelectedLocations()
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<NamedLocation>>(){}.getType();
        String loc = prefs.getString("multi_location", null);

        List<NamedLocation> locations = new ArrayList<>();
        List<NamedLocation> returnedLocations = gson.fromJson(loc, type);

        return returnedLocations;
    }

    public void removeUserDeselectedLocation(NamedLocation namedLocation)
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<NamedLocation>>(){}.getType();
        String loc = prefs.getString("multi_location", "");

        List<NamedLocation> locations = new ArrayList<>();
        List<NamedLocation> returnedLocations = gson.fromJson(loc, type);

        if(returnedLocations != null && returnedLocations.contains(namedLocation))
        {
            // Removes only the first entry equal to namedLocation.
            returnedLocations.remove(namedLocation);
            prefsEditor.putString("multi_location", gson.toJson(returnedLocations)).apply();
        }

        prefsEditor.apply();
    }
}
