/*
 * Carries a hospital's coordinates, name and city between screens. Callers fill the public fields
 * after the no-argument constructor; the parcel form writes the fields in a fixed order and the
 * private constructor reads them back in the same order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a hospital is, handed to the map screens as the "model" extra.
 */
public class HospitalLocationModel implements Parcelable {
    public double latitude;
    public double longitude;
    public String name;
    public String city;

    public HospitalLocationModel() {
    }

    /**
     * The read order (two doubles, then name, then city) must match writeToParcel exactly, or the
     * values come back shifted.
     */
    private HospitalLocationModel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        city = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(city);
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild objects from a parcel.
     */
    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
