/*
 * Abstract tag type whose create factory rejects a null name with NullPointerException.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.os.Parcelable;

public abstract class Tag implements Parcelable {

    public abstract String name();

    public static Tag create(String name) {
        return new AutoParcel_Tag(name);
    }
}
