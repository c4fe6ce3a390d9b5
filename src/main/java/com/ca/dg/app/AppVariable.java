/*
 * Holds process-wide static state: the application context and resources, user switches saved
 * through SPManager, chip and limit choices, the UI locale, and TableViewModels keyed by table id.
 * initUserInfo must run before getContext or the saved settings can be used. startTimer runs a
 * one-second Timer that counts each table's countdown down to zero. destory clears session fields
 * and stops that timer; afterwards getGoodWay and getTableMap hand out new empty collections.
 */
package com.ca.dg.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.ca.dg.R;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.constant.GameId;
import com.ca.dg.model.MemberInit;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.util.SPManager;
import com.ca.dg.viewModel.TableViewModel;
import com.ca.dg.viewModel.VisiableChips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.weishu.reflection.Reflection;

public class AppVariable {
    public static Activity currentContext;//当前界面

    private static Context mContext;//全局上下文

    public static Resources res;

    public static String token;

    /**
     * 筹码设置
     */
    public static Integer[] chips;
    public static ArrayList<Integer> chipIndexs;
    public static int chipIndex=0;

    /**
     * 限红设置
     */
    public static Map<Integer,Integer> limits;

    /**
     * 是否参与下注
     */
    public static boolean isBet = false;
    /**
     * 默认牌型
     */
    public static int[] ch_pokerType = new int[]{
            0,//占位
            R.string.CardType_1,
            R.string.CardType_2,
            R.string.CardType_3,
            R.string.CardType_4,
            R.string.CardType_5,
            R.string.CardType_6,
            R.string.CardType_7,
            R.string.CardType_8,
            R.string.CardType_9,
            R.string.CardType_10
    };
    /**
     * 龙虎牌型
     */
    public static int[] tc_pokerType = new int[]{
            R.string.tie,
            R.string.tc_1,
            R.string.tc_2,
            R.string.tc_3,
            R.string.tc_4,
            R.string.tc_5,
            R.string.tc_6,
            R.string.tc_7,
    };

    private static MemberInit memberInit;

    /**
     * Null until initUserInfo has run.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * destory resets this to 0.
     */
    public static int userInTable = 0;//是否在桌内
    public static int getUserInTable(){
        return userInTable;
    }
    /**
     * mContext and res must be set first, because every SPManager read below goes through
     * mContext.
     */
    public static void initUserInfo(Context context) {
        //解除隐藏API的反射限制
        Reflection.unseal(context);

        mContext = context.getApplicationContext();
        res = mContext.getResources();


        isMusicOn = (Boolean) SPManager.getInstance(mContext).get("isMusicOn", true);
        isSoundOn = (Boolean) SPManager.getInstance(mContext).get("isSoundOn", true);
        isVideoOn = (Boolean) SPManager.getInstance(mContext).get("isVideoOn", true);
        // existBarrage is the static field's current value, not a saved one. When it is false, the
        // barrage flags are written to preferences instead of being read.
        if(existBarrage)
            isBarrageOn = (Boolean) SPManager.getInstance(mContext).get("isBarrageOn", true);
        else{
            SPManager.getInstance(context).put("isBarrageOn", isBarrageOn);
            SPManager.getInstance(context).put("existBarrage",existBarrage);
        }

        chips = new Integer[5];
        chipIndexs = new ArrayList<>();//筹码展示顺序

        // Keys run from chip0 to chip4, and each defaults to its index plus two, so chip3 defaults
        // to 5.
        for (int i = 0; i < chips.length; i++) {
            chips[i] = (Integer) SPManager.getInstance(mContext).get("chip"+i,i+2);//默认筹码2,3,4,5,6
        }
        getVisiableChips().sortChips();//为visibleChips初始化赋值

        limits = new HashMap<>();
        // One limit per entry in GameId.gameIds, stored under "limit" followed by the id, with a
        // default of 0.
        for (int i = 0; i < GameId.gameIds.length; i++) {
            limits.put(GameId.gameIds[i], (Integer)SPManager.getInstance(context).get("limit"+GameId.gameIds[i],0));
        }
    }


    //前台界面计数，为0时处于后台
    public static int frontCount = 0;

    private static double rate;

    public static ArrayList<String> bgmList = new ArrayList<>();

    /*最小投注额*/
    public static int minBetLimit = 0;

    public static final int CN = 1;//简体
    public static final int HK = 2;//繁体
    public static final int EN = 3;//英文
    public static final int KO = 4;//韩文
    public static final int ID = 5;//印尼语
    public static final int TH = 6;//泰语
    public static final int MY = 7;
    public static final int VI = 8;//越南语
    /**
     * Holds one of the constants above. setLanguage stores any code here, even one the switch maps
     * to the English fallback.
     */
    public static int language = CN;

    /**
     * Maps a language code to a Locale, falling back to English for unknown codes. It then applies
     * that locale to the given resources and to the JVM default.
     */
    public static void setLanguage(int language1, Resources resources) {
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        language = language1;
        Locale locale;
        switch (language1) {
            case CN:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case HK:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case EN:
                locale = Locale.ENGLISH;
                break;
            case KO:
                locale = Locale.KOREAN;
                break;
            case ID:
                locale = new Locale("in", "ID");
                break;
            case TH:
                locale = new Locale("th", "TH");
                break;
            case MY:
                locale = new Locale("my");
                break;
            case VI:
                locale = new Locale("vi", "VN");
                break;
            default:
                locale = Locale.ENGLISH;
                break;
        }

        config.setLocale(locale);
        // On API 24 and later the locale list is set too. The context returned by
        // createConfigurationContext is discarded, so the change reaches the app through
        // updateConfiguration below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            getContext().createConfigurationContext(config);
        }

        Locale.setDefault(locale);
        resources.updateConfiguration(config, dm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        // The locale is applied to the configuration again before a second update, using setLocale
        // or the locale field depending on the API level.
        resources.updateConfiguration(config, dm);
    }


    /**
     * 获取游戏房间名称map
     */
    private static Map<String, String> tableNameMap = new HashMap<>();

    public static Map<String, String> getTableNameMap() {
        return tableNameMap;
    }

    public static void setTableNameMap(Map<String, String> hashMap) {
        tableNameMap = hashMap;
    }

    /*是否开启背景音乐*/
    public static boolean isMusicOn = true;
    /*是否开启音效*/
    public static boolean isSoundOn = true;
    /*是否开启视频*/
    public static boolean isVideoOn = true;
    /*是否开启弹幕*/
    public static boolean isBarrageOn = true;
    /*是否有弹幕*/
    public static boolean existBarrage = true;
    public static boolean isBarrageOn() {
        return isBarrageOn;
    }
    /**
     * Shares its name with the getter, but also saves the new value under isBarrageOn.
     */
    public static void isBarrageOn(boolean barrageOn,Context context){
        isBarrageOn = barrageOn;
        SPManager.getInstance(context).put("isBarrageOn", isBarrageOn);
    }
    public static boolean isExistBarrage() {
        return existBarrage;
    }

    /**
     * Sets the barrage switch to match whether barrage exists, without saving either value.
     */
    public static void setExistBarrage(boolean existBarrage) {
        AppVariable.existBarrage = existBarrage;
        isBarrageOn = existBarrage;

    }

    /**
     * The broadcast is sent only when the value actually changes; passing the current value does
     * nothing.
     */
    public static void setIsVideoOn(boolean isVideoOn, Context context) {
        if (AppVariable.isVideoOn == isVideoOn)
            return;
        AppVariable.isVideoOn = isVideoOn;
        Intent intent = new Intent();
        intent.setAction("com.ca.dg.game.ACTION_VIDEO_CHANGE");
        context.sendBroadcast(intent);
    }

    /**
     * Filled through addGoodWay. destory sets it to null.
     */
    private static ArrayList<Integer> goodWay = new ArrayList<>();

    public static ArrayList<Integer> getGoodWay() {
        // destory() nulls goodWay; this getter, which addGoodWay uses too, recreates it.
        if (goodWay == null)
            goodWay = new ArrayList<>();
        return goodWay;
    }

    public static void addGoodWay(Integer gameId) {
        getGoodWay().add(gameId);
    }

    public static MemberInit getMemberInit() {
        return memberInit;
    }

    public static void setMemberInit(MemberInit memberInit) {
        AppVariable.memberInit = memberInit;
    }

    /**
     * count is added to frontCount. A total of exactly 0 pauses background music and stops
     * FrontMuzicService, and any other total resumes the music. Example: frontCount 1 with count
     * -1 gives 0, which pauses.
     */
    public static void addFrontCount(int count) {
        frontCount += count;
        if (frontCount == 0) {
            LogUtil.i("fontCount", "在后台" + frontCount);
            SoundManager.pauseBackgroundMusic(AppVariable.getContext());
            SoundManager.stopService(AppVariable.getContext(), FrontMuzicService.class);
        }
        else {
            LogUtil.i("fontCount", "在前台" + frontCount);
            SoundManager.resumeBackgroundMusic(AppVariable.getContext());
        }
    }


    private static Map<Integer, TableViewModel> tableMap = new HashMap<>();

    /**
     * After destory has nulled the map, this returns a new empty map instead of null.
     */
    public static Map<Integer, TableViewModel> getTableMap() {
        if (tableMap == null)
            tableMap = new HashMap<>();
        return tableMap;
    }

    public void setTableMap(Map<Integer, TableViewModel> tableMap) {
        AppVariable.tableMap = tableMap;
    }

    /**
     * Created when the class loads; startTimer replaces it.
     */
    private static Timer timer = new Timer();
    private static TimerTask timerTask;

    /**
     * Cancels any earlier timer and task before scheduling, so repeated calls leave one ticking
     * task. The first tick comes after 1000 ms, then one every 1000 ms, each lowering every
     * positive countdown by one. Example: a countdown of 3 reaches 0 after three ticks and stays
     * there.
     */
    public static void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread and reads the static tableMap field directly
                // rather than through getTableMap.
                for (Integer key : tableMap.keySet()) {
                    if (tableMap.get(key).getCountDown() > 0) {
                        tableMap.get(key).setCountDown(tableMap.get(key).getCountDown() - 1);
                    }
                }

            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * APP退出 初始化数据
     */
    private static boolean exitInitFlg = false;
    /**
     * Resets only session data and the countdown timer. The sound, video and barrage switches, the
     * language, the context, memberInit, rate, the table names and visiableChips keep their
     * values.
     */
    public static void destory() {
        userInTable = 0;
        token = null;
        chips = null;
        chipIndexs = null;
        chipIndex = 0;
        limits = null;
        goodWay = null;
        tableMap = null;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    private static VisiableChips visiableChips;

    /**
     * Created on first use and never reset by destory.
     */
    public static VisiableChips getVisiableChips() {
        if (visiableChips == null)
            visiableChips = new VisiableChips();
        return visiableChips;
    }

    public static boolean getExitInitFlg() {
        return exitInitFlg;
    }

    public static void setExitInitFlg(boolean exitInitFlg) {
        AppVariable.exitInitFlg = exitInitFlg;
    }

    public static double getRate() {
        return rate;
    }

    public static void setRate(double rate) {
        AppVariable.rate = rate;
    }

}
