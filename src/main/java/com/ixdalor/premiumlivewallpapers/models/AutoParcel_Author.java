/*
 * Concrete value class behind Author.create. It holds two non-null fields, compares and hashes
 * them by value, and writes them into a Parcel in a fixed order that the private Parcel
 * constructor reads back.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Author extends Author {
  private final String name;
  private final Uri page;

  AutoParcel_Author(
      String name,
      Uri page) {
    // The null checks run in field order, so a null name throws before page is examined.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (page == null) {
      throw new NullPointerException("Null page");
    }
    this.page = page;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Uri page() {
    return page;
  }

  @Override
  public String toString() {
    return "Author{"
        + "name=" + name
        + ", "
        + "page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Author subclass, because the other side is read through its accessors rather
    // than its fields.
    if (o instanceof Author) {
      Author that = (Author) o;
      return (this.name.equals(that.name()))
           && (this.page.equals(that.page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= page.hashCode();
    return h;
  }

  /**
   * Passed to readValue so that the Uri can be re-created when reading.
   */
  private static final ClassLoader CL =
      AutoParcel_Author.class.getClassLoader();

  /**
   * Reads values in exactly the order writeToParcel wrote them; a null read back still fails the
   * non-null checks and throws.
   */
  private AutoParcel_Author(Parcel in) {
    this(
        (String) in.readValue(CL),
        (Uri) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(page);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Author> CREATOR
      = new Parcelable.Creator<Author>() {
    public Author createFromParcel(Parcel in) {
      return new AutoParcel_Author(in);
    }

    public Author[] newArray(int size) {
      return new Author[size];
    }
  };
}
