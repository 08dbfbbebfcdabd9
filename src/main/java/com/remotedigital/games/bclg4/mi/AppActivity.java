/*
 * On creation, after super.onCreate, stores this activity in RdSdkHelper and only then starts
 * SplashActivity above it, so the helper already holds the game activity when the splash runs.
 */
package com.remotedigital.games.bclg4.mi;

import android.content.Intent;
import android.os.Bundle;

import com.activity.splashad.SplashActivity;
import com.remotedigital.sdk.base.RdSdkHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher: registers itself as the game activity and shows the splash ad.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RdSdkHelper.setAppActivity(this);
        startActivity(new Intent(this, SplashActivity.class));
    }
}
