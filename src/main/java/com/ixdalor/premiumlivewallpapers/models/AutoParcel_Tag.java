/*
 * Single-string, parcelable value type for a tag name, compared and hashed by the name alone.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Tag extends Tag {
  private final String name;

  AutoParcel_Tag(
      String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Tag subclass with an equal name counts as equal, which lets tag lists compare across
    // implementations.
    if (o instanceof Tag) {
      Tag that = (Tag) o;
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, for the name "a" the hash is 1000003 xor 97, which gives 999970.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  private static final ClassLoader CL =
      AutoParcel_Tag.class.getClassLoader();

  /**
   * One value is read back for the one written; a null read fails the constructor check.
   */
  private AutoParcel_Tag(Parcel in) {
    this(
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Lets readValue rebuild tags, including those nested inside an image page's list.
   */
  public static final Parcelable.Creator<Tag> CREATOR
      = new Parcelable.Creator<Tag>() {
    public Tag createFromParcel(Parcel in) {
      return new AutoParcel_Tag(in);
    }

    public Tag[] newArray(int size) {
      return new Tag[size];
    }
  };
}
