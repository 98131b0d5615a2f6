/*
 * Robolectric tests for the wallpaper database helper: mapping rows into WallpaperObjekatClass,
 * the favorite and download flag setters and queries, lookups by id, the distinct author list and
 * deleting all rows. Each test starts from three rows, ids 1 to 3, written straight through the
 * raw database. Two of them share an author, and only id 1 has its flags set.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DatabaseWallPaperObjekataTest {

    DatabaseWallPaperObjekata baza;

    @Before
    public void pripremi() {
        baza = new DatabaseWallPaperObjekata(RuntimeEnvironment.getApplication());
        ubaci(1, "Pera", "1");
        ubaci(2, "Mika", "0");
        ubaci(3, "Pera", "0");
    }

    /**
     * Fills every column with a value derived from the id, such as "link1" or index 10 for id 1,
     * so a mapping test can tell columns apart. zastavica is the string "1" or "0" used for the
     * favorite flag and both download flags.
     */
    private void ubaci(int id, String autor, String zastavica) {
        ContentValues v = new ContentValues();
        v.put(DatabaseWallPaperObjekata.KEY_ID, id);
        v.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU, "link" + id);
        v.put(DatabaseWallPaperObjekata.KEY_AUTOR_SLIKE, autor);
        v.put(DatabaseWallPaperObjekata.KEY_PUTANJA_EX_MEM_PRIEVIEW, "mala" + id);
        v.put(DatabaseWallPaperObjekata.KEY_PUTANJA_EX_MEM_FULL_SIZE, "velika" + id);
        v.put(DatabaseWallPaperObjekata.KEY_FAVORIT, zastavica);
        v.put(DatabaseWallPaperObjekata.KEY_INDEKS_U_NIZU_SVIH_SLIKA, id * 10);
        v.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN, zastavica);
        v.put(DatabaseWallPaperObjekata.KEY_SAJT_AUTORA, "sajt" + id);
        v.put(DatabaseWallPaperObjekata.KEY_LICENCA, "CC0");
        v.put(DatabaseWallPaperObjekata.KEY_IME_SLIKE, "ime" + id);
        v.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU_PRIVIEW, "priview" + id);
        v.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER, zastavica);
        v.put(DatabaseWallPaperObjekata.KEY_JEDINSTVEN_ID_WALLPAPER_A, "j" + id);
        baza.vratiPokazivacNaBazu().insert(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, null, v);
    }

    @Test
    public void vratiSveMapiraSveKolone() {
        assertEquals(3, baza.vratiSveWallpaper_e().size());
        WallpaperObjekatClass w = baza.vratiSveWallpaper_e().get(0);
        assertEquals(1, w.idUbazi);
        assertEquals("link1", w.link_na_sliku);
        assertEquals("Pera", w.autorSlike);
        assertEquals("mala1", w.putanjaExternaMemorija_priview);
        assertEquals("velika1", w.putanjaExternaMemorija_full_size);
        // "1" in a flag column reads back as true.
        assertTrue(w.favorit);
        assertEquals(10, w.indeksUNizuSvihSlika);
        assertTrue(w.skinuta);
        assertEquals("sajt1", w.sajtAutora);
        assertEquals("CC0", w.licenca);
        assertEquals("ime1", w.imeSlike);
        assertEquals("priview1", w.link_na_sliku_priview);
        assertTrue(w.skinutPriview);
        assertEquals("j1", w.jedinstvenIdWallpapera);
        assertFalse(baza.vratiSveWallpaper_e().get(1).favorit);
    }

    @Test
    public void zastaviceMenjajuFavoriteIDownloadovane() {
        assertEquals(1, baza.vratiSveFavorite().size());
        // A setter returns true when a row with that id exists; id 2 is set and id 1 cleared, so
        // the single favorite moves from 1 to 2.
        assertTrue(baza.setFavorite(2, true));
        assertTrue(baza.setFavorite(1, false));
        assertEquals(1, baza.vratiSveFavorite().size());
        assertEquals(2, baza.vratiSveFavorite().get(0).idUbazi);

        // The download flag works the same way, moving from id 1 to id 3.
        assertTrue(baza.setDownloadovan(3, true));
        assertTrue(baza.setDownloadovan(1, false));
        assertEquals(1, baza.vratiSveDownloadovane().size());
        assertEquals(3, baza.vratiSveDownloadovane().get(0).idUbazi);
    }

    @Test
    public void setteriSeVideUWallpaperuSaIdJem() {
        assertTrue(baza.setDownloadovanPriview(2, true));
        assertTrue(baza.setLinkNaSliku(2, "novi"));
        assertTrue(baza.setLinkNaPriviewSliku(2, "novi_priview"));
        WallpaperObjekatClass w = baza.vratiWallpaperSaId_jem(2);
        assertTrue(w.skinutPriview);
        assertEquals("novi", w.link_na_sliku);
        assertEquals("novi_priview", w.link_na_sliku_priview);

        // An unknown id yields an object with id 0 and an empty link instead of null, and the
        // setters return false for it.
        assertEquals(0, baza.vratiWallpaperSaId_jem(99).idUbazi);
        assertEquals("", baza.vratiWallpaperSaId_jem(99).link_na_sliku);
        assertFalse(baza.setFavorite(99, true));
        assertFalse(baza.setLinkNaSliku(99, "x"));
    }

    @Test
    public void autoriIBrisanje() {
        ArrayList<String> autori = baza.vratiRazliciteAutore();
        // The list is sorted first so the assert does not depend on the query's order; Pera is in
        // two rows but appears once here.
        Collections.sort(autori);
        assertEquals(Arrays.asList("Mika", "Pera"), autori);

        // After every row is deleted, inserting still works, here with id 4.
        baza.izbrisiSveWallpapere();
        assertTrue(baza.vratiSveWallpaper_e().isEmpty());
        ubaci(4, "Laza", "0");
        assertEquals(1, baza.vratiSveWallpaper_e().size());
    }
}
