/*
 * Hosts an in-game web page in a WebView activity that native game code opens and closes through
 * static methods. openWeb stores the connection URL, member id, view tag and orientation in static
 * fields and starts this activity from the activity given to Init, so Init must run first;
 * onCreate then reads those fields to build the page. Clicked links are intercepted: psmd URLs
 * drive purchase and consume calls on PurchaseAdapter, URLs starting with the configured scheme
 * are reported to native code, and all others load in place. closeWeb reports the close to native
 * code with the view tag and a Normal or Error flag, then finishes the activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.beldevel.iRich.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WebGameActivity extends Activity {

    private static final String TAG = "DGGameActivity";

    /**
     * Set in onCreate to the running instance; closeWeb, the file chooser and the purchase dialogs
     * all act through it, and closeWeb does nothing while it is still null.
     */
    private static Activity m_GameActivity;

    private enum PURCHASE_COMMAND {
        PURCHASE("purchase"),
        PURCHASE_RESULT("purchaseresult");

        private final String value;

        PURCHASE_COMMAND(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Values of the State query parameter on a purchaseresult link, compared as strings through
     * getValue.
     */
    private enum PURCHASE_STATE {
        SUCCESS("1"),
        FAIL("2");

        private final String value;

        PURCHASE_STATE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Request code used when the host activity starts this activity; onActivityResult here never
     * checks it.
     */
    private static final int REQUEST_FOR_RESULT_CODE = 10002;

    /**
     * Loaded in onCreate, and also parsed on every psmd link to read its lc query parameter.
     */
    private static String m_ConnectUrl;

    /**
     * Passed back to native code in both native callbacks, so the native side can tell which view
     * closed or raised a scheme event.
     */
    private static int viewTag;

    /**
     * True from openWeb until closeWeb runs with a live activity; isWebExist reports it.
     */
    private static Boolean openWebFlag = false;

    /**
     * Keeps the previous id when a later openWeb call sends an empty one; shown in the encryptId
     * text view.
     */
    private static String encryptId = "";

    /**
     * Reset to empty at the end of openWeb, so SetInterfaceScheme must be called after openWeb;
     * while empty, the length check in shouldOverrideUrlLoading turns scheme forwarding off.
     */
    private static String m_scheme = "";

    private static WebView m_webview;

    private static Activity m_activity;

    /**
     * Must run before openWeb; without it openWeb still updates the static fields but starts
     * nothing.
     */
    public static void Init(Activity activity) {
        m_activity = activity;
    }

    private Button m_backButton = null;

    private TextView m_encryptIdText = null;

    /**
     * Throws JSONException when strParameter is not a JSON object or lacks an encryptId key,
     * because getString requires the key. An orientation of 0 selects landscape and any other
     * value selects portrait. The activity starts asynchronously, so onCreate reads m_ConnectUrl
     * and activityOrientation only after this method returns.
     */
    public static void openWeb(int vtag, int orientation, String connectUrl, String strParameter) throws JSONException {
        JSONObject jsonParameter = new JSONObject(strParameter);
        openWebFlag = true;

        // 取的傳送的會員資料
        String encryptId1 = jsonParameter.getString("encryptId");
        // An empty id leaves the one stored by an earlier call in place.
        if (!"".equals(encryptId1)) {
            encryptId = encryptId1;
        }

        viewTag = vtag;

        if (orientation == 0) {
            activityOrientation = ORIENTETATION.LANSCAPE;
        } else {
            activityOrientation = ORIENTETATION.PORTRAIT;
        }

        if (m_activity != null) {
            m_ConnectUrl = connectUrl;
            Intent mIntent = new Intent();
            mIntent.setClass(m_activity, WebGameActivity.class);
            m_activity.startActivityForResult(mIntent, REQUEST_FOR_RESULT_CODE);
        }
        // Cleared on every open, so a scheme set for an earlier page does not carry over.
        m_scheme = "";
    }

    /**
     * Uses reflection on this class and finds only public methods that take no arguments; for
     * example "isWebExist" gives true, while "openWeb" gives false because it takes parameters.
     */
    public static boolean isJNIFunctionAvailable(String function) {
        Class<?> cls;
        try {
            cls = Class.forName("org.cocos2dx.cpp.WebGameActivity");
            cls.getMethod(function);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Treats a user-driven close as normal, passing flag 0 to native code.
     */
    public static void closeWeb() {
        closeWeb(Normal);
    }

    public static void SetInterfaceScheme(String scheme) {
        m_scheme = scheme;
    }

    /**
     * Native code is notified before finish, inside the same try block, so a Throwable from the
     * native call is printed and the activity is then left open.
     */
    public static void closeWeb(int isError) {
        if (m_GameActivity != null) {
            openWebFlag = false;
            synchronized (WebGameActivity.class) {
                try {
                    NotifyClientWebClose(viewTag, isError);
                    m_GameActivity.finish();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * Implemented in native code; receives the view tag and the Normal or Error flag.
     */
    private static native void NotifyClientWebClose(int vtag, int isError);

    private static native void NotifySchemeCallback(int vtag, String stringByEvaluatingJavaScriptFromString);

    public static boolean isWebExist() {
        return openWebFlag;
    }

    private enum ORIENTETATION {
        LANSCAPE,
        PORTRAIT
    }
    /**
     * Static, so the choice from the last openWeb survives into onCreate; only landscape is
     * requested explicitly, and portrait leaves the activity's default orientation.
     */
    private static ORIENTETATION activityOrientation = ORIENTETATION.PORTRAIT;

    /**
     * Shared by every file chooser path and checked in onActivityResult to tell chooser results
     * apart.
     */
    public static final int CHOOSE_IMAGE_REQUEST_CODE = 1030915797;
    protected void onCreate(Bundle savedInstanceState) {
        m_GameActivity = this;
        // Requested before super.onCreate and before the layout is inflated.
        if(activityOrientation == ORIENTETATION.LANSCAPE)
            m_GameActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.layout_webview, null));

        m_encryptIdText = findViewById(R.id.encryptId);
        m_encryptIdText.setText(encryptId);

        m_backButton = findViewById(R.id.btn_back);
        m_backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeWeb();
            }
        });

        m_webview = findViewById(R.id.wb_view);
        // Kept hidden until onPageFinished, so the page is not shown while it is still loading.
        m_webview.setVisibility(View.INVISIBLE);
        m_webview.getSettings().setDomStorageEnabled(true);
        m_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that onActivityResult will deliver the chosen
                // files through uploadMessage; when no app can handle the intent, the callback is
                // dropped and false is returned.
                uploadMessage = filePathCallback;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = fileChooserParams.createIntent();
                    try {
                        m_GameActivity.startActivityForResult(intent, CHOOSE_IMAGE_REQUEST_CODE);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        uploadMessage = null;
                        return false;
                    }
                }else{
                    Log.e("WebGameActivity", "玩家上傳照片發生異常");
                    Log.e("WebGameActivity", "玩家OS版本 = " + Build.VERSION.SDK_INT);
                }
                return false;
            }

            // These overloads carry no @Override; they fill mUploadMessage, which onActivityResult
            // answers only on KitKat and below, and the MIME type is fixed per overload rather
            // than taken from acceptType.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                m_GameActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        CHOOSE_IMAGE_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                m_GameActivity.startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        CHOOSE_IMAGE_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                m_GameActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        CHOOSE_IMAGE_REQUEST_CODE);
            }
        });
        m_webview.setVerticalScrollBarEnabled(false);
        m_webview.setHorizontalScrollBarEnabled(false);
        m_webview.getSettings().setBuiltInZoomControls(false);
        m_webview.getSettings().setSupportZoom(false);
        m_webview.getSettings().setJavaScriptEnabled(true);
        m_webview.setWebViewClient(new WebViewClient() {
            // Makes the page visible once loading ends, reversing the INVISIBLE set in onCreate.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                m_webview.setVisibility(View.VISIBLE);
            }

            // Always returns true, so the WebView never navigates on its own: psmd links are
            // handled here, links with the set scheme go to native code, and every other URL is
            // loaded explicitly through view.loadUrl.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    Uri uri = Uri.parse(url);
                    Log.e("@@@@@", "uri" + uri);
                    Log.e("@@@@@", "uri.getScheme() = " + uri.getScheme());

                    if (url.startsWith("psmd")) {
                        // lc comes from the connect URL loaded in onCreate, not from the clicked
                        // link; Uri.parse throws on a null m_ConnectUrl, which lands in the catch
                        // below.
                        Uri m_ConnectUri = Uri.parse(m_ConnectUrl);
                        String GooglePlayItemID = uri.getQueryParameter("ProductName");
                        final String lc = m_ConnectUri.getQueryParameter("lc");
                        String state = uri.getQueryParameter("State");
                        String StartID = uri.getQueryParameter("StartID");

                        String host = uri.getHost();
                        // Every missing or unmatched field ends in an "Info" dialog on this
                        // activity instead of a purchase call.
                        if (host != null && !host.equalsIgnoreCase("")) {
                            if (PURCHASE_COMMAND.PURCHASE.toString().equalsIgnoreCase(host)) {
                                if (null != GooglePlayItemID && !GooglePlayItemID.equalsIgnoreCase("")) {
                                    if (null != lc && !lc.equalsIgnoreCase("")) {

                                        final String finalGooglePlayItemID = GooglePlayItemID;
                                        m_GameActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                PurchaseAdapter.GetInstance().StartPurchaseV2(finalGooglePlayItemID, lc);
                                            }
                                        });
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                                        builder.setTitle("Info");
                                        builder.setMessage("Transaction fail. \nLC is null or empty");
                                        builder.setNeutralButton("OK", null);
                                        builder.create().show();
                                    }
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                                    builder.setTitle("Info");
                                    builder.setMessage("Transaction fail. \nGooglePlayItemID is null or empty");
                                    builder.setNeutralButton("OK", null);
                                    builder.create().show();
                                }
                            } else if (PURCHASE_COMMAND.PURCHASE_RESULT.toString().equalsIgnoreCase(host)) {
                                // State "1" with a StartID consumes that id, and an empty StartID
                                // still passes because only null is checked; State "2" shows
                                // nothing; any other State, or none, shows the UnKnow State
                                // dialog.
                                if (null != state && state.equalsIgnoreCase(PURCHASE_STATE.SUCCESS.getValue())) {
                                    if (StartID != null) {
                                        final String finalStartID = StartID;
                                        m_GameActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                PurchaseAdapter.GetInstance().ConsumeItem(finalStartID);
                                            }
                                        });
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                                        builder.setTitle("Info");
                                        builder.setMessage("Transaction fail. \nStartID is null");
                                        builder.setNeutralButton("OK", null);
                                        builder.create().show();
                                    }
                                } else if (null != state && state.equalsIgnoreCase(PURCHASE_STATE.FAIL.getValue())) {
                                    // a failed purchase needs no notice
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                                    builder.setTitle("Info");
                                    builder.setMessage("Transaction fail. \nUnKnow State");
                                    builder.setNeutralButton("OK", null);
                                    builder.create().show();
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                                builder.setTitle("Info");
                                builder.setMessage("Transaction fail. \nUnknow protocol : " + url);
                                builder.setNeutralButton("OK", null);
                                builder.create().show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                            builder.setTitle("Info");
                            builder.setMessage("Transaction fail. \nHost is null");
                            builder.setNeutralButton("OK", null);
                            builder.create().show();
                        }
                        // Every psmd link is consumed here, whatever branch ran.
                        return true;
                    }
                } catch (Exception e) {
                    // This dialog is built on the activity given to Init, not on this one.
                    Log.d(TAG, "Failed to create URI from url");
                    AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);
                    builder.setTitle("Info");
                    builder.setMessage("Failed to create URI from url");
                    builder.setNeutralButton("OK", null);
                    builder.create().show();
                }

                // psmd links are skipped here, so one that threw above is neither loaded nor
                // forwarded.
                if (!url.startsWith("psmd")) {
                    if (url.startsWith(m_scheme) && m_scheme.length() > 0) {
                        // The full URL goes to native code instead of being loaded.
                        NotifySchemeCallback(viewTag, url);
                    }
                    else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            // Tapping OK reports the close with the Error flag, then finishes this activity.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(m_GameActivity);
                builder.setMessage("[Info] Go to next step.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWeb(Error);
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }
        });

        // Skips loading when openWeb passed a null or empty URL, leaving the view hidden.
        String connectUrl = m_ConnectUrl;
        if (connectUrl != null && !connectUrl.equals("")) {
            LoadUrl(connectUrl);
        }

        // openWeb's intent carries no extras, so for it onCreate returns here.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String url = bundle.getString("postUrl");
        String postData = bundle.getString("postData");
        if (url != null) {
            postUrl(url, postData);
        }
    }

    /**
     * webview專用的返回鍵
     */
    public void onBackPressed() {
        // super finishes the activity; closeWeb then still notifies native code with the Normal
        // flag.
        super.onBackPressed();
        closeWeb();
    }

    /**
     * Does nothing until onCreate has assigned m_webview.
     */
    public void LoadUrl(String url) {
        if (m_webview != null) {
            m_webview.loadUrl(url);
        }
    }

    /**
     * Static, so it posts to the WebView of the most recently created instance; the body is sent
     * as UTF-8 bytes.
     */
    public static void postUrl(String url, String postData) {
        if (m_webview != null) {
            m_webview.postUrl(url, getBytes(postData, "UTF-8"));
        }
    }

    /**
     * Falls back to the platform default charset when the given name is unsupported; for "UTF-8"
     * the fallback is never taken, since Java requires every platform to support it.
     */
    public static byte[] getBytes(String data, String charset) {
        byte[] bytes = null;
        try {
            bytes = data.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            bytes = data.getBytes();
        }
        return bytes;
    }

    public static Activity getWebGameActivity() {
        Log.e("WebGameActivity", "WebGameActivity-getWebGameActivity");
        return m_GameActivity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("WebGameActivity", "WebGameActivity-onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including chooser results, is first handed to PurchaseAdapter.
        PurchaseAdapter.GetInstance().OnActivityResult(requestCode, resultCode, data);

        // On Lollipop and later the pending uploadMessage is answered once, with null on cancel or
        // missing data, then cleared so the page can open the chooser again; RESULT_OK with a data
        // string yields a one-element array, for example [content URI].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == CHOOSE_IMAGE_REQUEST_CODE) {
                if (null == uploadMessage) {
                    return;
                }
                Uri[] result = null;
                if (resultCode == android.app.Activity.RESULT_OK) {
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            result = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        }else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // On KitKat and below the single-Uri callback from openFileChooser receives
            // data.getData(), or null when the pick was cancelled.
            if (requestCode == CHOOSE_IMAGE_REQUEST_CODE) {
                if (mUploadMessage == null) {
                    return;
                }
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = null;

                try {
                    if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                        result = data.getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Filled by the openFileChooser overloads and held until onActivityResult answers it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Filled by onShowFileChooser and held until onActivityResult answers it or the chooser fails
     * to start.
     */
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Flags passed to NotifyClientWebClose: Normal for user closes, Error for the SSL error path.
     */
    private static final int Normal = 0;
    private static final int Error = 1;
}
