/*
 * Holds shared constants: the JSON tag names that IzparsirajLinkove reads, preference key names, a
 * one-week recheck interval and the JSON download address. It also has a helper that rewrites
 * image links for a given screen width.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import java.util.ArrayList;

public class StaticMembers {
	
	public static String LOGTAG="LOGTAG";
	public static String ERROR="ERROR";
	/**
	 * Each TAG_ value must match a key in the downloaded JSON exactly, because getString in
	 * IzparsirajLinkove fails on any key that is absent.
	 */
	public static String TAG_URL="urlVelikeSlikeZaPrikaz";
	public static String TAG_REZOLUCIJA="rezolucijaVelikeSlikeZaPrikaz";
	public static String TAG_URL_MALE_SLIKE="urlMaleSlike";
	public static String TAG_AUTOR="autor";
	public static String TAG_SAJT_AUTORA="sajtOdakleJeSlika";
	public static String TAG_LICENCA="licenca";
	public static String TAG_IME_SLIKE="naslovSlike";
	public static String TAG_JEDINSTVEN_ID="jedinstven_id";
	public static String TAG_VERZIJA_JSON="jsonVerzija";

	public static String KLJUC_VREME_USPESNE_PROVERE_JSON= "KLJUC_VREME_USPESNE_PROVERE_JSON";
	public static String KLJUC_JSON_VERZIJA_APLIKACIJE="KLJUC_JSON_VERZIJA_APLIKACIJE";

	/**
	 * One week in milliseconds: 1000*60*60*24*7 = 604800000, which fits in int arithmetic before
	 * it widens to long.
	 */
	public static long vremeZaProveruJsona=1000 * 60 * 60 * 24 * 7;

	public static String LINK_ZA_JSON= "https://ia601505.us.archive.org/12/items/WallpapersJSONSaRezolucijamaSlika/WallpapersJSON%20sa%20rezolucijama%20slika.txt";

	// Replaces the "/s1600" path segment of each link with "/s" + screen width
	public static ArrayList<String> obradiLinkove(int sirinaEkrana, ArrayList<WallpaperJsonObject> UlazniWallpaperi)
	{
		// Holds one output string per input wallpaper, in the same order.
		ArrayList<String> rez=new ArrayList<String>();
		for(int i=0;i<UlazniWallpaperi.size();i++)
		{
			String pomString="";
			boolean pronadjenPrviDelimiter=false;
			boolean pronadjenDrugiDelimiter=false;
			for(int j=0;j<UlazniWallpaperi.get(i).osnovniLink.length();j++)
			{
				// "/s1600" is searched for only at positions with more than six characters left,
				// and the last six characters are always copied as-is. So a "/s1600" ending
				// exactly at the end of the link is not replaced.
				if(UlazniWallpaperi.get(i).osnovniLink.length()-j > 6)
				{
					if(!pronadjenPrviDelimiter)
					{
						if(UlazniWallpaperi.get(i).osnovniLink.substring(j, j+6).equals("/s1600"))
						{
							pronadjenPrviDelimiter=true;
							pomString+="/s"+Integer.toString(sirinaEkrana);

						}else
							pomString+=Character.toString(UlazniWallpaperi.get(i).osnovniLink.charAt(j));
					}else
					{
						// After the replacement, the characters up to the next "/" (the rest of
						// "s1600") are dropped, and that "/" and everything after it are copied.
						// For example, width 1080 turns ".../x/s1600/image.jpg" into
						// ".../x/s1080/image.jpg".
						if(!pronadjenDrugiDelimiter)
						{
							if(Character.toString(UlazniWallpaperi.get(i).osnovniLink.charAt(j)).equals("/"))
							{
								pronadjenDrugiDelimiter=true;
								pomString+=Character.toString(UlazniWallpaperi.get(i).osnovniLink.charAt(j));

							}
						}
						else
						{
								pomString+=Character.toString(UlazniWallpaperi.get(i).osnovniLink.charAt(j));
						}
					}
				} else
				{
					pomString+=Character.toString(UlazniWallpaperi.get(i).osnovniLink.charAt(j));

				}
			}
			rez.add(pomString);
		}
		return rez;
	}

}
