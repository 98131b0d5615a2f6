/*
 * Prints the activity title and each list row after the served list has loaded. It asserts
 * nothing, so a failed download shows up only as an empty printout.
 */
package com.ixdalor.premiumlivewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app under Robolectric, with stubs/wallpapers.json served on 127.0.0.1 in place of the
 * list's host, and prints what it shows: mvn -B -q test -Dtest=PokreniAplikaciju
 */
@RunWith(RobolectricTestRunner.class)
public class PokreniAplikaciju {

    @Test
    public void pokreni() throws Exception {
        HttpServer server = LokalniServer.posluzi(Files.readAllBytes(Paths.get("stubs/wallpapers.json")));
        try {
            MainActivity aktivnost = Robolectric.buildActivity(MainActivity.class).setup().get();
            long kraj = System.currentTimeMillis() + 10000;
            // Polls until the adapter has rows or 10 s pass, idling the main looper so the
            // download callback can run; if rows were already stored, the loop ends at once.
            while (aktivnost.getListAdapter().isEmpty() && System.currentTimeMillis() < kraj) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(aktivnost.getTitle());
            for (int i = 0; i < aktivnost.getListAdapter().getCount(); i++)
                System.out.println(aktivnost.getListAdapter().getItem(i));
        } finally {
            server.stop(0);
        }
    }
}
