/*
 * Holds one article row, built either from a server JSON object or from a parcel. The parcel form
 * writes id, title, date, content and photo in that order, and the private constructor reads them
 * back in the same order, so both must change together.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One article row of a list (or a weekly article's sub-article). Parcelable, since the detail
 * screens get it as the "list_item" extra; getKey is its title.
 */
public class ListItemActicleModel implements Parcelable {
    public long id;
    public String title;
    public String date;
    public String content;
    public String photo;

    public ListItemActicleModel(JSONObject json) {
        // optLong gives 0 when "id" is absent, and optString gives "" for the other keys.
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        content = json.optString("content");
        photo = json.optString("photo");
    }

    /**
     * Reads in the order of writeToParcel below; adding a field means adding it at the same place
     * in both.
     */
    private ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        content = in.readString();
        photo = in.readString();
    }

    public String getKey() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(photo);
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild rows from a parcel.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
