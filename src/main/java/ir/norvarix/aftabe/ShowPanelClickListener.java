/*
 * Opens the store panel (coin_panel) when the coin counter is tapped; HomeActivity.onBackPressed
 * closes it again.
 */
package ir.norvarix.aftabe;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ShowPanelClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.coin_panel).setVisibility(View.VISIBLE);
    }
}
