/*
 * Turns a numeric server error code into a localized message shown through the activity's
 * baseControl, and for a few codes also acts on the app. The text is always read from
 * AppVariable's context resources, not from the activity itself. Besides showing text, code 120
 * may play the no-balance sound, 230 finishes the activity, 501/503/504 hide the progress dialog
 * and drop the Netty connection, and codes 2 and 300 end the whole process. Codes without a case
 * show the unknown-error text followed by the number.
 */
package com.ca.dg.biz;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;

public class ErrorMessageHandler {
	/**
	 * Each case returns right after its work, so cases never fall through and their order does not
	 * matter.
	 */
	public static void showError(int codeId, BaseActivity activity) {
		LogUtil.i("ErrorCode","codeId = "+codeId);
		// If the activity or its baseControl is null, the code is only logged: no message, and no
		// side effect either, so even codes 2 and 300 leave the app running.
		if (null != activity && activity.baseControl != null){
			switch (codeId) {
				case -1 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.code__1));
					return;
				case 1 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.paramserror));
					return;
				case 2 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.tokenerror));
					//退出應用
					exitApp();
					return;
				case 3 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.commanderror));
					return;
				case 11 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.data_erro));
					return;
				case 25 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.listparamserror));
					return;
				case 50 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.chat_had_sensitive));
					return;
				case 51 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.chat_had_disable));
					return;
				case 120 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.nobalance));
					// The sound plays only when the activity reports isOnFront; playFrontSound
					// also requires the sound setting to be on.
					SoundManager.playFrontSoundIf(FrontMuzicService.NO_BALANCE_SOUND,activity,activity.isOnFront);
					return;
				case 121 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.profit_limit));
					return;
				case 97 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.not_permission));
					return;
				case 100 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.account_cant_bet));
					return;
				case 102 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.account_no_texist));
					return;
				case 103 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.account_exist));
					return;
				case 104 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.password_format_erro));
					return;
				case 105 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.pass_user_erro));
					return;
				case 106 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.password_format_erro));
					return;
				case 107 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.account_stop));
					return;
				case 111 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.account_logout));
					return;
				case 115 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.login_again));
					return;
				case 118 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.not_find_agent));
					return;
				case 150 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.nofreetry_account));
					return;
				case 200 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.close_table));
					return;
				case 201 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.gamestartedeal));
					return;
				case 202 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.gamenobill));
					return;
				case 204 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.lobby_close));
					return;
				case 210 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.nolimit));
					return;
				case 211 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.over_pool));
					return;
				case 212 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.over_limit));
					return;
				case 213 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.bet_failed));
					return;
				case 214 :
					// Code 214 has two texts: these three userInTable ids get cant_r_b_e_o, and
					// any other current table, for example 10101, gets cant_small_big.
					if (AppVariable.userInTable == 10301 || AppVariable.userInTable==30301 || AppVariable.userInTable==30302){
						activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.cant_r_b_e_o));
					}else{
						activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.cant_small_big) );
					}
					return;
				case 230 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.fill_table));
					// The message is requested first, then the activity is closed.
					activity.finish();
					return;
				case 252 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.not_mipai));
					return;
				case 261 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.cant_getrp));
					return;
				case 262 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.norp));
					return;
				case 263 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.cant_getrp_again));
					return;
				case 267 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.cant_getrp_bet));
					return;
				case 400 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.ip_erro));
					return;
				case 405 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.chat_fast));
					return;
				case 406 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.network_delay));
					return;
				// These three codes reuse the tokenerror text of code 2, but instead of exiting
				// they hide the progress dialog and then disconnect the Netty client.
				case 501 : case 503 : case 504 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.tokenerror));
					activity.hideProgressDialog();
					NettyClient.disconnect();
					return;
				case 505 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.system_update));
					return;
				// Code 300 exits immediately without showing any message.
				case 300 :
					exitApp();
					return;
				case 301 :
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.logouted));
					return;
				default :
					// The raw code is appended with no separator, so code 999 shows the
					// un_know_erro text directly followed by "999".
					activity.baseControl.showMessage(AppVariable.getContext().getResources().getString(R.string.un_know_erro) + codeId);
					return;
			}
		}
	}

	/**
	 * System.exit(0) stops the JVM with status 0, which closes every activity and service in the
	 * process at once.
	 */
	private static void exitApp() {
		System.exit(0);
	}
}
