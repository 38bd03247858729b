// Stand-in for the ad wrapper's listener (an ad service, not rebuilt): what a splash ad reports.
package common;

public interface AdListener {
    void onAdDismiss();

    void onAdError(String message);

    void onAdShow();

    void onAdClick();

    /** Milliseconds left on the splash ad's countdown. */
    void onAdTick(long millisUntilFinished);
}
