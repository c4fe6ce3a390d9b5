/*
 * Static entry point that starts a game session. It checks the JSON config into ServerConfig,
 * keeps the listener, game id and token in static fields, then logs in on ThreadPool.executor.
 * When login ends, a WeakHandler message copies the returned server address and resource URL into
 * ServerConfig and ChatConfig, prepares AppVariable and opens DGLoadActivity, which reads mGameId
 * and the listener back from here. destory() nulls the handler, so a late login result starts
 * nothing.
 */
package com.ca.dg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ca.chat.client.ChatConfig;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.model.IpBean;
import com.ca.dg.model.LoginBean;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.netty.ServerConfig;
import com.ca.dg.util.WeakHandler;
import com.ca.dg.view.custom.road.ThreadPool;

public class DGLoadUtil {
    /**
     * Static state shared with DGLoadActivity, which reads the listener and mGameId; handler is
     * package-visible so that activity can null it.
     */
    private static DGDataListener mListener;
    private static LoginBean bean;
    public static int mGameId;
    private static String mToken;
    static WeakHandler handler;


    /**
     * Same call with minBetLimit set to 0.
     */
    public static void loadDGGame(final Context context, String token, final int gameId, String config,final DGDataListener listener){
        loadDGGame(context,token,gameId,config,listener,0);
    }


    public static void loadDGGame(final Context context,String token,final int gameId,String config,final DGDataListener listener,int minBetLimit){
        // The client is reset and the bet limit is set before the config check, so both happen
        // even when the check fails.
        NettyClient.reset();
        AppVariable.minBetLimit=minBetLimit;
        if (verifyConfig(config,context)){
            loadDGGame(context,token,gameId,listener);
        }
    }

    /**
     * Runs the same steps as loadDGGame, ending in the same private overload.
     */
    public static void loadDGGameNoLoading(final Context context, String token, final int gameId, String config, final DGDataListener listener){
        loadDGGameNoLoading(context,token,gameId,config,listener,0);
    }

    public static void loadDGGameNoLoading(final Context context,String token,final int gameId,String config,final DGDataListener listener,int minBetLimit){
        NettyClient.reset();
        AppVariable.minBetLimit=minBetLimit;
        if (verifyConfig(config,context)){
            loadDGGame(context,token,gameId,listener);
        }
    }

    public static void setBarrageHide(){
        AppVariable.setExistBarrage(false);
    }

    /**
     * Accepts config only when it parses as JSON with a non-empty "login" and a "bgmVersion" of at
     * least 1; for example, {"login":"a","bgmVersion":0} parses but fails the last check. Each
     * failure shows a long toast and returns false.
     */
    private static boolean verifyConfig(String config,Context context ){
        if (!TextUtils.isEmpty(config)){
            JSONObject object;
            try{
                object= JSON.parseObject(config);
                // ServerConfig is written before the checks, so a rejected config still leaves its
                // values in place.
                ServerConfig.login=(String)object.get("login");
                ServerConfig.bgmVersion= object.getInteger("bgmVersion");
            } catch (Throwable e){
                Log.e("错误配置","配置json信息有误， 必须含有login 和bgmVersion");
                Toast.makeText(context,"配置json信息有误， 必须含有login 和bgmVersion",Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(ServerConfig.login)){
                Toast.makeText(context,"配置json信息有误，login不能为空",Toast.LENGTH_LONG).show();
                return false;
            }
            if (ServerConfig.bgmVersion<1){
                Toast.makeText(context,"配置json信息有误，bgmVersion不能小于1",Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }else {
            Toast.makeText(context,"config 配置信息不能为空",Toast.LENGTH_LONG).show();
            return false;
        }
    }
    /**
     * Stores the arguments in static fields, builds the handler that finishes the launch, then
     * runs the login off the calling thread.
     */
    private static void loadDGGame(final Context context, String token, final int gameId, final DGDataListener listener){
        mListener=listener;
        Log.i("我的信息","gameId:"+gameId);
        mGameId=gameId;
        mToken=token;
            handler = new WeakHandler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Runs even after a failed login; the ServerConfig fields keep their earlier
                    // values when bean or its entries are missing.
                    if (bean!=null){
                        if (bean.getList()!=null&&bean.getList().size()>0){
                            if (bean.getList().get(0)!=null&&bean.getList().get(0).toString().length()>0){
                                // The first list entry becomes the socket address for both the
                                // game client and the chat client.
                                ServerConfig.serverAddress= (String) bean.getList().get(0);
                                ChatConfig.serverAddress=(String) bean.getList().get(0);
                            }
                        }
                        if (bean.getObject()!=null&&bean.getObject().length()>0){
                            ServerConfig.resourceUrl= bean.getObject().toString();
                        }

                    }
                    AppVariable.initUserInfo(context.getApplicationContext());
                    AppVariable.setLanguage(AppVariable.language,AppVariable.getContext().getResources());
                    // The token is stored only when it is non-empty and not the literal
                    // "undefined".
                    if (mToken!=null&&!"".equals(mToken)&&!"undefined".equals(mToken)){
                        AppVariable.token=mToken;
                    }
                    Intent intent=new Intent(context,DGLoadActivity.class);
                    context.startActivity(intent);
                    return false;
                }
            });
            ThreadPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        //调用请求
                        String result = BetRequestBuilder.login(mToken);
                        Log.i("我的信息","ip:"+result);
                        // A null, empty or "netError" result means the direct login failed, so the
                        // IP list is fetched and the login is retried with its first entry, or
                        // with a fixed address when the list is empty.
                        if (result==null||"".equals(result)||"netError".equals(result)){
                            //请求不到地址，尝试从请求IP
                            IpBean ipBean = JSON.parseObject(BetRequestBuilder.fetchIpList(),IpBean.class);
                            if (ipBean==null||"".equals(ipBean)||"netError".equals(ipBean)){
                                result= BetRequestBuilder.loginWithIp(mToken,"203.0.113.10");
                            }else {
                                String[] ips =ipBean.getIps();
                                if(ips!=null&&ips.length>0){
                                    String ip=ips[0];
                                    Log.i("我的信息","ip:"+ip);
                                     result= BetRequestBuilder.loginWithIp(mToken,ip);
                                    Log.i("我的信息","ipResult:"+result);
                                }else {
                                    result= BetRequestBuilder.loginWithIp(mToken,"203.0.113.10");
                                }
                            }
                            if (result!=null&&!"".equals(result)&&!"netError".equals(result)){
                                // Only a usable result replaces bean.
                                bean = JSON.parseObject(result,LoginBean.class);
                            }
                        }else {
                            Log.i("我的信息","result:"+result);
                            bean = JSON.parseObject(result,LoginBean.class);

                        }
                    } catch (Exception e){
                        // Exceptions are only logged, and the handler message below is still sent.
                        e.printStackTrace();
                    }
                    // destory() may have cleared the handler meanwhile
                    WeakHandler loaded = handler;
                    if (loaded != null) {
                        loaded.sendEmptyMessage(0);
                    }
                }
            });

    }

    /**
     * Clears only this class's state plus AppVariable; unlike DGLoadActivity.destory, it finishes
     * no activity.
     */
    public static void destory(){
        mListener=null;
        handler=null;
        AppVariable.destory();
    }

    public static DGDataListener getListener() {
        return mListener;
    }

    public static void setListener(DGDataListener listener) {
        mListener = listener;
    }
}
