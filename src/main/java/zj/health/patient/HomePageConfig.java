/*
 * Keeps up to three home banner entries, each holding an image url, a title and an article url.
 * store copies them from a JSON array into a private preferences file, and init reads them back
 * into a SparseArray at positions 0 to 2. When no image url is stored for a slot, init fills that
 * slot with a bundled drawable and string instead. Both methods use the same key constants and
 * file name.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.SparseArray;

import com.lanrelor.zhoushan.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

public class HomePageConfig {

    public static final String TOP_PIC_1 = "top_pic_1";

    public static final String TOP_PIC_2 = "top_pic_2";

    public static final String TOP_PIC_3 = "top_pic_3";

    public static final String TOP_TEXT_1 = "top_text_1";

    public static final String TOP_TEXT_2 = "top_text_2";

    public static final String TOP_TEXT_3 = "top_text_3";

    public static final String TOP_ARTICLE_1 = "top_article_1";

    public static final String TOP_ARTICLE_2 = "top_articlet_2";

    public static final String TOP_ARTICLE_3 = "top_article_3";

    /**
     * Name of the preferences file written by store and read by init. Both must use this same name
     * for stored banners to be found.
     */
    private static final String PICTRUE_CONFIG = "pictrue_config";

    /**
     * 图片配置回写入sharedPreferrence
     * 
     * @param context 上下文对象
     * @param array JSONArray 图片信息
     */
    public static void store(Context context, JSONArray array) {
        // A null argument returns without opening the editor, so any previously stored config is
        // left as it was.
        if (array == null || context == null) {
            return;
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
        Editor edit = sharedPs.edit();
        JSONObject jo;
        int lenght = array.length();
        // Only indices 0, 1 and 2 are written; longer arrays have their extra elements ignored.
        // Null or non-object elements are skipped, so that slot keeps its old values. Example: a
        // two-element array overwrites slots 1 and 2 and leaves the third slot's keys untouched.
        for (int i = 0; i < lenght; i++) {
            jo = array.optJSONObject(i);
            if (jo != null) {
                switch (i) {
                    case 0:
                        // optString returns an empty string for a missing field. A missing imgurl
                        // is therefore stored as "", which init treats as configured rather than
                        // falling back to the default picture.
                        edit.putString(TOP_PIC_1, jo.optString("imgurl"));
                        edit.putString(TOP_TEXT_1, jo.optString("title"));
                        edit.putString(TOP_ARTICLE_1, jo.optString("article_url"));
                        break;
                    case 1:
                        edit.putString(TOP_PIC_2, jo.optString("imgurl"));
                        edit.putString(TOP_TEXT_2, jo.optString("title"));
                        edit.putString(TOP_ARTICLE_2, jo.optString("article_url"));
                        break;
                    case 2:
                        edit.putString(TOP_PIC_3, jo.optString("imgurl"));
                        edit.putString(TOP_TEXT_3, jo.optString("title"));
                        edit.putString(TOP_ARTICLE_3, jo.optString("article_url"));
                        break;
                    default:
                        break;
                }
            }
        }
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        edit.commit();
    }

    /**
     * sharedPreferrence 里面取出 图片信息置入array
     * 
     * @param context 上下文对象
     * @param items 存放图片信息的变量
     */
    public static void init(Context context, SparseArray<HomePagerItem> items) {
        // With a null argument the array is left unchanged and no defaults are added.
        if (context == null || items == null) {
            return;
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
        // 依次初始化 个图片信息
        init(context, items, 0, sharedPs);
        init(context, items, 1, sharedPs);
        init(context, items, 2, sharedPs);
    }

    private static void init(Context context, SparseArray<HomePagerItem> items, int position,
            SharedPreferences sharedPs) {

        // A fresh item is created on every call, and put replaces any item already at that
        // position.
        HomePagerItem item = new HomePagerItem();
        String url;
        switch (position) {
            case 0:
                url = sharedPs.getString(TOP_PIC_1, null);
                // Only a stored image url decides the branch: title and article are not checked.
                // In the default branch resId and text are set, while url and article keep the
                // HomePagerItem defaults.
                if (url == null) { // 说明config 不存在 则使用默认图片
                    item.resId = R.drawable.ico_head_1;
                    item.text = context.getString(R.string.head_text1);
                } else { // 说明config 存在 使用config文件里面的值

                    // In this branch text and article come straight from preferences and may be
                    // null if those keys were never written.
                    item.url = url;
                    item.text = sharedPs.getString(TOP_TEXT_1, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_1, null);
                }
                items.put(0, item);
                break;
            case 1:
                url = sharedPs.getString(TOP_PIC_2, null);
                if (url == null) { // 说明config 不存在 则使用默认图片
                    item.resId = R.drawable.ico_head_2;
                    item.text = context.getString(R.string.head_text2);
                } else { // 说明config 存在 使用config文件里面的值

                    item.url = url;
                    item.text = sharedPs.getString(TOP_TEXT_2, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_2, null);
                }
                items.put(1, item);
                break;
            case 2:
                url = sharedPs.getString(TOP_PIC_3, null);
                if (url == null) { // 说明config 不存在 则使用默认图片
                    item.resId = R.drawable.ico_head_3;
                    item.text = context.getString(R.string.head_text3);
                } else { // 说明config 存在 使用config文件里面的值

                    item.url = url;
                    item.text = sharedPs.getString(TOP_TEXT_3, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_3, null);
                }
                items.put(2, item);
                break;
            // Any other position builds an item but never puts it, so the array is unchanged.
            default:
                break;
        }
    }

}
