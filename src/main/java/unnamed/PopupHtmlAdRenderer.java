/*
 * Variant of the HTML renderer that places the web view in a 1x1 popup window just off the
 * top-left corner of the activity's window before the HTML loads. dismissPopup runs on failure and
 * on destroy; it sets a dismissed flag and closes the popup under the lock. prepareWebView checks
 * that flag under the same lock, so no popup is created once dismissal has happened. The popup is
 * attached only when the context is an Activity that has a decor view and is not destroyed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@SdkInternal
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class PopupHtmlAdRenderer extends HtmlAdRenderer {
    /**
     * Guards popupWindow and dismissed between prepareWebView and dismissPopup.
     */
    private Object lock = new Object();
    private PopupWindow popupWindow;
    /**
     * Never reset once set, so a popup cannot reappear after teardown.
     */
    private boolean dismissed = false;

    PopupHtmlAdRenderer(Context context, AdRequestInfo requestInfo, AdWebView adWebView, AdLoadListener listener) {
        super(context, requestInfo, adWebView, listener);
    }

    private final void dismissPopup() {
        synchronized (this.lock) {
            this.dismissed = true;
            // A destroyed activity's popup is dropped without calling dismiss on it.
            if ((this.context instanceof Activity) && ((Activity) this.context).isDestroyed()) {
                this.popupWindow = null;
            }
            if (this.popupWindow != null) {
                // dismiss is called only on a popup that is still showing.
                if (this.popupWindow.isShowing()) {
                    this.popupWindow.dismiss();
                }
                this.popupWindow = null;
            }
        }
    }

    @Override
    protected final void onFailure(int errorCode) {
        dismissPopup();
        // Closes the popup before the parent handles the failure code.
        super.onFailure(errorCode);
    }

    @Override
    public final void onDestroy() {
        dismissPopup();
        super.onDestroy();
    }

    // Hosts the WebView in a 1x1 popup placed off the screen
    @Override
    protected final void prepareWebView() {
        Window window = this.context instanceof Activity ? ((Activity) this.context).getWindow() : null;
        // Without a live activity window the web view is not attached here and loads outside any
        // popup.
        if (window != null && window.getDecorView() != null && !((Activity) this.context).isDestroyed()) {
            FrameLayout frameLayout = new FrameLayout(this.context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The web view fills the frame, and the frame becomes the popup's content.
            frameLayout.addView(this.webView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            synchronized (this.lock) {
                // Checked after building the layout, so a failure or destroy that came first
                // prevents the popup.
                if (this.dismissed) {
                    return;
                }
                // 1x1 pixel and not focusable.
                this.popupWindow = new PopupWindow(frameLayout, 1, 1, false);
                this.popupWindow.setOutsideTouchable(true);
                // Clipping is disabled so the popup may sit partly outside the screen.
                this.popupWindow.setClippingEnabled(false);
                AdLog.debug("Displaying the 1x1 popup off the screen.");
                try {
                    // With NO_GRAVITY the offsets count from the top-left, so -1,-1 puts the
                    // single pixel just outside the visible area.
                    this.popupWindow.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, -1, -1);
                } catch (Exception e) {
                    // If showing fails, the reference is cleared so dismissPopup skips it, and the
                    // HTML load still goes ahead.
                    this.popupWindow = null;
                }
            }
        }
    }
}
