/*
 * Parcelable description of one image page: title, id, file Uri, resolution, category, rating,
 * uploader, upload date, an Author and a list of Tag values.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class ImagePage implements Parcelable {

    public abstract String title();

    public abstract String imageId();

    public abstract Uri imagePath();

    public abstract String resolution();

    public abstract String category();

    public abstract String rating();

    public abstract String uploader();

    public abstract String uploadDate();

    public abstract Author author();

    public abstract ArrayList<Tag> tags();

    /**
     * Throws NullPointerException when any of the ten fields is null.
     */
    public static ImagePage create(String title, String imageId, Uri imagePath, String resolution,
                                   String category, String rating, String uploader, String uploadDate,
                                   Author author, ArrayList<Tag> tags) {
        // The argument order must match the AutoParcel_ImagePage constructor, since most fields
        // are Strings and a swap would still compile.
        return new AutoParcel_ImagePage(title, imageId, imagePath, resolution, category, rating,
                uploader, uploadDate, author, tags);
    }

}
