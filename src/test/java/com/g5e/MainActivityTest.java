/*
 * Runs MainActivity under Robolectric and checks its lifecycle, its music volume reading and its
 * headset detection. JUnit builds a new test instance per test, so each test gets a freshly set-up
 * activity from the field initializers. The AudioManager shadow fakes the stream volume and the
 * output device list.
 */
package com.g5e;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() moves the activity through create, start and resume before the test body runs.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final AudioManager audio = activity.getSystemService(AudioManager.class);

    @Test
    public void startsAndStops() {
        controller.destroy();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void volumeIsFraction() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The expected value is 7 out of a maximum of 15, so the volume is a fraction of the
        // stream maximum (about 0.467).
        assertEquals(7f / 15f, activity.getAudioVolume(), 1e-6f);
    }

    private void outputs(int... types) {
        var devices = new ArrayList<AudioDeviceInfo>();
        for (int t : types) devices.add(AudioDeviceInfoBuilder.newBuilder().setType(t).build());
        // This replaces the whole device list, so each call drops the devices set before.
        shadowOf(audio).setOutputDevices(devices);
    }

    @Test
    public void headsets() {
        // With no output devices set, neither headset is reported.
        assertFalse(activity.isBluetoothHeadsetOn());
        assertFalse(activity.isWiredHeadsetOn());
        outputs(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
        assertTrue(activity.isBluetoothHeadsetOn());
        assertFalse(activity.isWiredHeadsetOn());
        // SCO counts as Bluetooth too, and both kinds can be reported at once.
        outputs(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET);
        assertTrue(activity.isBluetoothHeadsetOn());
        assertTrue(activity.isWiredHeadsetOn());
        outputs(AudioDeviceInfo.TYPE_WIRED_HEADPHONES);
        assertFalse(activity.isBluetoothHeadsetOn());
        assertTrue(activity.isWiredHeadsetOn());
    }
}
