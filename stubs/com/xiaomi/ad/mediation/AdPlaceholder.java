package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Part of the ad SDK stand-in: what every ad shows, a solid coloured block with the word "AD" and
 * one button, and how every ad loads.
 */
public class AdPlaceholder extends FrameLayout {
    public final Button button;

    public AdPlaceholder(Context context, int color, String buttonText) {
        super(context);
        setBackgroundColor(color);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        button = new Button(context);
        button.setText(buttonText);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void remove() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Loads on the main thread: fails when the device has no connected network, else delivers.
     */
    public static void load(Context context, Runnable deliver, Consumer<MMAdError> fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected(context)) {
                deliver.run();
            } else {
                fail.accept(new MMAdError(-1, "no connected network"));
            }
        });
    }

    public static boolean connected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
