/*
 * Checks under Robolectric that the plug-in starts a looping vibration pattern on the activity's
 * vibrator and that stopping cancels it, reading every result from the shadow vibrator. The
 * activity goes into UnityPlayer.currentActivity before the plug-in is created or called.
 */
package com.zenbevio.easyvibrationplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

// Plays Unity's part: publishes the activity, then calls the plug-in.
@RunWith(RobolectricTestRunner.class)
public class EasyVibrationTest {
    @Test
    public void startLoopsPatternAndStopCancelsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UnityPlayer.currentActivity = activity;
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        EasyVibration plugin = new EasyVibration();

        // A stop with nothing playing must not throw and must leave the vibrator idle.
        plugin.StopVibrate();
        assertFalse(vibrator.isVibrating());

        plugin.StartVibrate();
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[] {10, 100, 100, 1000}, vibrator.getPattern());
        // Repeat index 0 makes Android replay the whole pattern from its first entry until it is
        // cancelled.
        assertEquals(0, vibrator.getRepeat());

        plugin.StopVibrate();
        assertFalse(vibrator.isVibrating());
    }
}
