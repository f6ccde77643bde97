// Stand-in for the auth library's parcelable base: its values are written as one string array, in order.
package k2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class StringValues implements Parcelable {
    public final String[] values;

    protected StringValues(String... values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(values);
    }
}
