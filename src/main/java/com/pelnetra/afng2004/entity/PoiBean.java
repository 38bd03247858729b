/*
 * Moves one place around the app in two forms: a Parcel for passing between screens, and JSON that
 * ListCacheConfig keeps in preferences. The parcel holds every field in a fixed order. The JSON
 * form leaves out check, so a place read back from storage is always unchecked. equals and
 * hashCode use the same three fields, so favourite lists can find and remove a place by value even
 * when its address or type differ.
 */
package com.pelnetra.afng2004.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place: the app's current location, a search result, a route end, home, company or a
 * favourite. Two beans are equal when name and coordinates match.
 */
public class PoiBean implements Parcelable {
    private String name;
    private String newName;
    private String address;
    private String city;
    private String adcode;
    private String uid;
    private String info;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    /**
     * Defaults to POINT, so a bean built with the no-argument constructor, or read from JSON with
     * no valid type, counts as a plain place.
     */
    private TypePoi typePoi = TypePoi.POINT;
    private boolean check;

    public PoiBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other shifts every later value.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        newName = in.readString();
        address = in.readString();
        city = in.readString();
        adcode = in.readString();
        uid = in.readString();
        info = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        accuracy = in.readFloat();
        // The type travels as its ordinal, so both sides must share the same constant order; a
        // number out of range throws ArrayIndexOutOfBoundsException.
        typePoi = TypePoi.values()[in.readInt()];
        // Parcel has no boolean field here, so check travels as 1 or 0.
        check = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(newName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(uid);
        dest.writeString(info);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeFloat(accuracy);
        dest.writeInt(typePoi.ordinal());
        dest.writeInt(check ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild beans from a parcel.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    /**
     * Throws because JSONObject rejects NaN or infinite doubles. A null string removes its key,
     * and fromJSON then reads it back as null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("newName", newName);
        json.put("address", address);
        json.put("city", city);
        json.put("adcode", adcode);
        json.put("uid", uid);
        json.put("info", info);
        json.put("latitude", latitude);
        json.put("longitude", longitude);
        json.put("altitude", altitude);
        // JSONObject has no float put, so accuracy is widened here and narrowed again in fromJSON.
        json.put("accuracy", (double) accuracy);
        // Stored by name rather than ordinal, so saved places keep their type even if constants
        // are reordered.
        json.put("typePoi", typePoi.name());
        return json;
    }

    public void fromJSON(JSONObject json) {
        // A missing key falls back to null rather than an empty string, matching a field that was
        // never set.
        name = json.optString("name", null);
        newName = json.optString("newName", null);
        address = json.optString("address", null);
        city = json.optString("city", null);
        adcode = json.optString("adcode", null);
        uid = json.optString("uid", null);
        info = json.optString("info", null);
        // Missing coordinates read as 0.
        latitude = json.optDouble("latitude", 0);
        longitude = json.optDouble("longitude", 0);
        altitude = json.optDouble("altitude", 0);
        accuracy = (float) json.optDouble("accuracy", 0);
        try {
            // valueOf throws on a name that is not a constant; the catch turns it into POINT
            // instead of failing the whole load.
            typePoi = TypePoi.valueOf(json.optString("typePoi", TypePoi.POINT.name()));
        } catch (IllegalArgumentException e) {
            typePoi = TypePoi.POINT;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiBean)) return false;
        PoiBean other = (PoiBean) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal beans hash alike.
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        // Built from the same name and coordinates as equals. For example, two beans named "公园" at
        // the same point but with different addresses are equal and share one hash.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + Double.hashCode(latitude);
        return 31 * result + Double.hashCode(longitude);
    }

    /** The city without its trailing "市", e.g. "深圳市" gives "深圳". */
    public String getCity2() {
        // Only one trailing "市" is cut; a null city stays null.
        if (city != null && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public TypePoi getTypePoi() {
        return typePoi;
    }

    public void setTypePoi(TypePoi typePoi) {
        this.typePoi = typePoi;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
