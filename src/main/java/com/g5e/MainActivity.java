/*
 * Android entry activity that loads the FMOD native libraries, starts FMOD, ads, auto-update and
 * crash reporting in onCreate, and shuts FMOD, the updater and the reporter down in onDestroy. It
 * also answers audio questions: music-stream volume as a fraction, and whether Bluetooth or wired
 * headphones are among the current output devices.
 */
package com.g5e;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;

import com.g5e.crashreport.CrashReporter;
import com.g5e.g5store.AutoUpdater;

import org.fmod.FMOD;

public class MainActivity extends KDNativeActivity{
    
    static {
		// Runs once at class load, so both libraries are present before onCreate reaches
		// FMOD.init.
		System.loadLibrary("fmod");
		System.loadLibrary("fmodstudio");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FMOD.init(this);
        Ads.Create(this);
        AutoUpdater.init(this, this, "com.g5e.sheriffofmahjong.android.autoupdate.provider");
        CrashReporter.init();
        
        new WorkerThread().start();
    }

    @Override
    protected void onDestroy() {
        // Teardown happens before super.onDestroy, while the activity is still valid.
        FMOD.close();
        AutoUpdater.close();
        CrashReporter.close();
        super.onDestroy();
    }
    
    public float getAudioVolume() {
        AudioManager mgrAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int iMax = mgrAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int iCurrent = mgrAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
        // Gives a 0 to 1 fraction; for example, current 7 with maximum 15 yields about 0.47.
        return (float)iCurrent / iMax;
    }
    
    public boolean isBluetoothHeadsetOn() {
        AudioManager mgrAM = (AudioManager)getSystemService(AUDIO_SERVICE);
        if (null == mgrAM) {
            return false;
        }

        // Lists only output devices and returns on the first match.
        AudioDeviceInfo[] arrDevices = mgrAM.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : arrDevices) {
            int iType = device.getType();
            // A2DP (media audio) and SCO (call audio) both count as a Bluetooth headset.
            if (AudioDeviceInfo.TYPE_BLUETOOTH_A2DP == iType ||
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO == iType) {
                return true;
            }
        }
        
        return false;
    }

    
    public boolean isWiredHeadsetOn() {
        AudioManager mgrAM = (AudioManager)getSystemService(AUDIO_SERVICE);
        if (null == mgrAM) {
            return false;
        }

        AudioDeviceInfo[] arrDevices = mgrAM.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : arrDevices) {
            int iType = device.getType();
            // Headsets with a microphone and plain headphones both count.
            if (AudioDeviceInfo.TYPE_WIRED_HEADSET == iType ||
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES == iType) {
                return true;
            }
        }
        
        return false;
    }
}
