/*
 * Runs the loading screen shown before the game screen. It makes sure the native
 * libNodeMediaClient.so is in the app's files directory, downloading it on a worker thread when it
 * is missing, then loads it and opens the NettyClient connection. From there, broadcasts drive a
 * chain: a connection sends a member-init request, member-init success sends a lobby-init request,
 * and lobby-init success opens MainDGActivity. Every failure reports one of the four error codes
 * to the listener held by DGLoadUtil, unregisters the receiver and calls destory(), which clears
 * shared static state.
 */
package com.ca.dg.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.device.AbiType;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.netty.ServerConfig;
import com.ca.dg.util.FileUtil;
import com.ca.dg.util.ImageLoadUtil;
import com.ca.dg.util.LogUtil;
import com.ca.dg.util.WeakHandler;
import com.ca.dg.view.common.ToastUtil;
import com.ca.dg.view.common.ViewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DGLoadActivity extends BaseActivity {
    /** 会员信息初始化错误*/
    public static int MemberInitError = 0x01;
    /** 会员停用或锁定被停用*/
    public static int MemberStop = 0x02;
    /** 资源下载出错*/
    public static int ResourceDownloadError = 0x03;
    /** 连接服务器出错*/
    public static int SocketNetError = 0x04;

    /**
     * Links the download thread to the views: downloadLib posts code 4 for progress, 5 for end of
     * stream and 3 for failure, and onHandlerMessage acts on each code.
     */
    protected WeakHandler messageHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            onHandlerMessage(msg);
            return false;
        }
    });
    /**
     * Percentage written by the download thread and read when code 4 arrives; for example, 512 of
     * 2048 bytes gives 0.25, which becomes 25.
     */
    private int progress=0;
    /**
     * Static, so it is shared across instances; unregisterActionReceiver nulls it after removal,
     * so later calls do nothing.
     */
    private static BroadcastReceiver actionReceiver;
    private TextView tipsView;
    private ProgressBar progressBar;
    private ImageView backgroundView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The outer catch finishes the activity if layout or setup throws; the inner catch covers
        // the library step and reports a load failure.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_load);
            initView();

            // Registered before any connect call, so the receiver is already in place for the
            // broadcasts that follow NettyClient.connect().
            registerActionReceiver();

            AppVariable.initUserInfo(getApplicationContext());

            ViewHelper.init(getApplication());

            try{
                // The library is cached in the files directory; when it already exists the
                // download is skipped and the connection starts at once.
                final File libFile = new File(getFilesDir().getAbsolutePath()+"/libNodeMediaClient.so");
                if (libFile.exists()) {
                    System.load(libFile.getAbsolutePath());
                    NettyClient.connect();
                } else {

                    LogUtil.i("LogUtilLogUtil",getResources().getString(R.string.down_loading));
                    tipsView.setText(getResources().getString(R.string.down_loading));
                    // The download picks a per-ABI build; when AbiType.getAbi returns null for
                    // this device's primary ABI, the load fails immediately.
                    String cpuAbi = Build.CPU_ABI;
                    AbiType abiType = AbiType.getAbi(cpuAbi);
                    if (abiType==null){
                        tipsView.setText("不支持的手机类型");
                        onLoadFailed();
                        return;
                    }

                    // The download is asynchronous, so onCreate returns here and connecting
                    // resumes on code 5 in onHandlerMessage.
                    downloadLib(ServerConfig.resourceUrl+"/file/app/android/jniLibs/"+abiType.getAbiName()+"/libNodeMediaClient.so");
                }
            }catch (Throwable e){
                e.printStackTrace();
                tipsView.setText( getResources().getString(R.string.load_fail));
                onLoadFailed();
            }
        }catch( Exception e){
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Deletes the cached library so the same file is not loaded next time, then reports
     * ResourceDownloadError and tears down.
     */
    private void onLoadFailed() {
        File file = new File(getFilesDir().getAbsolutePath()+"/libNodeMediaClient.so");
        FileUtil.deleteDir(file);

        LogUtil.i("tag1","通知下载文件失败");
        DGLoadUtil.getListener().onLoadError(ResourceDownloadError);
        unregisterActionReceiver();
        // destory() clears DGLoadUtil's listener, so the listener must be notified before this
        // call.
        destory();
    }

    private void initView() {
        LogUtil.i("bean2","initView");
        progressBar= findViewById(R.id.progressBar);
        tipsView= findViewById(R.id.tips);
        backgroundView= findViewById(R.id.bg);
        ImageLoadUtil.loadImage(R.drawable.load_bg,this,backgroundView,true);
    }

    private void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ca.dg.game.CONNECTION_SUCCESS");
        intentFilter.addAction("com.ca.dg.game.CONNECTION_FAILED");
        intentFilter.addAction("com.ca.dg.game.MEMBERINIT_SUCCEED");
        intentFilter.addAction("com.ca.dg.game.MEMBERINIT_FAILD");
        intentFilter.addAction("com.ca.dg.game.LOBBYINIT_SUCCEED");
        intentFilter.addAction("com.ca.dg.game.CONNECTION_CLOSED");
        // Maps each action to one step of the login chain; CLOSED and FAILED are treated alike and
        // pass the "exception" extra, which is null when absent.
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "com.ca.dg.game.CONNECTION_SUCCESS":
                        onConnectionSucceeded();
                        break;
                    case "com.ca.dg.game.CONNECTION_CLOSED":
                        Log.i("我的信息","ACTION_CONNECTION_CLOSED"+"11");
                        onConnectionFailed((Exception) intent.getSerializableExtra("exception"));
                        break;
                    case "com.ca.dg.game.CONNECTION_FAILED":
                        onConnectionFailed((Exception) intent.getSerializableExtra("exception"));
                        break;
                    case "com.ca.dg.game.MEMBERINIT_SUCCEED":
                        onMemberInitSucceeded();
                        break;
                    case "com.ca.dg.game.MEMBERINIT_FAILD":
                        onMemberInitFailed();
                        break;
                    case "com.ca.dg.game.LOBBYINIT_SUCCEED":
                        LogUtil.i("我的信息", "大厅信息44：");
                        onLobbyInitSucceeded();
                        break;
                }
            }
        };
        try {
            // A registration failure is only logged, and the screen then never receives any of the
            // login broadcasts.
            registerReceiver(actionReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step: once the connection is up, member init is requested, and the reply arrives as
     * MEMBERINIT_SUCCEED or MEMBERINIT_FAILD.
     */
    private void onConnectionSucceeded(){
        Log.i("Login","服务器连接成功");
        NettyClient.send( BetRequestBuilder.memberInitRequest(1));
    }

    private void onConnectionFailed(Exception exception){
        Log.i("Login","服务器连接失败:"+exception);
        DGLoadUtil.getListener().onLoadError(SocketNetError);
        ToastUtil.show(getResources().getString(R.string.connect_fail));
        unregisterActionReceiver();
        destory();
    }

    private void onMemberInitSucceeded(){
        Log.i("Login","会员初始化成功");
        // Second step: lobby init, answered by LOBBYINIT_SUCCEED.
        NettyClient.send(BetRequestBuilder.lobbyInitRequest(1));
    }

    private void onMemberInitFailed(){
        Log.i("Login","会员初始化失败");
        DGLoadUtil.getListener().onLoadError(MemberInitError);
        unregisterActionReceiver();
        destory();
    }

    private void onLobbyInitSucceeded(){
        LogUtil.i("userLogin",""+AppVariable.getMemberInit().getMember());
        // Status 0 stops the flow with MemberStop; any other value counts as an active member.
        if (AppVariable.getMemberInit().getMember().getStatus()==0){
            //表示当前会员被停用或锁定停用
            DGLoadUtil.getListener().onLoadError(MemberStop);
            unregisterActionReceiver();
            destory();
        }else {
            AppVariable.setExitInitFlg(false);
            LogUtil.i("Login","大厅初始化成功  ----  进入对应的大厅");

            // finish() only schedules this activity's removal, so MainDGActivity still starts;
            // gameId comes from the static field set by DGLoadUtil.
            finish();
            Intent intent=new Intent(this,MainDGActivity.class);
            intent.putExtra("gameId",DGLoadUtil.mGameId);
            
            startActivity(intent);
            // The success path keeps the listener and shared state for the game screen, whereas
            // every error path calls destory().
            DGLoadUtil.getListener().onLoadFinish();
            unregisterActionReceiver();
        }
    }

    /**
     * Because the receiver is nulled after removal, the calls from the error paths and onDestroy
     * never unregister it twice.
     */
    private void unregisterActionReceiver(){
        if (actionReceiver!=null){
            try{
                unregisterReceiver(actionReceiver);
                actionReceiver=null;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    /**
     * Ends the activity and clears the static listener, handler and AppVariable data; every
     * failure path calls it.
     */
    public void destory(){
        finish();

        DGLoadUtil.setListener(null);
        DGLoadUtil.handler=null;
        AppVariable.destory();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        


    }



    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the stored language to the resources each time the screen resumes, as onStart
        // and onConfigurationChanged also do.
        AppVariable.setLanguage(AppVariable.language, getResources());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving the screen by a route other than the error and success paths.
        unregisterActionReceiver();
    }
    /**
     * Streams url into the cached library path on a new thread in 1 KB chunks, posting code 4
     * after each chunk, 5 at end of stream and 3 on any exception.
     */
    public void downloadLib(final String url) {
        Log.i("我的信息","downUrl:"+url);
        new Thread() {
            @Override
            public void run() {
                // 文件存储
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    //创建URL对象
                    URL mUrl = new URL(url);
                    HttpURLConnection conn =
                            (HttpURLConnection) mUrl.openConnection();
                    conn.connect();
                    // The length from the response header is the divisor for the progress
                    // percentage.
                    int length = conn.getContentLength();

                    // Opening the stream overwrites any file already at this path.
                    File libFile = new File(getFilesDir().getAbsolutePath()+"/libNodeMediaClient.so");
                    fos = new FileOutputStream(libFile);
                    is = conn.getInputStream();
                    boolean isDownexit = false;
                    float total = 0;
                    int byteCount = 0;
                    byte[] bytes = new byte[1024];
                    float per = 0;
                    while (!isDownexit) {
                        // read blocks until at least one byte is available and returns -1 at end
                        // of stream, which ends the loop.
                        byteCount = is.read(bytes);
                        if (byteCount > 0) {
                            total += byteCount;
                            per = total / length;
                            progress = (int) (per * 100);
                            fos.write(bytes, 0, byteCount);
                            fos.flush();
                            messageHandler.sendEmptyMessage(4);
                            continue;
                        }
                        // 文件已经读完
                         isDownexit = true;
                    }
                    //表明读取到了文件结束标志
                    if (byteCount == -1) {
                        // Only reached after a clean end of stream, so onHandlerMessage can check
                        // and load the file.
                        messageHandler.sendEmptyMessage(5);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reported as code 3, which deletes the partial file.
                    progress = 100;
                    messageHandler.sendEmptyMessage(3);
                } finally {
                    // Closes both streams in finally on every path; errors on close are only
                    // logged.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    @Override
    protected boolean onHandlerMessage(Message msg) {
        if (messageHandler != null) {
            // Code 4 moves the bar, and at 100% the tip switches to the server-connection text.
            if (msg.what == 4) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    Log.i("我的信息","handler4:");
                    tipsView.setText( getResources().getString(R.string.serverConnection));
                }
            } else if (msg.what == 3) {
                // On a download failure the partial file is removed and ResourceDownloadError is
                // reported before destory() drops the listener.
                tipsView.setText( "文件下载失败");
                FileUtil.deleteDir(new File(getFilesDir().getAbsolutePath()+"/libNodeMediaClient.so"));
                unregisterActionReceiver();
                DGLoadUtil.getListener().onLoadError(ResourceDownloadError);
                destory();
            } else if (msg.what == 5) {
                Log.i("我的信息","handler5:");
                // On code 5 the file is loaded only if FileUtil.checkLibFile accepts it; otherwise
                // the error path runs without deleting the file.
                boolean isLibPrepareReady = FileUtil.checkLibFile(this);

                if (isLibPrepareReady) {
                    FileUtil.loadSoFile(this);
                    NettyClient.connect();
                } else {
                    tipsView.setText(getResources().getString(R.string.load_fail));
                    unregisterActionReceiver();
                    DGLoadUtil.getListener().onLoadError(ResourceDownloadError);
                    destory();
                }

            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppVariable.setLanguage(AppVariable.language, getResources());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppVariable.setLanguage(AppVariable.language, getResources());
    }


}
