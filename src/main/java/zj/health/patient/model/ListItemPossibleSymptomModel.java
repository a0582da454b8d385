package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A triage row (a body part, a symptom or a possible disease: id and name, shown as symptom), and
 * the questionnaire's result handed to PossibleListAcvity as the "item" extra: the symptom's
 * class_id and class_name with the ids of the ticked answers (null when none was ticked).
 */
public class ListItemPossibleSymptomModel implements Parcelable {
    public long class_id;
    public String class_name;
    public ArrayList<Long> ids;
    public String symptom;

    public ListItemPossibleSymptomModel(long class_id, String class_name, ArrayList<Long> ids) {
        this.class_id = class_id;
        this.class_name = class_name;
        this.ids = ids;
    }

    public ListItemPossibleSymptomModel(JSONObject json) {
        class_id = json.optLong("id");
        class_name = json.optString("name");
        symptom = class_name;
    }

    @SuppressWarnings("unchecked")
    private ListItemPossibleSymptomModel(Parcel in) {
        class_id = in.readLong();
        class_name = in.readString();
        ids = (ArrayList<Long>) in.readSerializable();
        symptom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(class_id);
        dest.writeString(class_name);
        dest.writeSerializable(ids);
        dest.writeString(symptom);
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
