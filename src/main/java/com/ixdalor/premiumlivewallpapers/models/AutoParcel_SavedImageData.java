/*
 * Holds a saved image's location Uri together with its Bitmap, and both are required. The pair can
 * be passed in a Parcel, with the Bitmap written alongside the Uri and rebuilt in the same order
 * through CREATOR. Equality and hashing combine both fields.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_SavedImageData extends SavedImageData {
  private final Uri path;
  private final Bitmap bitmap;

  AutoParcel_SavedImageData(
      Uri path,
      Bitmap bitmap) {
    // The path is checked before the bitmap; a null in either throws NullPointerException naming
    // that field.
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (bitmap == null) {
      throw new NullPointerException("Null bitmap");
    }
    this.bitmap = bitmap;
  }

  @Override
  public Uri path() {
    return path;
  }

  @Override
  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public String toString() {
    return "SavedImageData{"
        + "path=" + path
        + ", "
        + "bitmap=" + bitmap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SavedImageData) {
      SavedImageData that = (SavedImageData) o;
      return (this.path.equals(that.path()))
           && (this.bitmap.equals(that.bitmap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= path.hashCode();
    h *= 1000003;
    h ^= bitmap.hashCode();
    return h;
  }

  private static final ClassLoader CL =
      AutoParcel_SavedImageData.class.getClassLoader();

  /**
   * The Uri is read first and the Bitmap second, matching writeToParcel; both casts depend on that
   * order.
   */
  private AutoParcel_SavedImageData(Parcel in) {
    this(
        (Uri) in.readValue(CL),
        (Bitmap) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(path);
    dest.writeValue(bitmap);
  }

  /**
   * Zero means no file descriptors are reported for this object.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SavedImageData> CREATOR
      = new Parcelable.Creator<SavedImageData>() {
    public SavedImageData createFromParcel(Parcel in) {
      return new AutoParcel_SavedImageData(in);
    }

    public SavedImageData[] newArray(int size) {
      return new SavedImageData[size];
    }
  };
}
