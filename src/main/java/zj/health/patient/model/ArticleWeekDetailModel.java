package zj.health.patient.model;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * A weekly article's body with its sub-articles ("list"); datas is empty, never null, when it has
 * none.
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {
    public ArrayList<ListItemActicleModel> datas;

    public ArticleWeekDetailModel(JSONObject json) {
        super(json);
        datas = ParseUtil.parseList(null, json.optJSONArray("list"), ListItemActicleModel.class);
    }
}
