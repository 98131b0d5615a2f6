/*
 * Immutable, parcelable pairing of a name with a page Uri; create rejects either argument being
 * null.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.net.Uri;
import android.os.Parcelable;

public abstract class Author implements Parcelable {

    public abstract String name();

    public abstract Uri page();

    public static Author create(String name, Uri page) {
        return new AutoParcel_Author(name, page);
    }

}
