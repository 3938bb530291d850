/*
 * Prints the app's first screen for a person to read and asserts nothing. It starts the ShopServer
 * through Shop.start and launches the launcher activity with StartTest.launch, which also follows
 * on to the screen that activity starts. It then prints the visible leaf views with their sizes.
 * The server is stopped in a finally block, so a launch that throws still stops it.
 */
package com.raldenor.sss.shangshuangshuang;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * The README's start command (not part of the test run): starts the shop server stand-in on
 * 127.0.0.1, launches the app's LAUNCHER activity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = Shop.start();
        try {
            Activity screen = StartTest.launch();
            // The condition is already true, so this idles the main looper once and lets posted
            // work run before anything is printed.
            Shop.waitFor(() -> true);
            System.out.println("Shop server stand-in: " + server.url());
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            server.stop();
        }
    }

    /**
     * Skips a hidden view together with its whole subtree and recurses into a group that has
     * children. It prints only childless views with a nonzero width and height, so an empty
     * ViewGroup is handled like a leaf. Every line gets the same indent, so the output is a flat
     * list, not a tree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        } else if (view.getWidth() > 0 && view.getHeight() > 0) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        }
    }
}
