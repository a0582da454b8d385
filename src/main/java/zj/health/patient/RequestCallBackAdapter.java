package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.uitls.Toaster;

/**
 * Base of the tasks: the callback of a request. A target that is an OnLoadingDialogListener is
 * shown before the request and dismissed with its message after it. On success the string
 * getSuccess() names is toasted when it is a resource id (> 0); on failure the failure text the
 * client puts in msg.obj.
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    protected Activity mActivity;
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.mActivity = activity;
        this.mTarget = target;
    }

    public RequestCallBackAdapter(Activity activity) {
        this(activity, null);
    }

    public Object getTarget() {
        return mTarget;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return 0;
    }

    @Override
    public void beforeRequest() {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener<?>) mTarget).show();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener<?>) mTarget).dismiss(msg);
        }
        if (msg.what == 200) {
            int success = getSuccess();
            if (success > 0) {
                Toaster.show(mActivity, success);
            }
        } else {
            Toaster.show(mActivity, msg.obj.toString());
        }
    }

    @Override
    public abstract void result(T t);

    @Override
    public abstract T parse(JSONObject obj) throws AppPaserException;
}
