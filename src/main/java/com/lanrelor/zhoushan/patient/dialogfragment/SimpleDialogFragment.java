/*
 * Shows a dialog that asks the user to type the code from a verification picture, with an optional
 * title, an optional message and two buttons. onCreateView builds the view and requests a picture
 * through PicValidTask. onGetPicValidFinish takes a PicValidModel, loads its img_url into iv_num
 * and keeps the model so its uuid can be sent later. The right button passes the trimmed code and
 * the uuid to the listener only when both are present. The chaining setters must be called before
 * the view is created for their texts to appear. show() and dismiss(Message) drive a separate
 * loading dialog.
 */
package com.lanrelor.zhoushan.patient.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.PicValidModel;
import zj.health.patient.task.PicValidTask;
import zj.health.patient.uitls.DialogHelper;

/**
 * 通用的单个提示Dialog，带取消/确认功能
 */

@Instrumented
public class SimpleDialogFragment extends DialogFragment implements OnLoadingDialogListener{

    /**
     * Default tag used by the show overloads that take no tag.
     */
    public static final String TAG = SimpleDialogFragment.class.getSimpleName();

    /**
     * When null, both buttons do nothing, and onCreateView makes the dialog cancelable so the user
     * can still close it.
     */
    private SimpleDialogClickListener mListener;

    private NetworkedCacheableImageView iv_num;
    private EditText et_num;
    private String title;
    private String message;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * The latest picture result; it stays null until a result arrives, and while null the right
     * button is blocked.
     */
    private PicValidModel model;
    /**
     * A progress dialog separate from this fragment's own dialog.
     */
    private Dialog loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme; the layout's own tvTitle takes the place of the window
        // title.
        setStyle(STYLE_NO_TITLE, 0);
        loading = DialogHelper.loadingDialog(getActivity());
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the screen width, cut to an int: a 1080-pixel display gives 918
            // pixels. The height follows the content.
            int width = (int) (dm.widthPixels * 0.85);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // A transparent window background means only the inflated layout draws the dialog's look.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View mview = inflater.inflate(R.layout.fragment_dialog, container);
        TextView tvTitle = (TextView) mview.findViewById(R.id.tvTitle);
        // A null title hides the title view with GONE, so it takes no space; the message view
        // below is handled the same way.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvAntsDialogContent = (TextView) mview.findViewById(R.id.tvAntsDialogContent);
        if (message != null) {
            tvAntsDialogContent.setText(message);
            tvAntsDialogContent.setVisibility(View.VISIBLE);
        } else {
            tvAntsDialogContent.setVisibility(View.GONE);
        }
        et_num = (EditText) mview.findViewById(R.id.et_num);
        iv_num = (NetworkedCacheableImageView) mview.findViewById(R.id.iv_num);
        // Requests a picture as soon as the views exist; tapping the picture asks for a fresh one.
        getPhotoNum();
        iv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SimpleDialogFragment.class);
                getPhotoNum();
            }
        });
        Button btnAntsDialogLeft = (Button) mview.findViewById(R.id.btnAntsDialogLeft);
        // A null text falls back to the cancel or ok string, and the field keeps that fallback
        // afterwards.
        if (leftButtonText == null)
            leftButtonText = getString(R.string.tip_cancel);
        btnAntsDialogLeft.setText(leftButtonText);
        btnAntsDialogLeft.setOnClickListener(onClickListener);
        Button btnAntsDialogRight = (Button) mview.findViewById(R.id.btnAntsDialogRight);
        if (rightButtonText == null)
            rightButtonText = getString(R.string.tip_ok);
        btnAntsDialogRight.setText(rightButtonText);
        btnAntsDialogRight.setOnClickListener(onClickListener);

        // newInstance starts the dialog as non-cancelable. Without a listener the buttons cannot
        // close it, so it is made cancelable here.
        if (mListener == null) {
            this.cancelable(true);
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return mview;
    }


    /**
     * The host activity must be a BaseLoadingActivity because of the cast. If the fragment is
     * detached, the result is dropped. Otherwise the host shows its loading state, the model is
     * stored, and the image loads with a placeholder; the loading state is dismissed once the
     * image arrives.
     */
    public void onGetPicValidFinish(PicValidModel t) {
        final BaseLoadingActivity activity = (BaseLoadingActivity) getActivity();
        if (activity != null)
        {
            activity.show();
            model = t;
            iv_num.loadImage(model.img_url,new PicassoBitmapOptions(iv_num).placeholder(R.drawable.ico_valid_default),new NetworkedCacheableImageView.OnImageLoadedListener() {
                @Override
                public void onImageLoaded(CacheableBitmapDrawable result) {
                    // The activity that showed the loading state, even if this fragment has been
                    // detached since.
                    activity.dismiss(null);
                }
            });
        }
    }

    /**
     * One listener is shared by both buttons, and it tells them apart by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, SimpleDialogFragment.class);
            if (mListener == null) return;
            if (v.getId() == R.id.btnAntsDialogLeft) {
                // Dismisses before calling back, so the listener runs after this dialog has been
                // asked to close.
                dismiss();
                mListener.onDialogLeftBtnClick(SimpleDialogFragment.this);
            } else if (v.getId() == R.id.btnAntsDialogRight) {
                // Leading and trailing spaces are dropped, so " 12 " is sent as "12".
                String num = et_num.getText().toString().trim();
                // An empty or whitespace-only code, or no picture received yet, keeps the dialog
                // open and does not call the listener.
                if (TextUtils.isEmpty(num) || model == null) return;
                dismiss();
                mListener.onDialogRightBtnClick(SimpleDialogFragment.this, num, model.uuid);
            }
        }
    };


    /**
     * Requests a new verification picture.
     */
    public void getPhotoNum()
    {
        // Each call starts a new PicValidTask with this fragment as its second argument; no
        // earlier request is cancelled here.
        new PicValidTask(getActivity(),this).requestIndex();
    }

    public static SimpleDialogFragment newInstance() {
        return newInstance(null);
    }

    /**
     * The listener may be null; see onCreateView for how that case is handled.
     */
    public static SimpleDialogFragment newInstance(SimpleDialogClickListener mListener) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setDialogClickListener(mListener);
        fragment.cancelable(false);
        return fragment;
    }

    public SimpleDialogFragment setDialogClickListener(SimpleDialogClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public SimpleDialogFragment cancelable(boolean cancelable) {

        setCancelable(cancelable);
        return this;
    }

    public SimpleDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public SimpleDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }


    public SimpleDialogFragment setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }


    public SimpleDialogFragment setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }


    /**
     * Shows the dialog with the given transaction; returns -1 if the
     * transaction could not be committed.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        int number = -1;
        try {
            // super.show commits the transaction. A commit after the host's state is saved throws
            // IllegalStateException, which is printed here instead of rethrown.
            number = super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return number;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Goes through show(FragmentTransaction, String) so the same exception guard applies.
        FragmentTransaction transaction = manager.beginTransaction();
        show(transaction, tag);
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    public void show(FragmentManager manager, SimpleDialogClickListener listener) {
        // Replaces any listener set earlier, for example one given to newInstance.
        this.setDialogClickListener(listener);
        show(manager, TAG);
    }

    @Override
    public void show() {
        // Dismisses an already showing loading dialog before showing it again.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading.show();
        }

    }

    @Override
    public int getLoadingText() {
        // Returns 0 in place of a string resource id.
        return 0;
    }

    @Override
    public void dismiss(Message message) {
        // The message argument is ignored; the call only hides the loading dialog.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onLoadFinish(Object t) {
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps its super call with ActivityInfo tracing calls.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(),getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStop(){
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
