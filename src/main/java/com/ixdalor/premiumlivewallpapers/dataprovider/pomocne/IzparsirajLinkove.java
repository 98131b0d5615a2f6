/*
 * Downloads the wallpaper JSON text on a background thread and turns it into a list of
 * WallpaperJsonObject, reporting the result through a JsonParseLinksCallBack. ObradiJson starts
 * the task with StaticMembers.LINK_ZA_JSON, and doInBackground reads the whole HTTP body.
 * onPostExecute then runs on the main thread, parses that body and calls exactly one callback
 * method. A failure in either stage sets greskaPriParsiranju, which sends control to
 * GreskaUParsiranju instead of ObradioLinkove.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import android.os.AsyncTask;
import android.util.Log;

import com.ixdalor.premiumlivewallpapers.dataprovider.util.Parser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class IzparsirajLinkove extends AsyncTask<String, String, String> {


    /**
     * Because this field is static, every instance of the task shares the same stream field.
     */
    static InputStream is = null;
    String jsonString;
    int verzijaJsonSaneta;
    String countryCode=StaticMembers.ERROR;
    boolean greskaPriParsiranju=false;
    /**
     * Filled only in onPostExecute; on a parse error, any entries added before the failure stay
     * here, but the list is not passed to the callback.
     */
    ArrayList<WallpaperJsonObject> ListaWallpaperJsonObjekata=new ArrayList<WallpaperJsonObject>();

    JsonParseLinksCallBack callback;

    public IzparsirajLinkove(JsonParseLinksCallBack jsonCallback) {
        super();
        callback=jsonCallback;
    }
    /**
     * An AsyncTask instance can run only once, and calling this twice on the same object throws
     * IllegalStateException, so each download needs a new IzparsirajLinkove.
     */
    public void ObradiJson()
    {
    this.execute(StaticMembers.LINK_ZA_JSON);
    }

    @Override
    protected String doInBackground(String... uri) {


        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpGet httpGet = new HttpGet(uri[0]);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // Each line gets "\n" added back because readLine strips line endings. The JSON parser
            // ignores whitespace, so the joined text parses the same.
            sb.append(line + "\n");
        }
        is.close();
            jsonString = sb.toString();
        } catch (Exception e) {
            // A network or read failure leaves jsonString null and marks the error, so
            // onPostExecute reports GreskaUParsiranju.
            greskaPriParsiranju=true;
        } finally {
            // Runs on both success and failure, releasing the client's connections.
            httpClient.getConnectionManager().shutdown();
        }

        return jsonString;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            JSONArray J_nizWallpapera=new JSONArray(result);
            // Element 0 of the array is a header holding the version number, and the wallpaper
            // entries start at index 1. So an array of 5 elements yields 4 wallpapers.
            verzijaJsonSaneta= J_nizWallpapera.getJSONObject(0).getInt(StaticMembers.TAG_VERZIJA_JSON);
            for(int i=1;i<J_nizWallpapera.length();i++)
            {
                JSONObject wallpaperJ_Object = J_nizWallpapera.getJSONObject(i);
                WallpaperJsonObject pomObjekat=new WallpaperJsonObject();
                // getString throws when a tag is missing, so one incomplete entry fails the whole
                // parse and no list is delivered.
                pomObjekat.autorSlike=wallpaperJ_Object.getString(StaticMembers.TAG_AUTOR);
                pomObjekat.osnovniLink=wallpaperJ_Object.getString(StaticMembers.TAG_URL);
                pomObjekat.rezolucijaVelikeSlikeZaPrikaz=wallpaperJ_Object.getString(StaticMembers.TAG_REZOLUCIJA);
                pomObjekat.linkMaleSlike=wallpaperJ_Object.getString(StaticMembers.TAG_URL_MALE_SLIKE);
                pomObjekat.sajtAutora=wallpaperJ_Object.getString(StaticMembers.TAG_SAJT_AUTORA);
                pomObjekat.licenca=wallpaperJ_Object.getString(StaticMembers.TAG_LICENCA);
                pomObjekat.imeSlike=wallpaperJ_Object.getString(StaticMembers.TAG_IME_SLIKE);
                pomObjekat.jedinstvenIdWallpapera=wallpaperJ_Object.getString(StaticMembers.TAG_JEDINSTVEN_ID);
                ListaWallpaperJsonObjekata.add(pomObjekat);
            }
        } catch (Exception e) {
            Log.e(StaticMembers.LOGTAG, "Error parsing data "+e.toString());
            greskaPriParsiranju=true;
        }




        if(!greskaPriParsiranju)
        {
            // Cleared just before the list is handed to the callback, and only on success.
            Parser.loadedImages = false;
            callback.ObradioLinkove(ListaWallpaperJsonObjekata,verzijaJsonSaneta);
        } else
        {
            callback.GreskaUParsiranju();
        }


    }




}
