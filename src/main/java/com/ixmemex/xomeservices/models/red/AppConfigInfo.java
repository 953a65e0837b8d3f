/*
 * Carries the app version policy, meaning the current version, whether updating is mandatory, its
 * message, the reminder interval and an upgrade flag. Gson maps JSON keys onto fields through
 * @SerializedName, and the constructor builds the same object from local values. isEqual compares
 * a fresh config with one read back from stored preferences.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {

    @SerializedName("isMandatory")
    private boolean ismandatory;

    @SerializedName("updateInterval")
    private int updateinterval;

    @SerializedName("versionDescription")
    private String versiondescription;

    @SerializedName("currentVersion")
    private String currentversion;

    @SerializedName("upgradeRequired")
    private boolean upgradenecessary;

    /**
     * Parameters are positional and map onto the fields as follows: reminderFrequency goes to
     * updateinterval, and upgradenessary goes to upgradenecessary.
     */
    public AppConfigInfo(String currentVersion, boolean isUpdateMandatory, String updateMessage, int reminderFrequency, boolean upgradenessary){
        currentversion = currentVersion;
        ismandatory = isUpdateMandatory;
        versiondescription = updateMessage;
        updateinterval = reminderFrequency;
        upgradenecessary = upgradenessary;
    }

    /**
     * Compares only the version name, the mandatory flag and the message, so configs that differ
     * only in reminder interval or upgrade flag count as equal. Both string getters replace null
     * with "", so a missing version equals an empty one.
     */
    public boolean isEqual (AppConfigInfo configFromPrefs){
        return getVersionName().equals(configFromPrefs.getVersionName())
                && getIsUpdateMandatory() == configFromPrefs.getIsUpdateMandatory()
                && getUpdateMessage().equals(configFromPrefs.getUpdateMessage());
    }


    public boolean getIsUpdateMandatory(){
        return ismandatory;
    }

    public int getReminderFrequency(){
        return updateinterval;
    }

    public String getUpdateMessage(){
        return versiondescription == null ? "" : versiondescription;
    }

    public String getVersionName(){
        return currentversion == null ? "" : currentversion;

    }

    public boolean isUpgradenecessary() {
        return upgradenecessary;
    }
}
