/*
 * Public abstract face for a Uri-and-Bitmap pair; create hands both to the concrete class, which
 * rejects nulls.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

public abstract class SavedImageData implements Parcelable {

    public abstract Uri path();

    public abstract Bitmap bitmap();

    public static SavedImageData create(Uri path, Bitmap bitmap) {
        return new AutoParcel_SavedImageData(path, bitmap);
    }

}
