/*
 * Checks StaticMembers.obradiLinkove, which builds full-size links for a given width from each
 * entry's osnovniLink.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class StaticMembersTest {

    @Test
    public void obradiLinkoveMenjaSamoSegmentS1600() {
        ArrayList<WallpaperJsonObject> ulaz = new ArrayList<WallpaperJsonObject>();
        for (String link : new String[]{"http://h/a/s1600/slika.jpg", "http://h/a/s400/slika.jpg"}) {
            WallpaperJsonObject w = new WallpaperJsonObject();
            w.osnovniLink = link;
            ulaz.add(w);
        }

        // With width 720, s1600 becomes s720 while s400 is left alone, and the results keep the
        // input order.
        assertEquals(Arrays.asList("http://h/a/s720/slika.jpg", "http://h/a/s400/slika.jpg"),
                StaticMembers.obradiLinkove(720, ulaz));
    }
}
