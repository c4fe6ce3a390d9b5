/*
 * Keeps a process-wide static stack of activities and shuts the app down on exit. Callers push and
 * remove activities themselves; finishing only calls finish() and leaves the entry in place. exit
 * disconnects NettyClient, stops four services, finishes and clears every activity, resets
 * AppVariable and notifies the DGLoadUtil listener if one is set. Afterwards it drops both
 * statics, so the next getInstance builds fresh state.
 */
package com.ca.dg.app;

import android.app.Activity;
import android.content.Intent;

import com.ca.dg.activity.DGLoadUtil;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.BackgroudMuzicService;
import com.ca.dg.service.ChatService;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.service.HeartService;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class ActivityStack {

    private ActivityStack() {
    }

    private static ActivityStack instance = null;
    private static Stack<Activity> activities = null;

    /**
     * Lazily creates both the singleton and the stack. Because exit nulls both, this call is also
     * what rebuilds them, and the other methods rely on it having run.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        if(activities == null)
            activities = new Stack<Activity>();
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {
        Activity activity = null;
        try {
            // Returns null on an empty stack rather than letting lastElement throw.
            activity = !activities.empty() ? activities.lastElement() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // Only tracked activities are finished, and the entry stays in the stack until
        // removeActivity or a clear.
        if (activity != null && activities.contains(activity)) {
            activity.finish();
        }
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * 结束当前所有Activity
     */
    public void finishAllActivities() {
        // The size is read once. This works because finishActivity never removes entries, so every
        // index stays valid until the clear below.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }

    public void exit() {
        try {
            NettyClient.disconnect();

            //退出时关闭服务
            Intent backMuzicService = new Intent(AppVariable.getContext(), BackgroudMuzicService.class);
            AppVariable.getContext().stopService(backMuzicService);

            Intent chatService = new Intent(AppVariable.getContext(), ChatService.class);
            AppVariable.getContext().stopService(chatService);

            Intent frontService = new Intent(AppVariable.getContext(), FrontMuzicService.class);
            AppVariable.getContext().stopService(frontService);

            Intent heartService = new Intent(AppVariable.getContext(), HeartService.class);
            AppVariable.getContext().stopService(heartService);

            finishAllActivities();
            // AppVariable is reset only after the activities have been told to finish. The host is
            // notified only when a listener exists.
            AppVariable.destory();
            if (DGLoadUtil.getListener() != null) {
                DGLoadUtil.getListener().onExit();
                DGLoadUtil.destory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This runs in its own block, so the statics are cleared even if any shutdown step
            // above threw.
            activities = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
