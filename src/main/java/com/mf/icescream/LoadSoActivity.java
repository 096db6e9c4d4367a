package com.mf.icescream;

import com.unity3d.player.UnityPlayerActivity;

/** The game screen that the splash hands on to: the game's Unity player activity. */
public class LoadSoActivity extends UnityPlayerActivity {
}
