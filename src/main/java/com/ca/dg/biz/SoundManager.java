/*
 * Starts and stops app services through intents: DownloadService, BackgroudMuzicService with start
 * or isPause extras, and FrontMuzicService with state, states or operation extras.
 * Background-music calls do nothing unless AppVariable.isMusicOn is set, and front-sound calls do
 * nothing unless isSoundOn is set. The If variants add a caller condition that is checked first.
 * The static musicPaused flag remembers a sent pause so that resume only sends a request after
 * one.
 */
package com.ca.dg.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ca.dg.app.AppVariable;
import com.ca.dg.service.BackgroudMuzicService;
import com.ca.dg.service.DownloadService;
import com.ca.dg.service.FrontMuzicService;

import java.util.ArrayList;

public class SoundManager {
	
	/**
	 * Shared by every caller in the process: set by pause, cleared by start and resume.
	 */
	private static boolean musicPaused = false;
	
	public static void startDownload(Context context) {
		Intent intent = new Intent(context, DownloadService.class);
		// No setting is checked before starting the download service.
		context.startService(intent);
	}
	
	public static void startBackgroundMusic(Context context) {
		if (AppVariable.isMusicOn) {
			Intent intent = new Intent(context, BackgroudMuzicService.class);
			intent.putExtra("start", true);
			context.startService(intent);
			musicPaused = false;
		}
	}
	
	public static void resumeBackgroundMusic(Context context) {
		// A resume with no earlier pause sends nothing; the flag is cleared before the intent goes
		// out.
		if (AppVariable.isMusicOn && musicPaused) {
			musicPaused = false;
			Intent intent = new Intent(context, BackgroudMuzicService.class);
			intent.putExtra("isPause", false);
			context.startService(intent);
		}
	}
	
	public static void pauseBackgroundMusic(Context context) {
		if (AppVariable.isMusicOn) {
			// Repeated pauses each send a request, and the flag simply stays true.
			musicPaused = true;
			Intent intent = new Intent(context, BackgroudMuzicService.class);
			intent.putExtra("isPause", true);
			context.startService(intent);
		}
	}
	
	/**
	 * Stops whichever service class is passed, with no setting check.
	 */
	public static void stopService(Context context, Class<?> serviceClass) {
		Intent intent = new Intent(context, serviceClass);
		context.stopService(intent);
	}
	
	public static void playFrontSound(int state, Context context) {
		if(AppVariable.isSoundOn) {
			Intent intent = new Intent(context, FrontMuzicService.class);
			intent.putExtra("state", state);
			context.startService(intent);
		}
	}
	
	/**
	 * Both the caller's condition and isSoundOn must be true for anything to start.
	 */
	public static void playFrontSoundIf(int state, Context context, boolean condition) {
		if(condition) {
			playFrontSound(state, context);
		}
	}
	
	public static void playFrontSounds(ArrayList<Integer> states, Context context) {
		if(AppVariable.isSoundOn) {
			Intent intent = new Intent(context, FrontMuzicService.class);
			// The list goes into a Bundle under "states", and that Bundle is added as an extra
			// also named "states", so the service must read the Bundle first and the list from it.
			Bundle args = new Bundle();
			args.putIntegerArrayList("states", states);
			intent.putExtra("states", args);
			context.startService(intent);
		}
	}
	
	public static void playFrontSoundsIf(ArrayList<Integer> states, Context context, boolean condition) {
		if(condition) {
			playFrontSounds(states, context);
		}
	}
	
	public static void sendFrontOperation(int operation, Context context) {
		if(AppVariable.isSoundOn) {
			Intent intent = new Intent(context, FrontMuzicService.class);
			intent.putExtra("operation", operation);
			context.startService(intent);
		}
	}
	
	public static void sendFrontOperationIf(int operation, Context context, boolean condition) {
		if(condition) {
			sendFrontOperation(operation, context);
		}
	}

}
