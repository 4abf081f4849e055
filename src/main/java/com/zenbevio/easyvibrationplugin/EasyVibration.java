/*
 * Drives the device vibrator from a Unity Android app. It finds the current Unity activity by
 * reflection and caches it, then uses that activity to fetch the vibration service, either to
 * start an endlessly repeating pattern or to cancel it.
 */
package com.zenbevio.easyvibrationplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class EasyVibration {
    private Activity _unityActivity;

    Activity getActivity() {
        // The lookup runs only while the cache is null, so a failed lookup leaves it null and is
        // tried again on the next call.
        if (_unityActivity == null) {
            try {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                _unityActivity = (Activity) classtype.getDeclaredField("currentActivity").get(classtype);
            } catch (ClassNotFoundException e) {
                // The second class is tried only when the first class cannot be found.
                try {
                    Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayerNativeActivity");
                    _unityActivity = (Activity) classtype.getDeclaredField("currentActivity").get(classtype);
                } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e1) {
                }
            } catch (IllegalAccessException | NoSuchFieldException e) {
            }
        }

        return _unityActivity;
    }

    public EasyVibration() {
    }

    public void StartVibrate() {
        System.out.println("StartVibrate!!!!");
        Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        System.out.println("StartVibrate!!!!2");
        try {
            // Android patterns alternate off and on durations in milliseconds: wait 10, buzz 100,
            // pause 100, buzz 1000.
            long[] timings = {10, 100, 100, 1000};
            // Repeat index 0 loops the whole pattern from its start until StopVibrate cancels it.
            vib.vibrate(timings,0);
        } catch (NullPointerException e) {
        }

        System.out.println("StartVibrate!!!!3");
    }

    public void StopVibrate() {
        System.out.println("StopVibrate!!!");
        Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        try {
            // Ends any running pattern, including the endless repeat started by StartVibrate.
            vib.cancel();
        } catch (NullPointerException e) {
        }
    }


}
