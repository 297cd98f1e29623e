/*
 * Base game activity whose window decor view is the container that banner ads attach to.
 */
package com.raltedor.activity;

import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class CCBaseActivity extends Cocos2dxActivity {
    public View getAdContainer()
    {
        return getWindow().getDecorView();
    }
}
