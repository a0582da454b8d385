/*
 * Holds a picture check's uuid and image URL, read from the JSON keys "uuid" and "url", and
 * carries both through a Parcel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PicValidModel implements Parcelable {
    public String uuid;
    public String img_url;

    public PicValidModel(JSONObject obj) {
        this.uuid = obj.optString("uuid");
        this.img_url = obj.optString("url");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.img_url);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps uuid and img_url.
     */
    protected PicValidModel(Parcel in) {
        this.uuid = in.readString();
        this.img_url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PicValidModel> CREATOR = new Parcelable.Creator<PicValidModel>() {
        public PicValidModel createFromParcel(Parcel source) {
            return new PicValidModel(source);
        }

        public PicValidModel[] newArray(int size) {
            return new PicValidModel[size];
        }
    };
}
