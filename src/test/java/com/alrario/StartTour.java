package com.alrario;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import com.alrario.ui.activites.IntroActivity;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.SingInActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command (not part of the test run): starts the backend replacement, launches
 * the app from its launcher, signs the seeded user alice in through the Web3Auth stand-in, opens
 * each bottom tab, and saves a PNG of every screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour extends JobTestBase {
    private final File dir = new File("target/screens");

    @Test
    public void tour() throws Exception {
        dir.mkdirs();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The stand-in's first login is google.user1@web3auth.test: let that be alice's email.
        synchronized (server.store) {
            server.store.users.get("u-alice").email = "google.user1@web3auth.test";
        }
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().visible().get();
        save(intro, "1-intro");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        SingInActivity signIn = follow(intro, SingInActivity.class);
        settle();
        save(signIn, "2-sign-in");
        ((CheckBox) signIn.findViewById(R.id.checkboxPrivacyPolicy)).setChecked(true);
        signIn.findViewById(R.id.card_google).performClick();
        MainActivity main = follow(signIn, MainActivity.class);
        settle();
        String[] names = {"3-home", "4-matches", "5-wallet", "6-spin", "7-profile"};
        int[] tabs = {R.id.liner_home, R.id.liner_match, R.id.liner_wallet, R.id.liner_reward, R.id.liner_profile};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(R.id.linearBottomMenu).findViewById(tabs[i]).performClick();
            settle();
            save(main, names[i]);
        }
        System.out.println("StartTour: screens saved under " + dir.getAbsolutePath());
    }


    /** Runs the main looper for 2 s of wall time so that replies and images arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(dir, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("StartTour: " + out.getPath());
    }
}
