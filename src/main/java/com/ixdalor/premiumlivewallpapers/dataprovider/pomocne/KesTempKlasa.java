package com.ixdalor.premiumlivewallpapers.dataprovider.pomocne;

/**
 * Pairs a database row id with whether its bitmap is cached.
 */
public class KesTempKlasa {
    public int idUbazi;
    public boolean kesiran = false; // U pocetku setuje na fals da je true samo ako je bitmap kesiran
}
