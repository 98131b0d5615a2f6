/*
 * Immutable record for a full image page: title, id, image Uri, resolution, category, rating,
 * uploader, upload date, an Author and a list of Tags. Construction, whether direct or from a
 * Parcel, always passes through one constructor that rejects any null field. The nested Author and
 * Tag values travel inside the same Parcel through writeValue. Unparcelling needs the class loader
 * held in CL to rebuild them. Equality and hashing cover all ten fields, including the nested
 * author and the contents of the tag list.
 */
package com.ixdalor.premiumlivewallpapers.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoParcel_ImagePage extends ImagePage {
  private final String title;
  private final String imageId;
  private final Uri imagePath;
  private final String resolution;
  private final String category;
  /**
   * Rating is kept here as free text, not as the Rating enum.
   */
  private final String rating;
  private final String uploader;
  private final String uploadDate;
  private final Author author;
  /**
   * The list passed in is stored as is, not copied. Later changes the caller makes to it appear
   * through tags() and alter equals and hashCode.
   */
  private final ArrayList<Tag> tags;

  /**
   * Ten null checks run in parameter order, and the first null decides which message is thrown. An
   * empty tag list is allowed.
   */
  AutoParcel_ImagePage(
      String title,
      String imageId,
      Uri imagePath,
      String resolution,
      String category,
      String rating,
      String uploader,
      String uploadDate,
      Author author,
      ArrayList<Tag> tags) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (imagePath == null) {
      throw new NullPointerException("Null imagePath");
    }
    this.imagePath = imagePath;
    if (resolution == null) {
      throw new NullPointerException("Null resolution");
    }
    this.resolution = resolution;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (rating == null) {
      throw new NullPointerException("Null rating");
    }
    this.rating = rating;
    if (uploader == null) {
      throw new NullPointerException("Null uploader");
    }
    this.uploader = uploader;
    if (uploadDate == null) {
      throw new NullPointerException("Null uploadDate");
    }
    this.uploadDate = uploadDate;
    if (author == null) {
      throw new NullPointerException("Null author");
    }
    this.author = author;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String imageId() {
    return imageId;
  }

  @Override
  public Uri imagePath() {
    return imagePath;
  }

  @Override
  public String resolution() {
    return resolution;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String rating() {
    return rating;
  }

  @Override
  public String uploader() {
    return uploader;
  }

  @Override
  public String uploadDate() {
    return uploadDate;
  }

  @Override
  public Author author() {
    return author;
  }

  @Override
  public ArrayList<Tag> tags() {
    return tags;
  }

  @Override
  public String toString() {
    return "ImagePage{"
        + "title=" + title
        + ", "
        + "imageId=" + imageId
        + ", "
        + "imagePath=" + imagePath
        + ", "
        + "resolution=" + resolution
        + ", "
        + "category=" + category
        + ", "
        + "rating=" + rating
        + ", "
        + "uploader=" + uploader
        + ", "
        + "uploadDate=" + uploadDate
        + ", "
        + "author=" + author
        + ", "
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImagePage) {
      ImagePage that = (ImagePage) o;
      // Tag lists compare element by element in order, following List equality. The same tags in a
      // different order therefore make two pages unequal.
      return (this.title.equals(that.title()))
           && (this.imageId.equals(that.imageId()))
           && (this.imagePath.equals(that.imagePath()))
           && (this.resolution.equals(that.resolution()))
           && (this.category.equals(that.category()))
           && (this.rating.equals(that.rating()))
           && (this.uploader.equals(that.uploader()))
           && (this.uploadDate.equals(that.uploadDate()))
           && (this.author.equals(that.author()))
           && (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten rounds of multiplying by 1000003 and then xoring in a field hash. The list hash also
    // depends on tag order.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= imageId.hashCode();
    h *= 1000003;
    h ^= imagePath.hashCode();
    h *= 1000003;
    h ^= resolution.hashCode();
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= rating.hashCode();
    h *= 1000003;
    h ^= uploader.hashCode();
    h *= 1000003;
    h ^= uploadDate.hashCode();
    h *= 1000003;
    h ^= author.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    return h;
  }

  /**
   * Needed so that readValue can find the Author and Tag classes when reading them back.
   */
  private static final ClassLoader CL =
      AutoParcel_ImagePage.class.getClassLoader();

  /**
   * Values come back in the order writeToParcel wrote them. The nested Author and Tag objects are
   * rebuilt through their own CREATOR fields.
   */
  private AutoParcel_ImagePage(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Uri) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Author) in.readValue(CL),
        (ArrayList<Tag>) in.readValue(CL));
  }

  /**
   * This order is the Parcel layout. Adding or moving a field needs the same change in the Parcel
   * constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(imageId);
    dest.writeValue(imagePath);
    dest.writeValue(resolution);
    dest.writeValue(category);
    dest.writeValue(rating);
    dest.writeValue(uploader);
    dest.writeValue(uploadDate);
    dest.writeValue(author);
    dest.writeValue(tags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns ImagePage instances, so callers that unparcel never see the concrete class.
   */
  public static final Parcelable.Creator<ImagePage> CREATOR
      = new Parcelable.Creator<ImagePage>() {
    public ImagePage createFromParcel(Parcel in) {
      return new AutoParcel_ImagePage(in);
    }

    public ImagePage[] newArray(int size) {
      return new ImagePage[size];
    }
  };
}
