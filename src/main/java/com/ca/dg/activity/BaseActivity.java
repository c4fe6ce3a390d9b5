/*
 * Shared setup and teardown for the app's screens. onCreate keeps the screen on, asks for
 * landscape, hides the navigation bar, registers with GameEventHub, creates the ActivityControl
 * and pushes the activity onto ActivityStack. Hub updates arrive in update, turn into handler
 * messages, and are acted on in onHandlerMessage. finish and onDestroy set the handler to null so
 * that later updates are dropped. onStart and onStop keep AppVariable's front count and isOnFront
 * in step and pass both events on to baseControl.
 */
package com.ca.dg.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.ca.dg.app.ActivityStack;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.ErrorMessageHandler;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.NavigationBarUtil;
import com.ca.dg.util.WeakHandler;
import com.ca.dg.view.dialog.CloseDialog;
import com.ca.dg.view.control.ActivityControl;

import java.util.Observable;
import java.util.Observer;

/**
 * Base for all screens. It observes GameEventHub and turns each update into a handler message, so
 * error and close handling runs through onHandlerMessage.
 */
public class BaseActivity extends FragmentActivity implements Observer {
    /**
     * onHandlerMessage's result is ignored, and this callback always returns false.
     */
    protected WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
           BaseActivity.this.onHandlerMessage(msg);
            return false;
        }
    });
    /**
     * Filled in onCreate; onKeyDown fetches its own AudioManager instead.
     */
    protected AudioManager audioManager;

    /**
     * True between onStart and onStop; subclasses pass it to SoundManager to decide whether to
     * play.
     */
    public boolean isOnFront;

    protected boolean onHandlerMessage(Message msg) {

        // Message 100 shows the close dialog even when baseControl is null, because this test runs
        // before the baseControl check.
        if (msg.what == 100 && handler != null) {
            CloseDialog close = new CloseDialog(this);
            close.show();
        }
        // Without baseControl, before onCreate builds it or after onDestroy clears it, any other
        // message is reported as handled and does nothing.
        if (baseControl == null) {
            return true;
        }
        if (msg.what == 0 && handler != null) {

            // arg1 carries the non-zero codeId that update put there.
            ErrorMessageHandler.showError(msg.arg1, this);
            return true;
        }

        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        NavigationBarUtil.hideNavigationBar(getWindow());
        super.onCreate(savedInstanceState);
        // currentContext is reassigned in onCreate, onStart and onResume, so it points at the
        // screen most recently brought forward.
        AppVariable.currentContext = this;
        GameEventHub.register(this, this);
        // Built after registration, so an update arriving in between reaches onHandlerMessage with
        // baseControl still null, and only a close message takes effect.
        baseControl = new ActivityControl(this);
        ActivityStack.getInstance().push(this);
    }

    public ActivityControl baseControl;

    public void finish() {
        super.finish();
        GameEventHub.unregister(this, this);
        // Nulling the handler makes update return early from now on.
        handler = null;
        if (baseControl != null) {
            baseControl.onStop();
        }
    }

    public void onRestart() {
        super.onRestart();
        // Registers with the hub again when a stopped screen comes back.
        GameEventHub.register(this, this);
    }


    public void showProgressDialog(String hintMsg) {
        if (baseControl != null)
            baseControl.showProgress(hintMsg);
    }

    public void showProgressDialog(String hintMsg, String tag) {
        baseControl.showProgress(hintMsg);
    }


    public void hideProgressDialog() {
        if (baseControl != null)
            baseControl.hideProgress();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Paired with the push in onCreate.
        ActivityStack.getInstance().removeActivity(this);
        handler = null;
        if (baseControl != null) {
            baseControl.onDestroy();
            baseControl = null;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Nothing is posted once the handler is null. A "CLOSE" argument becomes message 100. Any other argument is cast to PublicBean, and only a
     * non-zero codeId is forwarded as message 0 with the code in arg1.
     */
    public void update(Observable observable, Object arg1) {
        // finish() and onDestroy set the handler to null, and an update may still be under way then
        if (handler == null) return;
        if ("CLOSE".equals(arg1.toString())) {
            Log.i("bitch", "" + arg1.toString());
            handler.sendEmptyMessage(100);
        } else {
            PublicBeanProto.PublicBean packet = (PublicBeanProto.PublicBean) arg1;
            int errCode = packet.getCodeId();
            if (errCode != 0) {
                Message msg = new Message();
                msg.what = 0;
                msg.arg1 = errCode;
                handler.sendMessage(msg);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        AppVariable.currentContext = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The volume keys adjust the music stream and show the system volume UI.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (key) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
        }
        // true is returned for every key, so super.onKeyDown is never reached.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each onStop takes one from the front count that onStart added, so the count tracks how
        // many screens are started.
        AppVariable.addFrontCount(-1);
        isOnFront = false;
        if (baseControl != null) {
            baseControl.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppVariable.currentContext = this;
        AppVariable.addFrontCount(1);
        isOnFront = true;
        if (baseControl != null) {
            baseControl.onStart();
        }
    }
}
