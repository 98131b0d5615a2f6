/*
 * Receives one IzparsirajLinkove outcome: the parsed wallpapers with the JSON version, or an
 * error.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

import java.util.ArrayList;

public interface JsonParseLinksCallBack {

    void ObradioLinkove(ArrayList<WallpaperJsonObject> wallpaperi, int verzijaJsona);
    void GreskaUParsiranju();

}
