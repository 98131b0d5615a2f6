/*
 * Stores wallpaper records in one SQLite table and turns its rows into WallpaperObjekatClass
 * instances. onCreate builds the table with fourteen columns in a fixed order. Every reader method
 * fetches rows with SELECT * and copies them by column position 0 to 13, so the column order in
 * onCreate and the indexes in the readers must stay in step. The flag columns hold the text "0" or
 * "1": the set methods write these strings, and the readers treat any value other than "0" as
 * true. All methods share the handle from getWritableDatabase, and only izbrisiSveWallpapere
 * closes it.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseWallPaperObjekata extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops the
     * table and so discards every stored row.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "baza_wallpaper_i";

    // Wallpaper table name
    public static final String TABLE_WALLPAPER_I = "tabela_wallpaper_objekata";

    // Wallpaper table column names
    public static final String KEY_ID = "id";
    public static final String KEY_LINK_NA_SLIKU = "link_na_sliku";
    public static final String KEY_AUTOR_SLIKE = "autor_slike";
    public static final String KEY_PUTANJA_EX_MEM_PRIEVIEW = "putanja_preview";
    public static final String KEY_PUTANJA_EX_MEM_FULL_SIZE = "putanja_full_size";
    public static final String KEY_FAVORIT = "favorit_wallpaper";
    /**
     * Unlike the flag columns, this one is declared INTEGER and read back with getInt.
     */
    public static final String KEY_INDEKS_U_NIZU_SVIH_SLIKA = "indeks_u_glavnom_nizu";
    /**
     * Holds "1" or "0" as text; vratiSveDownloadovane selects the rows where it equals 1.
     */
    public static final String KEY_DOWNLOAD_OVAN = "DOWNLOADOVAN_WALLPAPER";
    public static final String KEY_SAJT_AUTORA = "sajt_autora";
    public static final String KEY_LICENCA = "licenca";
    public static final String KEY_IME_SLIKE = "ime_slike";
    public static final String KEY_LINK_NA_SLIKU_PRIVIEW = "link_na_sliku_priview";
    public static final String KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER = "DOWNLOADOVAN_PRIVIEW_WALLPAPER";
    public static final String KEY_JEDINSTVEN_ID_WALLPAPER_A = "KEY_JEDINSTVEN_ID_WALLPAPER_A";

    private static final String specijalniKarakter = "PetarPetrovic";



    public DatabaseWallPaperObjekata(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the positions 0 to 13 that the readers pass to getInt/getString,
        // so adding or moving a column shifts every index after it. The INTEGER PRIMARY KEY column
        // aliases the SQLite rowid, so KEY_ID gets a value even when an insert leaves it out.
        String CREATE_WALLPAPER_TABLE = "CREATE TABLE " + TABLE_WALLPAPER_I + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_LINK_NA_SLIKU + " TEXT,"
                + KEY_AUTOR_SLIKE + " TEXT,"
                + KEY_PUTANJA_EX_MEM_PRIEVIEW + " TEXT,"
                + KEY_PUTANJA_EX_MEM_FULL_SIZE + " TEXT,"
                + KEY_FAVORIT + " TEXT,"
                + KEY_INDEKS_U_NIZU_SVIH_SLIKA + " INTEGER,"
                + KEY_DOWNLOAD_OVAN + " TEXT,"
                + KEY_SAJT_AUTORA + " TEXT,"
                + KEY_LICENCA + " TEXT,"
                + KEY_IME_SLIKE + " TEXT,"
                + KEY_LINK_NA_SLIKU_PRIVIEW + " TEXT,"
                + KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER + " TEXT,"
                + KEY_JEDINSTVEN_ID_WALLPAPER_A + " TEXT" + ")";
        db.execSQL(CREATE_WALLPAPER_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        Log.i("provera", "Prolazi ovde u bazi");
        // The upgrade drops and recreates the table without migrating data, so after any upgrade
        // the table starts empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_I);

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the writable handle that the set methods use; SQLiteOpenHelper keeps it open between
     * calls, so repeated calls do not open new connections.
     */
    public SQLiteDatabase vratiPokazivacNaBazu()
    {
        return this.getWritableDatabase();
    }


    // Returns the complete list of all wallpapers
    public ArrayList<WallpaperObjekatClass> vratiSveWallpaper_e() {
        // Stays empty when the table has no rows, because moveToFirst then returns false and the
        // loop is skipped.
        ArrayList<WallpaperObjekatClass> elementList = new ArrayList<WallpaperObjekatClass>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_WALLPAPER_I;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WallpaperObjekatClass element=new WallpaperObjekatClass();

                // Positions follow the column order in onCreate: 0 id, 1 full-size link, 2 author,
                // 3 and 4 storage paths, 5 favourite flag, 6 index, 7 downloaded flag, 8 site, 9
                // licence, 10 name, 11 preview link, 12 preview flag, 13 unique id.
                element.idUbazi=cursor.getInt(0);
                element.link_na_sliku=cursor.getString(1);
                element.autorSlike=cursor.getString(2);
                element.putanjaExternaMemorija_priview=cursor.getString(3);
                element.putanjaExternaMemorija_full_size=cursor.getString(4);

                // Only the exact text "0" gives false; "1" or any other string sets favorit to
                // true.
                if(cursor.getString(5).equals("0"))
                    element.favorit=false;
                else
                    element.favorit=true;

                element.indeksUNizuSvihSlika=cursor.getInt(6);

                if(cursor.getString(7).equals("0"))
                    element.skinuta=false;
                else
                    element.skinuta=true;

                element.sajtAutora=cursor.getString(8);
                element.licenca=cursor.getString(9);
                element.imeSlike=cursor.getString(10);
                element.link_na_sliku_priview=cursor.getString(11);

                if(cursor.getString(12).equals("0"))
                    element.skinutPriview=false;
                else
                    element.skinutPriview=true;

                element.jedinstvenIdWallpapera=cursor.getString(13);

                // Adding wallpaper to list
                elementList.add(element);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database handle stays open for the other methods.
        cursor.close();

        // return wallpaper list
        return elementList;
    }



    public ArrayList<String> vratiRazliciteAutore()
    {
        ArrayList<String> razlicitiAutori=new ArrayList<String>();

        // Select distinct authors
        String selectQuery = "SELECT DISTINCT "+KEY_AUTOR_SLIKE+" FROM " + TABLE_WALLPAPER_I;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                String autor=cursor.getString(0);
                razlicitiAutori.add(autor);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return razlicitiAutori;
    }


    public void izbrisiSveWallpapere()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, but the table itself remains.
        db.delete(TABLE_WALLPAPER_I, null, null);
        // Closes the shared handle; the next getWritableDatabase call from any method opens it
        // again.
        db.close();
    }


    public WallpaperObjekatClass vratiWallpaperSaId_jem(int id_aplikacije)
    {

        // Created before the query so that, when no row matches, the caller gets an object holding
        // the defaults (idUbazi 0, empty strings, false flags) instead of null.
        WallpaperObjekatClass  element=new WallpaperObjekatClass ();

        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound through the ? placeholder rather than pasted into the SQL text.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_WALLPAPER_I + " WHERE "
                + KEY_ID + "=?",new String[] { String.valueOf(id_aplikacije) });

        if (cursor.moveToFirst()) {
            // KEY_ID is the primary key, so at most one row matches and this loop runs at most
            // once.
            do {


                element.idUbazi=cursor.getInt(0);
                element.link_na_sliku=cursor.getString(1);
                element.autorSlike=cursor.getString(2);
                element.putanjaExternaMemorija_priview=cursor.getString(3);
                element.putanjaExternaMemorija_full_size=cursor.getString(4);

                if(cursor.getString(5).equals("0"))
                    element.favorit=false;
                else
                    element.favorit=true;

                element.indeksUNizuSvihSlika=cursor.getInt(6);

                if(cursor.getString(7).equals("0"))
                    element.skinuta=false;
                else
                    element.skinuta=true;

                element.sajtAutora=cursor.getString(8);
                element.licenca=cursor.getString(9);
                element.imeSlike=cursor.getString(10);
                element.link_na_sliku_priview=cursor.getString(11);

                if(cursor.getString(12).equals("0"))
                    element.skinutPriview=false;
                else
                    element.skinutPriview=true;

                element.jedinstvenIdWallpapera=cursor.getString(13);


            }while (cursor.moveToNext());
        }

        cursor.close();

        return element;
    }


    // Returns the list of all favorite wallpapers
    public ArrayList<WallpaperObjekatClass> vratiSveFavorite() {
        ArrayList<WallpaperObjekatClass> elementList = new ArrayList<WallpaperObjekatClass>();

        // Select favorites query
        String selectQuery = "SELECT  * FROM " + TABLE_WALLPAPER_I+" where "+KEY_FAVORIT+"=1";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WallpaperObjekatClass element=new WallpaperObjekatClass();

                element.idUbazi=cursor.getInt(0);
                element.link_na_sliku=cursor.getString(1);
                element.autorSlike=cursor.getString(2);
                element.putanjaExternaMemorija_priview=cursor.getString(3);
                element.putanjaExternaMemorija_full_size=cursor.getString(4);

                if(cursor.getString(5).equals("0"))
                    element.favorit=false;
                else
                    element.favorit=true;

                element.indeksUNizuSvihSlika=cursor.getInt(6);

                if(cursor.getString(7).equals("0"))
                    element.skinuta=false;
                else
                    element.skinuta=true;

                element.sajtAutora=cursor.getString(8);
                element.licenca=cursor.getString(9);
                element.imeSlike=cursor.getString(10);
                element.link_na_sliku_priview=cursor.getString(11);

                if(cursor.getString(12).equals("0"))
                    element.skinutPriview=false;
                else
                    element.skinutPriview=true;

                element.jedinstvenIdWallpapera=cursor.getString(13);

                // Adding wallpaper to list
                elementList.add(element);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return wallpaper list
        return elementList;
    }


    // Returns the list of all downloaded wallpapers
    public ArrayList<WallpaperObjekatClass> vratiSveDownloadovane() {
        ArrayList<WallpaperObjekatClass> elementList = new ArrayList<WallpaperObjekatClass>();

        // Select downloaded query
        String selectQuery = "SELECT  * FROM " + TABLE_WALLPAPER_I+" where "+KEY_DOWNLOAD_OVAN+"=1";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WallpaperObjekatClass element=new WallpaperObjekatClass();

                element.idUbazi=cursor.getInt(0);
                element.link_na_sliku=cursor.getString(1);
                element.autorSlike=cursor.getString(2);
                element.putanjaExternaMemorija_priview=cursor.getString(3);
                element.putanjaExternaMemorija_full_size=cursor.getString(4);

                if(cursor.getString(5).equals("0"))
                    element.favorit=false;
                else
                    element.favorit=true;

                element.indeksUNizuSvihSlika=cursor.getInt(6);

                if(cursor.getString(7).equals("0"))
                    element.skinuta=false;
                else
                    element.skinuta=true;

                element.sajtAutora=cursor.getString(8);
                element.licenca=cursor.getString(9);
                element.imeSlike=cursor.getString(10);
                element.link_na_sliku_priview=cursor.getString(11);

                if(cursor.getString(12).equals("0"))
                    element.skinutPriview=false;
                else
                    element.skinutPriview=true;

                element.jedinstvenIdWallpapera=cursor.getString(13);

                // Adding wallpaper to list
                elementList.add(element);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return wallpaper list
        return elementList;
    }


    /**
     * Writes "1" or "0" into KEY_FAVORIT of the row whose id equals rowId. It returns true when a
     * row changed and false when no row has that id.
     */
    public boolean setFavorite(long rowId, boolean value)
    {
        ContentValues args = new ContentValues();
        if(value)
            args.put(DatabaseWallPaperObjekata.KEY_FAVORIT, "1");
        else
            args.put(DatabaseWallPaperObjekata.KEY_FAVORIT, "0");
        SQLiteDatabase bazaPomocna=vratiPokazivacNaBazu();
        // update returns the count of affected rows; with the primary key in the where clause,
        // that count is 0 or 1.
        return bazaPomocna.update(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, args, DatabaseWallPaperObjekata.KEY_ID + "=" + rowId, null) > 0;
    }

    public boolean setLinkNaSliku(long rowId, String value)
    {
        ContentValues args = new ContentValues();

            // Only the full-size link column is replaced; the row's other columns are left
            // untouched.
            args.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU, value);
        SQLiteDatabase bazaPomocna=vratiPokazivacNaBazu();
        return bazaPomocna.update(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, args, DatabaseWallPaperObjekata.KEY_ID + "=" + rowId, null) > 0;
    }

    public boolean setLinkNaPriviewSliku(long rowId, String value)
    {
        ContentValues args = new ContentValues();

        // Changes only the preview link column, which the readers load into link_na_sliku_priview.
        args.put(DatabaseWallPaperObjekata.KEY_LINK_NA_SLIKU_PRIVIEW, value);
        SQLiteDatabase bazaPomocna=vratiPokazivacNaBazu();
        return bazaPomocna.update(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, args, DatabaseWallPaperObjekata.KEY_ID + "=" + rowId, null) > 0;
    }

    /**
     * Uses the same "1"/"0" encoding as setFavorite; the rows set to true here are the ones
     * vratiSveDownloadovane returns.
     */
    public boolean setDownloadovan(long rowId, boolean value)
    {
        ContentValues args = new ContentValues();
        if(value)
            args.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN, "1");
        else
            args.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN, "0");
        SQLiteDatabase bazaPomocna=vratiPokazivacNaBazu();
        return bazaPomocna.update(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, args, DatabaseWallPaperObjekata.KEY_ID + "=" + rowId, null) > 0;
    }

    /**
     * The readers load this flag into skinutPriview, but no query in this class filters on it.
     */
    public boolean setDownloadovanPriview(long rowId, boolean value)
    {
        ContentValues args = new ContentValues();
        if(value)
            args.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER, "1");
        else
            args.put(DatabaseWallPaperObjekata.KEY_DOWNLOAD_OVAN_PRIVIEW_WALPAPER, "0");
        SQLiteDatabase bazaPomocna=vratiPokazivacNaBazu();
        return bazaPomocna.update(DatabaseWallPaperObjekata.TABLE_WALLPAPER_I, args, DatabaseWallPaperObjekata.KEY_ID + "=" + rowId, null) > 0;
    }


}
