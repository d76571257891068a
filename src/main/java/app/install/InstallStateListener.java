package app.install;

import com.google.android.play.core.install.InstallState;

import state.StateListener;

/**
 * Google Play Store InstallStateListener
 */
public interface InstallStateListener extends StateListener<InstallState> {
}
