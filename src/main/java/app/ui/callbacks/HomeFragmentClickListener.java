/*
 * Handles three home screen buttons by kind. Kind 0 opens the wallet fragment, kind 1 forwards to
 * the fragment's cricket handler, and any other value opens a fixed channel link.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alrario.ui.fragment.HomeFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                homeFragment.addFragment(new WalletFragmentNew(), "WalletFragment");
                return;
            case 1:
                HomeFragment.onCricketClick(this.fragment);
                return;
            default:
                HomeFragment currentFragment = this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://t.me/examplechannel"));
                // Pinning the intent to one app package first lets resolveActivity report whether
                // that app can handle the link.
                intent.setPackage("org.telegram.messenger");
                // If nothing in that package handles the link, the same URL is launched without a
                // package, so the system chooses a handler for it.
                if (intent.resolveActivity(currentFragment.requireContext().getPackageManager()) != null) {
                    currentFragment.startActivity(intent);
                    return;
                } else {
                    currentFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/examplechannel")));
                    return;
                }
        }
    }
}
