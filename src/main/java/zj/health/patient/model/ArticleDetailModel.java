package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of an article: its large picture URL, its HTML content and its source.
 */
public class ArticleDetailModel {
    public String big_photo;
    public String content;
    public String source;

    public ArticleDetailModel(JSONObject json) {
        big_photo = json.optString("big_photo");
        content = json.optString("content");
        source = json.optString("source", null);
    }
}
