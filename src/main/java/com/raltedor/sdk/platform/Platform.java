/*
 * Device-facing helpers backed by the static mActivity, which must be set before any call: a JSON
 * summary of the device, process exit, toasts, vibration and a native alert dialog. The UI helpers
 * post their work to the activity's UI thread, and the dialog reports the user's choice or a
 * failure through BridgeMethod.onDialogCallback.
 */
package com.raltedor.sdk.platform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.raltedor.bridge.BridgeMethod;
import com.raltedor.sdk.RalteDorActivity;
import com.raltedor.util.DeviceUtils;

import java.util.Locale;

public class Platform {

	/**
	 * Shared by every method here; screen size, UI-thread posting and system services all come
	 * from it.
	 */
	public static RalteDorActivity mActivity;

    /**
     * Builds the JSON by hand, for example {"brand":"...","model":"...","screenWidth":1080,...};
     * string values are wrapped in quotes while numbers are appended bare, and pixelRatio is
     * always reported as 1.
     */
    public static String getSystemInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("{"); // start
        builder.append("\"brand\":\""); // brand key
        builder.append(DeviceUtils.getPhoneBrand());
        builder.append("\"");
        builder.append(",");

        builder.append("\"model\":\""); // model key
        builder.append(DeviceUtils.getPhoneModel());
        builder.append("\"");
        builder.append(",");

        builder.append("\"screenWidth\":");
        builder.append(DeviceUtils.deviceWidth(mActivity));
        builder.append(",");

        builder.append("\"screenHeight\":");
        builder.append(DeviceUtils.deviceHeight(mActivity));
        builder.append(",");

        builder.append("\"pixelRatio\":");
        builder.append(1);
        builder.append(",");

        builder.append("\"language\":\"");
        builder.append(Locale.getDefault().getLanguage());
        builder.append("\"");
        builder.append(",");

        builder.append("\"osName\":\"");
        builder.append("Android");
        builder.append("\"");
        builder.append(",");

        builder.append("\"osVerCode\":");
        builder.append(DeviceUtils.getBuildLevel());
        builder.append(",");

        builder.append("\"osVerName\":\"");
        builder.append(DeviceUtils.getBuildVersion());
        builder.append("\"");
        builder.append("}");// end
        Log.d("ccdebug", "--------------->"+builder.toString());
        return builder.toString();
    }

	public static void exitApplication() {
		// Ends the whole process with status 0, not just the activity.
		System.exit(0);
	}

	public static void toast(final String msg, final int duration) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String showMsg = msg == null ? "" : msg;
                // Zero or negative durations fall back to 2000 ms; for example 3000 picks
                // LENGTH_LONG, while 2000 or 1500 picks LENGTH_SHORT.
                int showDuration = duration > 0 ? duration : 2000;
                // Toast only knows its short (2 s) and long (3.5 s) lengths.
                Toast.makeText(mActivity, showMsg, showDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
	}

	public static void vibrate(final int type) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
				// Type 1 gives a 400 ms buzz; any other type gives 100 ms.
				int time = type == 1 ? 400 : 100;
				vibrator.vibrate(time);
			}
		});
	}

	public static void dialog(final String title, final String content, final boolean showCancel, final String cancelText, final String cancelColor, final String confirmText, final String confirmColor) {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
                Log.d("ccdebug", "android show dialog");
				// Null arguments fall back to a default title and default button labels, and to an
				// empty message.
				String showTitle = title == null ? "提示" : title;
				String showContent = content == null ? "" : content;
				String showConfirmText = confirmText == null ? "确定" : confirmText;
				String showCancelText = cancelText == null ? "取消" : cancelText;
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
							.setTitle(showTitle)
							.setMessage(showContent)
							.setPositiveButton(showConfirmText, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int which) {
                                    // The first argument is 0 when a button was tapped and 1 when
                                    // building or showing failed; the second is 1 for confirm and
                                    // 0 for cancel.
                                    BridgeMethod.onDialogCallback("0", "1");
									dialogInterface.dismiss();
								}
							});
					// Without showCancel only the confirm button exists, so the callback can only
					// report confirm.
					if (showCancel) {
                        builder.setNegativeButton(showCancelText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                BridgeMethod.onDialogCallback("0", "0");
                                dialogInterface.dismiss();
                            }
                        });
					}
					builder.create().show();
				} catch (Exception e) {
                    // Any exception is reported back with status 1 and its message instead of
                    // being rethrown.
                    BridgeMethod.onDialogCallback("1", e.getMessage());
                    Log.d("ccdebug", "android dialog err"+e);
				}
			}

		});

	}
}
