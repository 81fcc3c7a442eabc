/*
 * Shows a given WebView when its view is clicked. It only changes visibility and never loads
 * content or hides the view again.
 */
package ir.norvarix.aftabe;

import android.view.View;
import android.webkit.WebView;

class ShowWebViewClickListener implements View.OnClickListener {
    final BoxActivity activity;
    final WebView webView;

    ShowWebViewClickListener(BoxActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.setVisibility(View.VISIBLE);
    }
}
