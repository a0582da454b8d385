package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

/**
 * Builds category rows from array resources.
 */
public final class ArrayResLoadUitls {
    private ArrayResLoadUitls() {
    }

    /**
     * One row per entry of the three arrays: the id from the int array, the text and the icon.
     */
    public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeArr, int textArr, int imageArr) {
        Resources res = context.getResources();
        int[] types = res.getIntArray(typeArr);
        String[] texts = res.getStringArray(textArr);
        TypedArray images = res.obtainTypedArray(imageArr);
        ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
        for (int i = 0; i < texts.length; i++) {
            ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
            model.id = types[i];
            model.text = texts[i];
            model.ico = images.getDrawable(i);
            list.add(model);
        }
        images.recycle();
        return list;
    }

    /**
     * One text row per entry of the string array.
     */
    public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(Context context, int arr) {
        ArrayList<ListItemTextCategoryModel> list = new ArrayList<ListItemTextCategoryModel>();
        for (String text : context.getResources().getStringArray(arr)) {
            list.add(new ListItemTextCategoryModel(text));
        }
        return list;
    }
}
