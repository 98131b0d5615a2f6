/*
 * Holds one wallpaper entry from the downloaded JSON; IzparsirajLinkove fills every field, and
 * StaticMembers.obradiLinkove rewrites osnovniLink.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

public class WallpaperJsonObject {

    public String osnovniLink;
    public String rezolucijaVelikeSlikeZaPrikaz;
    public String linkMaleSlike;
    public String autorSlike;
    public String sajtAutora;
    public String licenca;
    public String imeSlike;
    public String jedinstvenIdWallpapera;

    }
