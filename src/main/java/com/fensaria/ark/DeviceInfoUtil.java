/*
 * Static helpers that read device identifiers, package version data and the state of the active
 * network. Most of them go through the context in m_context, and those that check it return an
 * empty string or false while it is null. deviceUniqueIdentifier folds several of those
 * identifiers into one UUID string. A lazily created singleton owns registerNetworkListener, which
 * registers a receiver for connectivity broadcasts, and each broadcast reports NetworkAvailable to
 * the native networkStateListener. detectChinaSim, readVersionName and readVersionCode take their
 * context from ArkUtil.getContext instead.
 */
package com.fensaria.ark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceInfoUtil {
	final String TAG 						= "ConnectivityManager"; 
	
	/**
	 * Shared context for the static readers. Nothing in this class assigns it, so it must be set
	 * from outside before they return real data.
	 */
	static public Context m_context = null;
	static DeviceInfoUtil _instance = null;
	/**
	 * Holds the receiver from registerNetworkListener(true) until registerNetworkListener(false)
	 * unregisters and clears it. A second register call overwrites it without unregistering the
	 * first receiver.
	 */
	static BroadcastReceiver connectivityReceiver = null;
	final static String NETWORKTYPE_WIFI 	= "WIFI";
	final static String NETWORKTYPE_2G 		= "2G";
	final static String NETWORKTYPE_3G 		= "3G";
	final static String NETWORKTYPE_4G 		= "4G";
	final static String NETWORKTYPE_UNKNOW 	= "Unknown";
	final static String NETWORKTYPE_LAN	 	= "LAN";
	final static String NETWORKTYPE_INVALID = "NoNetwork";
	
	/**
	 * Creates the instance on first call without locking. It is returned as Object, so callers
	 * must cast it to reach registerNetworkListener.
	 */
	public static Object instance()
	{
		if( null == _instance )
			_instance = new DeviceInfoUtil();
		
		return _instance;
	}

	/**
	 * Matches the key by substring in a fixed order, and the first branch whose text occurs wins.
	 * For example, "Build.MODEL" returns Build.MODEL and an unknown key returns "". A null name
	 * throws inside the try and also yields "".
	 */
	public static String getBuild( String name )
	{
		try
		{
			// Because these are substring tests, any key containing "MODEL" is answered here even
			// if it also names a later field.
			if(name.indexOf("MODEL") >= 0) {
				return Build.MODEL;
			}
			else if(name.indexOf("SERIAL") >= 0) {
				return Build.SERIAL;
			}
			else if(name.indexOf("PRODUCT") >= 0) {
				return Build.PRODUCT;
			}
			else if(name.indexOf("DEVICE") >= 0) {
				return Build.DEVICE;
			}
			else if(name.indexOf("VERSION.SDK_INT") >= 0) {
				return String.valueOf(Build.VERSION.SDK_INT);
			}
			else if(name.indexOf("VERSION.CODENAME") >= 0) {
				return Build.VERSION.CODENAME;
			}
			else if(name.indexOf("VERSION.RELEASE") >= 0) {
				return Build.VERSION.RELEASE;
			}
		}
		catch (Exception e) 
		{

		}
		return "";
	}
	
    /**
     * Returns "" when no context is set or the lookup throws. Otherwise whatever the settings call
     * returns is passed through unchanged, including null.
     */
    public static String getAndroidID() {
    	if (m_context == null)
    		return "";
    	String ret = "";
    	try {
    		ret = Settings.Secure.getString(m_context.getContentResolver(),Settings.Secure.ANDROID_ID); 
    	}
    	catch (Exception e) {
    		ret = "";
    	}
        return ret; 
    }
    
    /**
     * Works like getAndroidID but asks the telephony service for the device id. Any exception
     * gives "".
     */
    public static String getIMEI() {
    	if (m_context == null)
    		return "";
    	String ret = "";
    	try
    	{
    		TelephonyManager tm = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);    		 
    		ret = tm.getDeviceId();
    	}
    	catch (Exception e) {
    		ret = "";
    	}
        return ret; 
    }

	public static String getSimSerialNumber() {
		if (m_context == null)
			return "";
		String ret = "";
		try
		{
			TelephonyManager tm = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
			ret = tm.getSimSerialNumber();
		}
		catch (Exception e) {
			ret = "";
		}
		return ret;
	}

	/**
	 * Maps the SIM operator code to one of three labels by exact match against fixed code lists,
	 * and gives "" for any other code or a null operator. Unlike the other telephony readers, it
	 * has no try block and no context check, so failures propagate.
	 */
	public static String detectChinaSim()
	{
		TelephonyManager telephonyManager = (TelephonyManager)ArkUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephonyManager.getSimOperator();
		if (operator != null)
		{
			if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007") || operator.equals("46020")) {
				return "CM";
			}else if (operator.equals("46001") || operator.equals("46006")) {
				return "CU";
			}else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
				return "CT";
			}
		}
		return "";
	}

        public static String getIMSI() {
        if (m_context == null)
                return "";
        String ret = "";
        try
        {
                TelephonyManager tm = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
                ret = tm.getSubscriberId();
        }
        catch (Exception e) {
                ret = "";
        }
        return ret;
        }
    
    /**
     * Formats the hardware address of the interface named wlan0 (any case) as lowercase,
     * colon-separated hex; for example, bytes 0x0A and 0x1B give "0a:1b". It returns "" when there
     * is no context, no such interface, a null address or an exception.
     */
    public static String getWLANMACAddress()
    {
    	if (m_context == null)
    		return "";

    	String ret = "";
    	try
    	{
    		List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
    		for (NetworkInterface intf: interfaces) {
    			if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
    			byte[] mac=intf.getHardwareAddress();
    			if (mac==null) return "";
    			StringBuilder buf=new StringBuilder();
    			// Each byte becomes two hex digits and a colon, and the next line removes the
    			// trailing colon.
    			for (byte aMac : mac)
    				buf.append(String.format("%02X:", aMac));
    			if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
    			ret=buf.toString().toLowerCase();
    		}
    	}
    	catch (Exception e) {
    		ret = "";
    	}
        return ret; 
    } 

    /**
     * Builds a UUID whose high 64 bits are the package name's hash and whose low 64 bits come from
     * device identifiers. It starts from the ANDROID_ID hash. If an IMEI exists, its hash shifted
     * into the upper 32 bits replaces that value, and the MAC string's hash is then added unless
     * the MAC is empty or one of the two fixed addresses checked below. Any exception gives "".
     */
    public static String deviceUniqueIdentifier() {
        if (m_context == null)
                return "";
        String ret = "";
        try
        {
                long id = 0;
                String androidid = getAndroidID();
                id = androidid.hashCode();
                String tmpid = getIMEI();
                if (tmpid != null && tmpid.length() > 0) {
                    // This replaces the ANDROID_ID hash instead of combining with it. For example,
                    // an IMEI hash of 1 gives id 0x100000000.
                    id = ((long)tmpid.hashCode()) << 32;
                }
                tmpid = getWLANMACAddress();
                if (tmpid != null && tmpid.length() > 0) {
                    if (!tmpid.equalsIgnoreCase("00:00:00:00:00:00") && !tmpid.equalsIgnoreCase("02:00:00:00:00:00")) {
                        id+=tmpid.hashCode();
                    }
                }
                // The IMSI fallback runs only while id still equals the ANDROID_ID hash, meaning
                // neither IMEI nor MAC changed it. The serial check repeats the same test, so it
                // runs only if the IMSI step also left id unchanged.
                if (id == androidid.hashCode()) {
                    tmpid = getIMSI();
                    if (tmpid != null && tmpid.length() > 0) {
                        id = tmpid.hashCode();
                    }
                }
                if (id == androidid.hashCode()) {
                    tmpid = getBuild("SERIAL");
                    if (tmpid != null && tmpid.length() > 0) {
                        id = tmpid.hashCode();
                    }
                }
                String packageName = m_context.getPackageName();
                long packageNameHash = packageName.hashCode();
                // packageNameHash is an int widened to long, so a negative hash sign-extends; for
                // example, a hash of -1 gives high bits 0xFFFFFFFFFFFFFFFF.
                UUID deviceUniqueKey = new UUID(packageNameHash, id);
                ret = deviceUniqueKey.toString();
        }
        catch (Exception e) {
                ret = "";
        }
        return ret;
    }

    /**
     * This is a non-static inner class, so it can only be created through a DeviceInfoUtil
     * instance, as registerNetworkListener does.
     */
    public class ConnectivitykBroadcastReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each connectivity broadcast re-reads availability and passes it to native code, even
			// when the state has not changed.
			networkStateListener(NetworkAvailable());
		}
		
    }


	public static native void networkStateListener(boolean available);
	
    /**
     * Returns the active network type: WIFI, 2G, 3G, 4G, LAN, Unknown or NoNetwork.
     */
    public static String getNetWorkType(){
        // Starts at NoNetwork and returns that when there is no active or connected network. It
        // has no null check, so m_context must be set first.
        String netType = NETWORKTYPE_INVALID;
        ConnectivityManager connectivityManager = (ConnectivityManager) m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo==null || !networkInfo.isConnected()) {
            return netType;
        }
        String nType =networkInfo.getTypeName();
        if (nType.equalsIgnoreCase("WIFI")) {
            netType = NETWORKTYPE_WIFI;
        }else if(nType.equalsIgnoreCase("MOBILE")){
            // A subtype of 2, 3 or 4 picks the label, and the 999 that getMobileNetworkType
            // returns for other types falls through to Unknown.
            int nSubType = getMobileNetworkType();
            switch(nSubType)
            {
                case 2:
                    netType = NETWORKTYPE_2G;
                    break;
                case 3:
                    netType = NETWORKTYPE_3G;
                    break;
                case 4:
                    netType = NETWORKTYPE_4G;
                    break;
                default:
                    netType = NETWORKTYPE_UNKNOW;
                    break;
            }
        }else if(nType.equalsIgnoreCase("ETHERNET")){
            netType = NETWORKTYPE_LAN;
        }
        return netType;
    }
    
	/**
	 * True for every label except NoNetwork. Each branch calls getNetWorkType again, so a network
	 * change during the check can mix results from different reads.
	 */
	public static boolean readNetworkConnection() {
		if(getNetWorkType().equals(NETWORKTYPE_WIFI)){
			return true;
		}else if(getNetWorkType().equals(NETWORKTYPE_2G)){
			return true;
		}else if(getNetWorkType().equals(NETWORKTYPE_3G)){
			return true;
		}else if(getNetWorkType().equals(NETWORKTYPE_4G)){
			return true;
		}else if(getNetWorkType().equals(NETWORKTYPE_UNKNOW)){
			return true;
		}else if(getNetWorkType().equals(NETWORKTYPE_LAN)){
			return true;
		}
		return false;
	}

	/**
	 * Reads this package's version name through ArkUtil's context and echoes it to standard
	 * output. It returns "" when the package lookup fails.
	 */
	public static String readVersionName() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = ArkUtil.getContext ().getPackageManager().getPackageInfo(ArkUtil.getContext ().getPackageName(),0);
			System.out.println("Name"+packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
		return packageInfo.versionName;
	}

	/**
	 * Returns the integer version code as a decimal string, or "" when the lookup fails; on
	 * success the initial -1 is overwritten, so it is never returned.
	 */
	public static String readVersionCode() {
		PackageInfo packageInfo = null;
		int versionCode = -1;
		try {
			packageInfo = ArkUtil.getContext ().getPackageManager().getPackageInfo(ArkUtil.getContext ().getPackageName(),0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
		return String.valueOf(versionCode);
	}

    private static int getMobileNetworkType(){
        TelephonyManager mTelephonyManager = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
        int networktype = mTelephonyManager.getNetworkType();
        // Every branch of the switch below overwrites this initial value.
        int type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        // 判断当前网络为2G、3G还是4G网络 (returns 2, 3 or 4; 999 otherwise)
        switch(networktype)
        {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                type = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                type = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                type = 4;
                break;
            default:
                type = 999;
                break;
        }
        return type;
    }

	/**
	 * When there is no active network, info is null and the call throws, which the catch turns
	 * into false. NetworkAvailable, NetworkConnected, NetworkFailover and NetworkRoaming follow
	 * the same pattern.
	 */
	public static boolean NetworkConnectedOrConnecting()
	{
		if (m_context == null)
			return false;
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.isConnectedOrConnecting();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return false;
		}
	}

	/**
	 * Returns the active network's state name. On failure it returns the exception text, so
	 * callers get a non-empty string even when no network is active.
	 */
	public static String NetworkNowStatus()
	{
		if (m_context == null)
			return "";
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.getState().toString();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return e.toString();
		}
	}

	public static boolean NetworkAvailable()
	{
		if (m_context == null)
			return false;
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.isAvailable();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return false;
		}
	}

	public static boolean NetworkConnected()
	{
		if (m_context == null)
			return false;
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.isConnected();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return false;
		}
	}

	public static boolean NetworkFailover()
	{
		if (m_context == null)
			return false;
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.isFailover();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return false;
		}
	}

	public static boolean NetworkRoaming()
	{
		if (m_context == null)
			return false;
		ConnectivityManager mConnectivity = (ConnectivityManager) m_context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		try
		{
			info = mConnectivity.getActiveNetworkInfo();
			return info.isRoaming();
		}
		catch (Exception e) {
			Log.v("getNetworkType", e.toString());
			return false;
		}
	}
    
	/**
	 * true creates and registers a new receiver for connectivity-change broadcasts and prints any
	 * registration error; false unregisters and clears the stored receiver if there is one. Both
	 * branches need m_context: a null context is caught in the register branch but not in the
	 * unregister branch.
	 */
	public void registerNetworkListener(boolean bRegister) {
		if (bRegister) {
			try
			{
				connectivityReceiver = new ConnectivitykBroadcastReceiver();
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

				m_context.registerReceiver(connectivityReceiver , intentFilter);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		} else {
			if (connectivityReceiver != null)
			{
				m_context.unregisterReceiver(connectivityReceiver);

				connectivityReceiver = null;
			}
		}
	}
}
