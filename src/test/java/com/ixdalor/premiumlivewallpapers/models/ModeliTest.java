/*
 * Robolectric tests for the AutoParcel model classes: values must come back equal from a Parcel,
 * and create must reject null fields.
 */
package com.ixdalor.premiumlivewallpapers.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModeliTest {

    /**
     * Writes the value, rewinds to position 0 so reading starts where writing began, rebuilds the
     * value through the creator and recycles the parcel.
     */
    private static <T extends Parcelable> T krozParcel(T vrednost, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        vrednost.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T procitana = creator.createFromParcel(parcel);
        parcel.recycle();
        return procitana;
    }

    @Test
    public void imagePageIImagePrezivljavajuParcel() {
        ImagePage strana = ImagePage.create("More", "id1", Uri.parse("file:///slike/more.jpg"),
                "1920x1080", "priroda", "SFW", "pera", "2026-12-01",
                Author.create("Pera", Uri.parse("http://pera.rs")),
                new ArrayList<Tag>(Arrays.asList(Tag.create("more"), Tag.create("plavo"))));
        // Equality after the round trip also covers the nested Author and the list of two Tag
        // values.
        ImagePage procitana = krozParcel(strana, AutoParcel_ImagePage.CREATOR);
        assertEquals(strana, procitana);
        assertEquals(strana.hashCode(), procitana.hashCode());

        Image slika = Image.create("id1", "http://h/m.jpg", "http://h/strana", "1920x1080");
        Image procitanaSlika = krozParcel(slika, AutoParcel_Image.CREATOR);
        assertEquals(slika, procitanaSlika);
        assertEquals(slika.hashCode(), procitanaSlika.hashCode());
    }

    @Test
    public void createOdbijaNull() {
        // A null thumbURL, or a null Author in ImagePage, throws NullPointerException.
        assertThrows(NullPointerException.class, () -> Image.create("id1", null, "http://h/strana", "1920x1080"));
        assertThrows(NullPointerException.class, () -> ImagePage.create("More", "id1", Uri.parse("file:///a"),
                "1920x1080", "priroda", "SFW", "pera", "2026-12-01", null, new ArrayList<Tag>()));
    }

    @Test
    public void savedImageDataNosiUriIBitmap() {
        // A 4 by 3 bitmap lets the test check the bitmap by its size after the round trip, while
        // the Uri is compared directly.
        SavedImageData podaci = SavedImageData.create(Uri.parse("file:///slike/a.png"),
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        SavedImageData procitani = krozParcel(podaci, AutoParcel_SavedImageData.CREATOR);
        assertEquals(podaci.path(), procitani.path());
        assertEquals(4, procitani.bitmap().getWidth());
        assertEquals(3, procitani.bitmap().getHeight());
    }
}
