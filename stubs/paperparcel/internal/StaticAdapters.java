// Stand-in for PaperParcel (paperparcel.internal), not served by any registry here: the shared
// adapters the committed PaperParcel*.java files use (STRING_ADAPTER only).
package paperparcel.internal;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import paperparcel.TypeAdapter;

public final class StaticAdapters {
  private StaticAdapters() {
  }

  /** A String or null, written with Parcel.writeString. */
  public static final TypeAdapter<String> STRING_ADAPTER = new TypeAdapter<String>() {
    @Nullable
    @Override
    public String readFromParcel(@NonNull Parcel source) {
      return source.readString();
    }

    @Override
    public void writeToParcel(@Nullable String value, @NonNull Parcel dest, int flags) {
      dest.writeString(value);
    }
  };
}
