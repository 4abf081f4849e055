// Stand-in for Unity's UnityPlayer, for tests only: Unity ships the real one.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Stays null until a test assigns it, unlike Unity, where the player sets it at start-up.
     */
    public static Activity currentActivity;
}
