// Stand-in for the ad wrapper (an ad service, not rebuilt): it shows no ad. Banner containers are
// left empty and hidden; a splash request tells its listener that no ad is shown.
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import common.AdListener;

public class AdControl {

    public void showBanner(ViewGroup container, Activity activity) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void showSplashAd(Activity activity, ViewGroup container, View skipView, AdListener listener) {
        listener.onAdError("no ad");
    }

    public void destroy() {
    }
}
