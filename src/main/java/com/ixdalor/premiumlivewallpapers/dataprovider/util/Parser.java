package com.ixdalor.premiumlivewallpapers.dataprovider.util;

/**
 * The class holds a single static flag, shared by the whole process.
 */
public class Parser {

    /**
     * Reset to false by IzparsirajLinkove after each successful parse of the wallpaper list.
     */
    public static boolean loadedImages = false;
}
