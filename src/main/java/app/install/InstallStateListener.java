package app.install;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Google Play Store InstallStateListener
 */
public interface InstallStateListener extends InstallStateUpdatedListener {
}
