/*
 * Value type for an image entry holding four required strings: an id, a thumbnail URL, a page URL
 * and a resolution. Instances come either from the package-private constructor or from CREATOR
 * when unparcelling. Both paths run the same constructor, so none of the four strings is ever
 * null. Equality and the hash cover every field, so two entries are equal only when all four
 * strings match.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Image extends Image {
  private final String imageId;
  private final String thumbURL;
  private final String imagePageURL;
  private final String resolution;

  /**
   * Throws NullPointerException naming the first null argument in parameter order; empty strings
   * are accepted.
   */
  AutoParcel_Image(
      String imageId,
      String thumbURL,
      String imagePageURL,
      String resolution) {
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (thumbURL == null) {
      throw new NullPointerException("Null thumbURL");
    }
    this.thumbURL = thumbURL;
    if (imagePageURL == null) {
      throw new NullPointerException("Null imagePageURL");
    }
    this.imagePageURL = imagePageURL;
    if (resolution == null) {
      throw new NullPointerException("Null resolution");
    }
    this.resolution = resolution;
  }

  @Override
  public String imageId() {
    return imageId;
  }

  @Override
  public String thumbURL() {
    return thumbURL;
  }

  @Override
  public String imagePageURL() {
    return imagePageURL;
  }

  @Override
  public String resolution() {
    return resolution;
  }

  @Override
  public String toString() {
    return "Image{"
        + "imageId=" + imageId
        + ", "
        + "thumbURL=" + thumbURL
        + ", "
        + "imagePageURL=" + imagePageURL
        + ", "
        + "resolution=" + resolution
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Image implementation can compare equal, since the other side is read through its
    // accessors.
    if (o instanceof Image) {
      Image that = (Image) o;
      return (this.imageId.equals(that.imageId()))
           && (this.thumbURL.equals(that.thumbURL()))
           && (this.imagePageURL.equals(that.imagePageURL()))
           && (this.resolution.equals(that.resolution()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, the first step gives 1000003, which is then xored with imageId's hash. Each
    // later field repeats multiply then xor, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= imageId.hashCode();
    h *= 1000003;
    h ^= thumbURL.hashCode();
    h *= 1000003;
    h ^= imagePageURL.hashCode();
    h *= 1000003;
    h ^= resolution.hashCode();
    return h;
  }

  private static final ClassLoader CL =
      AutoParcel_Image.class.getClassLoader();

  /**
   * These four reads in sequence mirror the four writes in writeToParcel. All four fields are
   * strings, so reordering either side would swap fields without any error.
   */
  private AutoParcel_Image(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(imageId);
    dest.writeValue(thumbURL);
    dest.writeValue(imagePageURL);
    dest.writeValue(resolution);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Image> CREATOR
      = new Parcelable.Creator<Image>() {
    public Image createFromParcel(Parcel in) {
      return new AutoParcel_Image(in);
    }

    public Image[] newArray(int size) {
      return new Image[size];
    }
  };
}
