/*
 * Holds one database row in memory, as filled by the DatabaseWallPaperObjekata readers. favorit is
 * package-private, so only classes in this package can read or set it. The readers never fill
 * id_defaultne_slike from the table.
 */
package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

public class WallpaperObjekatClass {

    public int idUbazi;
    public String link_na_sliku="";
    public String autorSlike="";
    public String putanjaExternaMemorija_priview="";
    public String putanjaExternaMemorija_full_size="";
    boolean favorit = false;
    public int indeksUNizuSvihSlika = 0;
    public int id_defaultne_slike = 0;
    public boolean skinuta = false;
    public String sajtAutora ="";
    public String licenca ="";
    public String imeSlike ="";
    public String link_na_sliku_priview="";
    public boolean skinutPriview = false;
    public String jedinstvenIdWallpapera ="";




}
