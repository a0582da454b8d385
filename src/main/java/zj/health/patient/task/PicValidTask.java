/*
 * Fetches a picture check from the "api.zsyy.user.picture.valid" API for a dialog. requestIndex
 * fires the single request, and parse turns the JSON reply into a PicValidModel. result then hands
 * the model to the target's onGetPicValidFinish. There is only one page: requestNext does nothing
 * and hasMore is always false.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogFragment;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.PicValidModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class PicValidTask extends RequestCallBackAdapter<PicValidModel> implements ListPagerRequestListener {

    private AppHttpRequest<PicValidModel> appHttpRequest;

    public PicValidTask(Activity activity, Object dataTarget) {
        super(activity, dataTarget);
        // The task passes itself to the request, so the parse and result methods below are the
        // ones given the reply.
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName("api.zsyy.user.picture.valid");
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(PicValidModel response) {
        // A target of any other type receives nothing, and the parsed model is dropped.
        if(getTarget() instanceof SimpleDialogFragment) {
            SimpleDialogFragment target = (SimpleDialogFragment) getTarget();
            target.onGetPicValidFinish(response);
        }
    }

    @Override
    public PicValidModel parse(JSONObject jsonObject) {
        return new PicValidModel(jsonObject);
    }
}
