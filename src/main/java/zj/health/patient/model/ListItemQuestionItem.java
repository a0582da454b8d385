/*
 * Holds one answer: id and content come from JSON, and isCheck starts false and is set by the
 * screen. In a parcel the flag travels as an int, 1 for ticked and 0 for not.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One answer of a question; isCheck is whether it is ticked.
 */
public class ListItemQuestionItem implements Parcelable {
    public long id;
    public String content;
    public boolean isCheck;

    /**
     * The JSON gives no tick state, so a freshly parsed answer is always unticked.
     */
    public ListItemQuestionItem(JSONObject json) {
        id = json.optLong("id");
        content = json.optString("content");
    }

    private ListItemQuestionItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        // Any value other than 1 reads back as unticked.
        isCheck = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeInt(isCheck ? 1 : 0);
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel in) {
            return new ListItemQuestionItem(in);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };
}
