/*
 * Persists the logged-in account as one JSON string under the key auresUserInfo in the default
 * SharedPreferences, with the CCU id kept under its own key. Every getter parses that JSON afresh
 * with Gson. The partial setters read the whole record, change one field and write the whole
 * record back through setAuresUserInfo, so a record should already be stored before they are
 * called. getLinkedDeviceIdOfCcu joins the stored device list with the stored CCU id. resetAuth
 * drops the account data but keeps the CCU id.
 */
package de.peldavan.HomeDroid.pushconnect.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import de.peldavan.HomeDroid.pushconnect.models.AuresUserInfoModel;
import de.peldavan.HomeDroid.pushconnect.models.AuresUserModel;
import de.peldavan.HomeDroid.pushconnect.models.DeviceModel;

import java.util.List;

public class PushConnectPreferences{

    /**
     * Returns null when no record is stored; otherwise it returns the parsed record's token, which
     * may itself be null.
     */
    public static String getPushConnectAuthToken(Context context) {
        AuresUserInfoModel auresUserInfo = getAuresUserInfo(context);
        if(auresUserInfo == null){
            return null;
        }
        return auresUserInfo.token;
    }

    /**
     * Overwrites the whole record; apply() updates the in-memory preferences at once and writes to
     * disk in the background, so a following get sees the new value.
     */
    public static void setAuresUserInfo(Context context, AuresUserInfoModel auresUserInfoModel) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("auresUserInfo", new Gson().toJson(auresUserInfoModel));
        editor.apply();
    }

    /**
     * Needs a stored record: it reads the record, replaces the user and writes the whole record
     * back.
     */
    public static void setAuresUserModel(Context context, AuresUserModel user){
        AuresUserInfoModel auresUserInfo = getAuresUserInfo(context);
        auresUserInfo.user = user;
        setAuresUserInfo(context, auresUserInfo);
    }

    /**
     * Does nothing when no record is stored; otherwise it replaces the user's device list and
     * rewrites the whole record.
     */
    public static void setDevices(Context context, List<DeviceModel> deviceModels) {
        AuresUserInfoModel auresUserInfo = getAuresUserInfo(context);
        if(auresUserInfo != null) {
            auresUserInfo.user.devices = deviceModels;
            setAuresUserInfo(context, auresUserInfo);
        }
    }
    /**
     * Returns null when no record is stored; otherwise it returns whatever list the stored user
     * carries.
     */
    public static List<DeviceModel> getDevices(Context context) {
        AuresUserInfoModel auresUserInfo = getAuresUserInfo(context);
        if(auresUserInfo != null) {
            return auresUserInfo.user.devices;
        }else{
            return null;
        }
    }

    /**
     * Gson returns null for a null string, so a missing key yields null. Each call builds a new
     * object, so changes to it are lost unless they are passed back to setAuresUserInfo.
     */
    public static AuresUserInfoModel getAuresUserInfo(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String auresUserInfo = sharedPreferences.getString("auresUserInfo", null);
        return new Gson().fromJson(auresUserInfo, AuresUserInfoModel.class);
    }

    /**
     * Scans the stored devices for the first one whose device_id equals the stored ccuId and
     * returns its numeric id. It returns null if either string is missing or nothing matches.
     * Example: ccuId "A1" with devices (3, "B2") and (8, "A1") returns 8.
     */
    public static Integer getLinkedDeviceIdOfCcu(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String auresUserInfo = sharedPreferences.getString("auresUserInfo", null);
        String ccuId = getCcuId(context);
        if(auresUserInfo != null && ccuId != null) {
            AuresUserInfoModel auresUserInfoParsed = new Gson().fromJson(auresUserInfo, AuresUserInfoModel.class);
            for (DeviceModel dev :
                    auresUserInfoParsed.user.devices) {
                if(dev.device_id.equals(ccuId)){
                    return dev.id;
                }
            }
        }
        return null;
    }

    /**
     * Removes the account record and the token key; ccuId is kept, so getCcuId still returns it
     * afterwards.
     */
    public static void resetAuth(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("pushConnectAuthToken");
        editor.remove("auresUserInfo");
        editor.apply();
    }

    /**
     * Stored under its own key, apart from the account JSON, so it is not tied to the login
     * record.
     */
    public static void setCcuId(Context context, String ccuId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ccuId", ccuId);
        editor.apply();
    }

    public static String getCcuId(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("ccuId", null);
    }
}
