/*
 * Robolectric tests that run MainActivity against a local server and check the list it shows, the
 * rows it stores and the preferences it writes. Each run goes through pokreni, which serves a
 * body, creates the activity and pumps the main looper until a condition holds. pokreniPonovo
 * clears the check time first so that onCreate downloads again, and it relies on podesavanja from
 * an earlier run.
 */
package com.ixdalor.premiumlivewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.DatabaseWallPaperObjekata;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.IzparsirajLinkoveTest;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.StaticMembers;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.WallpaperObjekatClass;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    SharedPreferences podesavanja;

    /**
     * setup() drives onCreate, which starts the download. The callback arrives only once the main
     * looper is idled, so the loop sleeps 20 ms and idles until gotovo holds or 10 s pass. The
     * assert then fails any run that timed out.
     */
    private MainActivity pokreni(byte[] telo, BooleanSupplier gotovo) throws Exception {
        HttpServer server = LokalniServer.posluzi(telo);
        try {
            MainActivity aktivnost = Robolectric.buildActivity(MainActivity.class).setup().get();
            // This is assigned only after the activity exists, which is why the stub condition
            // checks for null first.
            podesavanja = aktivnost.getSharedPreferences(aktivnost.getPackageName(), Context.MODE_PRIVATE);
            long kraj = System.currentTimeMillis() + 10000;
            while (!gotovo.getAsBoolean() && System.currentTimeMillis() < kraj) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(gotovo.getAsBoolean());
            return aktivnost;
        } finally {
            server.stop(0);
        }
    }

    private MainActivity pokreniSaStubom() throws Exception {
        return pokreni(Files.readAllBytes(Paths.get("stubs/wallpapers.json")),
                () -> podesavanja != null && podesavanja.contains(StaticMembers.KLJUC_VREME_USPESNE_PROVERE_JSON));
    }

    private MainActivity pokreniPonovo(String lista, BooleanSupplier gotovo) throws Exception {
        // Without removing the time of the last successful check, onCreate would see a recent
        // check and skip the download.
        podesavanja.edit().remove(StaticMembers.KLJUC_VREME_USPESNE_PROVERE_JSON).commit();
        return pokreni(lista.getBytes(StandardCharsets.UTF_8), gotovo);
    }

    @Test
    public void prikazujeIPamtiListu() throws Exception {
        MainActivity aktivnost = pokreniSaStubom();

        assertEquals("com.ixdalor.premiumlivewallpapers", aktivnost.getPackageName());
        assertEquals("Premium Live Wallpapers", aktivnost.getTitle().toString());
        assertEquals(3, aktivnost.getListAdapter().getCount());
        // The row text is imeSlike + " - " + autorSlike, as prikaziWallpapere builds it.
        assertEquals("Planina - Ana Jovanovic", aktivnost.getListAdapter().getItem(0));
        assertEquals(3, podesavanja.getInt(StaticMembers.KLJUC_JSON_VERZIJA_APLIKACIJE, 0));

        int sirina = aktivnost.getResources().getDisplayMetrics().widthPixels;
        ArrayList<WallpaperObjekatClass> sacuvani = new DatabaseWallPaperObjekata(aktivnost).vratiSveWallpaper_e();
        WallpaperObjekatClass reka = sacuvani.get(1);
        // Only the full-size link carries the screen width; the preview link keeps its s200
        // segment.
        assertEquals("http://slike.example.org/slike/s" + sirina + "/reka.jpg", reka.link_na_sliku);
        assertEquals("http://slike.example.org/slike/s200/reka.jpg", reka.link_na_sliku_priview);
        assertEquals("Marko Ilic", reka.autorSlike);
        assertEquals("http://slike.example.org/marko", reka.sajtAutora);
        assertEquals("CC0", reka.licenca);
        assertEquals("Reka", reka.imeSlike);
        assertEquals("reka-2", reka.jedinstvenIdWallpapera);
        assertEquals(1, reka.indeksUNizuSvihSlika);
        assertFalse(reka.skinuta);
    }

    @Test
    public void samoNovijaVerzijaZamenjujeRedove() throws Exception {
        MainActivity aktivnost = pokreniSaStubom();
        DatabaseWallPaperObjekata baza = new DatabaseWallPaperObjekata(aktivnost);
        // Marks the first row as favorite, so the later runs show whether rows were kept or
        // replaced.
        baza.setFavorite(baza.vratiSveWallpaper_e().get(0).idUbazi, true);

        // This is the same version 3 as the stub, so the rows and the favorite survive and only
        // the check time is written.
        pokreniPonovo("[{\"jsonVerzija\": 3}," + IzparsirajLinkoveTest.UNOS + "]",
                () -> podesavanja.contains(StaticMembers.KLJUC_VREME_USPESNE_PROVERE_JSON));
        assertEquals(3, baza.vratiSveWallpaper_e().size());
        assertEquals(1, baza.vratiSveFavorite().size());

        // Version 4 is newer, so the three rows are replaced by the single UNOS entry, whose flags
        // start at "0"; the run waits for the stored version to become 4.
        aktivnost = pokreniPonovo("[{\"jsonVerzija\": 4}," + IzparsirajLinkoveTest.UNOS + "]",
                () -> podesavanja.getInt(StaticMembers.KLJUC_JSON_VERZIJA_APLIKACIJE, 0) == 4);
        assertEquals(1, baza.vratiSveWallpaper_e().size());
        assertEquals(0, baza.vratiSveFavorite().size());
        // "More - Pera" comes from the naslovSlike and autor values of UNOS.
        assertEquals("More - Pera", aktivnost.getListAdapter().getItem(0));
    }

    @Test
    public void neuspesnoPreuzimanjePrikazujeToast() throws Exception {
        pokreniSaStubom();

        // Input that is not a list takes the error path: a toast appears, and the three rows from
        // the first run stay listed.
        MainActivity aktivnost = pokreniPonovo("nije lista", () -> ShadowToast.getLatestToast() != null);
        assertEquals("The wallpaper list could not be loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(3, aktivnost.getListAdapter().getCount());
    }
}
