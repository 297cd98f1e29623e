/*
 * Game activity that layers a splash image and a banner-ad container over the Cocos2d-x view. It
 * also exposes static methods that hide the splash and start AdManager. Every static method
 * reaches the activity through a static field set in onCreate, so none may run before onCreate.
 * Each static method does its view work on the UI thread through runOnUiThread. mHandler fills,
 * shows, hides or clears the banner container according to the message code.
 */
package com.raltedor.sdk;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.sdk.ad.AdManager;
import com.raltedor.sdk.platform.Platform;

public class RalteDorActivity extends CCBaseActivity {

    private static RalteDorActivity ralteDorActivity;

    public RelativeLayout mBannerContainer;
    private static ImageView sSplashBgImageView;

    //控制横幅广告容器：1 放入广告并显示，2 显示，3 隐藏，-1 清空
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    View adView = (View) msg.obj;
                    if (adView != null) {
                        // Old children are removed first, so the container holds just the new ad.
                        mBannerContainer.removeAllViews();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mBannerContainer.addView(adView, layoutParams);
                    }
                    mBannerContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBannerContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mBannerContainer.setVisibility(View.GONE);
                    break;

                // Empties the container but leaves its visibility as it was.
                case -1:
                    mBannerContainer.removeAllViews();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before showSplash, which builds its ImageView from this static field.
        ralteDorActivity = this;
        // The splash covers the content view, the ad container's frame included, until hideSplash.
        showSplash();
        createAdContainer();
        Platform.mActivity = this;
    }

    public void createAdContainer() {
        LayoutInflater adContainerInflater = LayoutInflater.from(this);
        // With a null parent, the layout root's XML layout params are not applied; the view is
        // then added to the inherited mFrameLayout.
        View adContainerLayout = adContainerInflater.inflate(R.layout.activity_native_express, null);
        mFrameLayout.addView(adContainerLayout);
        // This lookup finds the view only because the inflated layout was just added to the
        // activity's views, so it must follow addView.
        mBannerContainer = findViewById(R.id.banner_container);
        mBannerContainer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        mBannerContainer.setVerticalGravity(Gravity.BOTTOM);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBannerContainer.setLayoutParams(layoutParams);
        // Gives the GL surface a translucent pixel format, one with an alpha channel.
        getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public View getAdContainer() {
        return mBannerContainer;
    }

    private void showSplash() {
        sSplashBgImageView = new ImageView(ralteDorActivity);
        sSplashBgImageView.setImageResource(R.drawable.splash_slogan_with_bg);
        sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // addContentView puts the image above the existing content without replacing it;
        // hideSplash only sets it GONE, and this class never removes it.
        ralteDorActivity.addContentView(sSplashBgImageView, params);
    }

    public static void hideSplash() {
        ralteDorActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a call made before showSplash; the static activity field
                // itself must already be set.
                if (sSplashBgImageView != null) {
                    sSplashBgImageView.setVisibility(View.GONE);
                }
            }
        });
    }


    public static void initAd() {
        ralteDorActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Passes mHandler with the activity, giving AdManager the handler that drives the
                // banner container.
                AdManager.init(ralteDorActivity, ralteDorActivity.mHandler);
            }
        });
    }

    public static void startJS() {
        ralteDorActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Makes the same AdManager.init call as initAd.
                AdManager.init(ralteDorActivity, ralteDorActivity.mHandler);
            }
        });
    }




}
