// Stand-in for PaperParcel (paperparcel.internal), not served by any registry here: a TypeAdapter
// for a Parcelable field, as PaperParcelAyat uses it (new ParcelableAdapter<>(null)).
package paperparcel.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import paperparcel.TypeAdapter;

public final class ParcelableAdapter<T extends Parcelable> implements TypeAdapter<T> {
  @Nullable
  private final Parcelable.Creator<T> creator;

  /**
   * With a null creator the value is written with its class name (Parcel.writeParcelable) and read
   * back through that class's CREATOR; otherwise a presence flag and the fields are written, and
   * the given creator reads them.
   */
  public ParcelableAdapter(@Nullable Parcelable.Creator<T> creator) {
    this.creator = creator;
  }

  @Nullable
  @Override
  @SuppressWarnings("unchecked")
  public T readFromParcel(@NonNull Parcel source) {
    if (creator == null) {
      return (T) source.readParcelable(ParcelableAdapter.class.getClassLoader());
    }
    return source.readInt() == 1 ? creator.createFromParcel(source) : null;
  }

  @Override
  public void writeToParcel(@Nullable T value, @NonNull Parcel dest, int flags) {
    if (creator == null) {
      dest.writeParcelable(value, flags);
      return;
    }
    if (value == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      value.writeToParcel(dest, flags);
    }
  }
}
