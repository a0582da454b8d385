/*
 * Wraps a request callback so that each request phase sends a Bonree statistics event:
 * beforeRequest sends the start id, getError the failed id and result the success id, each with
 * the English description. The record is found through the subclass's getBonreeEventId in
 * BonreeHelper.bonreeEvents and cached in model. If no record matches, no event is sent.
 */
package zj.health.patient.bonreeeventhelper;

import android.app.Activity;

import com.bonree.agent.android.harvest.Statistics;

import zj.health.patient.RequestCallBackAdapter;

public abstract class RequestBonreeCallBackAdapter<T> extends RequestCallBackAdapter<T> {
    /**
     * Null until the first successful lookup. While the id has no record, every phase looks it up
     * again.
     */
    private BonreeEventModel model;
    public RequestBonreeCallBackAdapter(Activity activity, Object target) {
        super(activity, target);
    }

    public RequestBonreeCallBackAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void beforeRequest() {
        super.beforeRequest();
        if (model == null)
            model = BonreeHelper.bonreeEvents.get(getBonreeEventId());
        if (model != null) {
            Statistics.onEvent(model.event_start_id, model.event_description_english);
        }
    }

    @Override
    public int getError() {
        // The same lazy lookup is repeated in each phase, so whichever runs first caches the
        // record.
        if (model == null)
            model = BonreeHelper.bonreeEvents.get(getBonreeEventId());
        if (model != null) {
            Statistics.onEvent(model.event_failed_id, model.event_description_english);
        }
        return super.getError();
    }

    /**
     * Must equal an event_id from the loaded asset for any event to be sent.
     */
    public abstract String getBonreeEventId();

    @Override
    public final void result(T o) {
        if (model == null)
            model = BonreeHelper.bonreeEvents.get(getBonreeEventId());
        if (model != null) {
            Statistics.onEvent(model.event_success_id, model.event_description_english);
        }
        newResult(o);
    }
    public abstract void newResult(T t);


}
