// Stand-in for AMap's search SDK (com.amap.api.services): a transit plan. It travels in Intents;
// its steps are parcelled through Java serialization.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {
    private float cost, busDistance, walkDistance;
    private long duration;
    private boolean nightBus;
    private List<BusStep> steps;

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            return new BusPath(in);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };

    public BusPath() {
    }

    @SuppressWarnings("unchecked")
    private BusPath(Parcel in) {
        cost = in.readFloat();
        busDistance = in.readFloat();
        walkDistance = in.readFloat();
        duration = in.readLong();
        nightBus = in.readInt() == 1;
        steps = (List<BusStep>) in.readSerializable();
    }

    /** Yuan. */
    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    /** Metres riding. */
    public void setBusDistance(float busDistance) {
        this.busDistance = busDistance;
    }

    /** Metres walking. */
    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    /**
     * This is package-private here, whereas the setDuration of AMap's Path, which its BusPath
     * extends, is public.
     */
    void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNightBus(boolean nightBus) {
        this.nightBus = nightBus;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(cost);
        dest.writeFloat(busDistance);
        dest.writeFloat(walkDistance);
        dest.writeLong(duration);
        dest.writeInt(nightBus ? 1 : 0);
        dest.writeSerializable(steps == null ? null : new ArrayList<>(steps));
    }
}
