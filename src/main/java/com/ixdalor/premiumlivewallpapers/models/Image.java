/*
 * Parcelable image record with four string properties; create builds AutoParcel_Image, whose
 * instances compare equal and hash alike after a parcel round trip.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.os.Parcelable;

public abstract class Image implements Parcelable {

    public abstract String imageId();

    public abstract String thumbURL();

    public abstract String imagePageURL();

    public abstract String resolution();

    /**
     * Throws NullPointerException when any of the four fields is null.
     */
    public static Image create(String imageId, String thumbURL, String imagePageURL, String resolution) {
        return new AutoParcel_Image(imageId, thumbURL, imagePageURL, resolution);
    }

}
