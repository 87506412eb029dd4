// Stand-in for PaperParcel (paperparcel), not served by any registry here: reads and writes one
// value of type T in a Parcel, as the committed PaperParcel*.java files call it.
package paperparcel;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TypeAdapter<T> {
  @Nullable
  T readFromParcel(@NonNull Parcel source);

  void writeToParcel(@Nullable T value, @NonNull Parcel dest, int flags);
}
