/*
 * Tests IzparsirajLinkove against a local server. A good list reaches ObradioLinkove with its
 * version and fields, while an entry missing keys or a reply without a list reaches
 * GreskaUParsiranju. The callback stores its results in fields; each test waits on the task, then
 * idles the main looper so the callback is delivered.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdalor.premiumlivewallpapers.LokalniServer;
import com.ixdalor.premiumlivewallpapers.dataprovider.util.Parser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IzparsirajLinkoveTest {

    /**
     * One complete entry with every key the parser reads; MainActivityTest also uses it, preceded
     * by a version object.
     */
    public static final String UNOS = "{\"autor\":\"Pera\",\"urlVelikeSlikeZaPrikaz\":\"http://h/a/s1600/v.jpg\","
            + "\"rezolucijaVelikeSlikeZaPrikaz\":\"1920x1080\",\"urlMaleSlike\":\"http://h/m.jpg\","
            + "\"sajtOdakleJeSlika\":\"http://pera.rs\",\"licenca\":\"CC0\",\"naslovSlike\":\"More\","
            + "\"jedinstven_id\":\"id1\"}";

    ArrayList<WallpaperJsonObject> dobijeni;
    int dobijenaVerzija;
    boolean greska;

    private IzparsirajLinkove zadatak() {
        return new IzparsirajLinkove(new JsonParseLinksCallBack() {
            public void ObradioLinkove(ArrayList<WallpaperJsonObject> wallpaperi, int verzijaJsona) {
                dobijeni = wallpaperi;
                dobijenaVerzija = verzijaJsona;
            }

            public void GreskaUParsiranju() {
                greska = true;
            }
        });
    }

    /**
     * get waits up to 10 s for the background work, and the callback runs only when the main
     * looper is idled afterwards.
     */
    private void preuzmi(String telo) throws Exception {
        HttpServer server = LokalniServer.posluzi(telo.getBytes(StandardCharsets.UTF_8));
        try {
            IzparsirajLinkove zadatak = zadatak();
            zadatak.ObradiJson();
            zadatak.get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void preuzimaIParsiraListu() throws Exception {
        // Set beforehand so the assert at the end shows that the successful parse reset it.
        Parser.loadedImages = true;
        // The first array element carries only jsonVerzija, and the entries follow it.
        preuzmi("[{\"jsonVerzija\": 7}," + UNOS + "]");

        assertFalse(greska);
        assertEquals(7, dobijenaVerzija);
        assertEquals(1, dobijeni.size());
        WallpaperJsonObject w = dobijeni.get(0);
        assertEquals("Pera", w.autorSlike);
        // osnovniLink keeps the s1600 link unchanged; the size is replaced later by
        // StaticMembers.obradiLinkove.
        assertEquals("http://h/a/s1600/v.jpg", w.osnovniLink);
        assertEquals("1920x1080", w.rezolucijaVelikeSlikeZaPrikaz);
        assertEquals("http://h/m.jpg", w.linkMaleSlike);
        assertEquals("http://pera.rs", w.sajtAutora);
        assertEquals("CC0", w.licenca);
        assertEquals("More", w.imeSlike);
        assertEquals("id1", w.jedinstvenIdWallpapera);
        assertFalse(Parser.loadedImages);
    }

    @Test
    public void unosBezKljucaJeGreska() throws Exception {
        Parser.loadedImages = true;
        // The third entry lacks every key except autor, so the whole list is refused: no list
        // reaches the callback, and the flag stays true.
        preuzmi("[{\"jsonVerzija\": 7}," + UNOS + ",{\"autor\":\"Mika\"}]");

        assertTrue(greska);
        assertNull(dobijeni);
        assertTrue(Parser.loadedImages);
    }

    @Test
    public void odgovorBezListeZatvaraVezu() throws Exception {
        // A raw socket lets the test send a 204 reply with no body and then watch what the client
        // does with the connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            StaticMembers.LINK_ZA_JSON = "http://127.0.0.1:" + server.getLocalPort() + "/wallpapers.json";
            IzparsirajLinkove zadatak = zadatak();
            zadatak.ObradiJson();
            try (Socket veza = server.accept()) {
                // A read that waits more than 5 s throws, so a connection left open fails the test
                // instead of hanging it.
                veza.setSoTimeout(5000);
                veza.getOutputStream().write("HTTP/1.1 204 No Content\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                zadatak.get(10, TimeUnit.SECONDS);
                // Reads the request, then the end of the stream once the client closes the connection.
                while (veza.getInputStream().read() != -1) {
                }
            }
        }
        // The error callback runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(greska);
    }
}
