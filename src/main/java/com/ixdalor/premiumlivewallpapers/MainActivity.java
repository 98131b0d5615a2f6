/*
 * Lists the wallpapers stored in the local database as "name - author" rows and refreshes that
 * database from a downloaded JSON list. onCreate shows the stored rows at once. When the last
 * successful check is older than StaticMembers.vremeZaProveruJsona, it also starts
 * IzparsirajLinkove with this activity as the callback. ObradioLinkove replaces the rows only for
 * a newer list version, records the check time and redraws. GreskaUParsiranju only shows a toast,
 * so no time is recorded and the next launch tries again. The shared preferences hold the last
 * stored list version and the time of the last successful check.
 */
package com.ixdalor.premiumlivewallpapers;

import android.app.ListActivity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.DatabaseWallPaperObjekata;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.IzparsirajLinkove;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.JsonParseLinksCallBack;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.StaticMembers;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.WallpaperJsonObject;
import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.WallpaperObjekatClass;

import java.util.ArrayList;

/**
 * Shows the stored wallpapers and, at most once every vremeZaProveruJsona, downloads the list again.
 */
public class MainActivity extends ListActivity implements JsonParseLinksCallBack {

    DatabaseWallPaperObjekata baza;
    SharedPreferences podesavanja;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baza = new DatabaseWallPaperObjekata(this);
        podesavanja = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // A missing key reads as 0, so on a first launch the whole current epoch time is compared
        // against the interval.
        long vremePoslednjeProvere = podesavanja.getLong(StaticMembers.KLJUC_VREME_USPESNE_PROVERE_JSON, 0);
        if (System.currentTimeMillis() - vremePoslednjeProvere > StaticMembers.vremeZaProveruJsona)
            new IzparsirajLinkove(this).ObradiJson();
        // This runs before the download finishes, so stored rows appear at once; ObradioLinkove
        // redraws when the new list arrives.
        prikaziWallpapere();
    }

    void prikaziWallpapere()
    {
        ArrayList<String> redovi = new ArrayList<String>();
        for (WallpaperObjekatClass wallpaper : baza.vratiSveWallpaper_e())
            redovi.add(wallpaper.imeSlike + " - " + wallpaper.autorSlike);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, redovi));
    }

    @Override
    public void ObradioLinkove(ArrayList<WallpaperJsonObject> wallpaperi, int verzijaJsona) {
        SharedPreferences.Editor editor = podesavanja.edit();
        // A list that is not newer keeps the rows, and with them the favorite and download flags.
        if (verzijaJsona > podesavanja.getInt(StaticMembers.KLJUC_JSON_VERZIJA_APLIKACIJE, Integer.MIN_VALUE)) {
            // The result holds one link per entry in the same order, with the s1600 size segment
            // set to the screen width, so linkovi.get(i) belongs to wallpaperi.get(i).
            ArrayList<String> linkovi = StaticMembers.obradiLinkove(getResources().getDisplayMetrics().widthPixels, wallpaperi);
            // Every old row goes, along with its favorite and download flags, so the table holds
            // only the new list. With no saved version, the default Integer.MIN_VALUE lets any
            // first list through.
            baza.izbrisiSveWallpapere();
            SQLiteDatabase db = baza.vratiPokazivacNaBazu();
            for (int i = 0; i < wallpaperi.size(); i++) {
                WallpaperJsonObject wallpaper = wallpaperi.get(i);
                ContentValues values = new ContentValues();
                values.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU, linkovi.get(i));
                values.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU_PRIVIEW, wallpaper.linkMaleSlike);
                values.put(DatabaseWallPaperObjekata.KEY_AUTOR_SLIKE, wallpaper.autorSlike);
                values.put(DatabaseWallPaperObjekata.KEY_SAJT_AUTORA, wallpaper.sajtAutora);
                values.put(DatabaseWallPaperObjekata.KEY_LICENCA, wallpaper.licenca);
                values.put(DatabaseWallPaperObjekata.KEY_IME_SLIKE, wallpaper.imeSlike);
                values.put(DatabaseWallPaperObjekata.KEY_JEDINSTVEN_ID_WALLPAPER_A, wallpaper.jedinstvenIdWallpapera);
                values.put(DatabaseWallPaperObjekata.KEY_INDEKS_U_NIZU_SVIH_SLIKA, i);
                // New rows start as neither favorite nor downloaded; the flags are stored as the
                // strings "0" and "1".
                values.put(DatabaseWallPaperObjekata.KEY_FAVORIT, "0");
                values.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN, "0");
                values.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER, "0");
                db.insert(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, null, values);
            }
            editor.putInt(StaticMembers.KLJUC_JSON_VERZIJA_APLIKACIJE, verzijaJsona);
        }
        // The time is written even when the version is not newer, so a successful check with an
        // unchanged list still waits out the full interval before the next download.
        editor.putLong(StaticMembers.KLJUC_VREME_USPESNE_PROVERE_JSON, System.currentTimeMillis());
        // apply saves in the background, while the in-memory preferences already show the new
        // values.
        editor.apply();
        prikaziWallpapere();
    }

    @Override
    public void GreskaUParsiranju() {
        // The stored rows stay on screen, since nothing is deleted on failure.
        Toast.makeText(this, "The wallpaper list could not be loaded", Toast.LENGTH_LONG).show();
    }
}
