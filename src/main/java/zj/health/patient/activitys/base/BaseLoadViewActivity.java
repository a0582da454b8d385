package zj.health.patient.activitys.base;

import android.os.Message;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * Screen with a loading view (loadResId) shown while a request runs and a content view
 * (contentResId) shown once it succeeded (msg.what 200).
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected abstract int loadResId();

    protected abstract int contentResId();

    @Override
    public void show() {
        ViewUtils.setGone(findViewById(loadResId()), false);
        ViewUtils.setGone(findViewById(contentResId()), true);
    }

    @Override
    public void dismiss(Message msg) {
        ViewUtils.setGone(findViewById(loadResId()), true);
        ViewUtils.setGone(findViewById(contentResId()), msg.what != 200);
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }
}
