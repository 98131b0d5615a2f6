/*
 * Three fixed rating levels; their ordinals run from 0 for NSFW to 2 for SFW.
 */
package com.ixdalor.premiumlivewallpapers.models;

public enum Rating {
    NSFW, SKETCHY, SFW
}
