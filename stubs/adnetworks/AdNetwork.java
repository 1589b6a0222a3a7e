package adnetworks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Stand-in for the ad networks' SDKs (Audience Network, Google Admobs, Unity Ads, Yandex,
 * Mytarget), which are not rebuilt here: it reaches no ad service. Every request with an id fills
 * and one without an id fails, reported on the main thread as an SDK does. A filled banner or
 * native ad is a plain view that shows the network's name, a filled interstitial a full-screen
 * dialog with a close button.
 */
public class AdNetwork {

    public interface Listener {
        void onLoaded();

        void onFailed();
    }

    public final String name;
    private final Context context;
    private final String id;

    public AdNetwork(Context context, String name, String id) {
        this.context = context;
        this.name = name;
        this.id = id;
    }

    public void load(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onFailed();
                } else {
                    listener.onLoaded();
                }
            }
        });
    }

    /** The filled banner or native ad. */
    public View view() {
        TextView ad = new TextView(context);
        ad.setText(name + " ad");
        ad.setPadding(16, 16, 16, 16);
        ad.setBackgroundColor(0xFFFFD54F);
        ad.setTextColor(0xFF212121);
        return ad;
    }

    /** Shows the filled interstitial; closed runs once its close button has closed it. */
    public void show(final Runnable closed) {
        final Dialog dialog =
                new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(context);
        close.setText(name + " ad: close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(close);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                closed.run();
            }
        });
        dialog.show();
    }
}
