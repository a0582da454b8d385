/*
 * Holds one question with its answers, built from JSON or from a parcel. Answers are parsed by
 * ParseUtil into ListItemQuestionItem objects and travel as a typed list, so each answer's tick
 * state goes along with the question.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.uitls.ParseUtil;

/**
 * One question of the questionnaire: its 1-based seq, its title and its answers.
 */
public class ListItemQuestion implements Parcelable {
    public int seq;
    public String title;
    public List<ListItemQuestionItem> items;

    public ListItemQuestion(JSONObject json) {
        // optInt gives 0 when "seq" is absent.
        seq = json.optInt("seq");
        title = json.optString("title");
        items = ParseUtil.parseList(null, json.optJSONArray("items"), ListItemQuestionItem.class);
    }

    private ListItemQuestion(Parcel in) {
        seq = in.readInt();
        title = in.readString();
        // Pairs with writeTypedList below and uses the answer class's CREATOR; a null list is
        // written as null and read back as null.
        items = in.createTypedArrayList(ListItemQuestionItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seq);
        dest.writeString(title);
        // Each answer writes its own fields, isCheck included, so ticks made before parceling are
        // kept.
        dest.writeTypedList(items);
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild questions from a
     * parcel.
     */
    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };
}
