/*
 * Logs a user in with a login name and a password that setClass passes through AesUtils.encrypt
 * before adding it to the request. parse writes the returned session id into AppContext.session
 * and sets AppContext.isLogin before it builds the UserModel. The global login state therefore
 * changes as soon as a response is parsed, before newResult runs. newResult logs an analytics
 * event and hands the user model over only when the target is a LoginActivity.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.UserModel;
import com.lanrelor.zhoushan.patient.user.LoginActivity;
import com.yaming.analytics.Analytics;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.bonreeeventhelper.RequestBonreeCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestBonreeCallBackAdapter<UserModel> implements ListPagerRequestListener{
    private AppHttpRequest<UserModel> appHttpRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpRequest.setApiName("api.login");
    }

    public LoginTask setClass(String name, String pass) {
        appHttpRequest.add("login_name", name);
        // pass must be non-null: on null, toString throws NullPointerException before anything is
        // added.
        appHttpRequest.add("password", AesUtils.encrypt(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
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
    public void newResult(UserModel data) {
        Analytics.onEvent(mActivity, this);
        if(mTarget instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) getTarget();
            loginActivity.onLoadFinish(data);
        }
        if(mTarget instanceof HomeActivity){
        }
    }

    @Override
    public String getBonreeEventId() {
        return "1103";
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {

        AppContext.session=obj.optString("session_id");
        AppContext.isLogin=true;
        // optJSONObject returns null if "user" is missing, and that null is what the UserModel
        // constructor receives.
        return new UserModel(obj.optJSONObject("user"));
    }
}
