package com.dalritec.jkb;

import android.view.View;

import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/**
 * Starts the program: the backend replacement on 127.0.0.1:18080, then the app from its launcher
 * activity with its own App class, under Robolectric. It records the first screen (its texts
 * printed, target/start-screen.png), then agrees as a new user would and records the main screen
 * the server's menu builds (target/start-main.png). Run it with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTest {

    @Test
    public void start() throws IOException {
        WelcomeActivity welcome = launch().get();
        DialogAlert privacy = privacyDialog();
        record("First screen", "start-screen.png", welcome.getWindow().getDecorView(), privacy.getWindow().getDecorView());

        privacy.findViewById(R.id.submit).performClick();
        MainActivity main = next(welcome, MainActivity.class);
        menuTabs(main);
        settle();
        record("Main screen", "start-main.png", main.getWindow().getDecorView());
    }

    private static void record(String name, String png, View... windows) throws IOException {
        System.out.println("== " + name + ":");
        for (View window : windows) {
            for (String text : visibleTexts(window)) {
                System.out.println("   " + text);
            }
        }
        File file = new File("target", png);
        screenshot(file, windows);
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }
}
