/*
 * Reads a Parcelable array for the serialization layer straight out of an Android Bundle. Only a
 * BundleDecoder is accepted, and it supplies the bundle and the key.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArrayBundles implements BundleSerializer {
    public static final PrimitiveDescriptor PARCELABLE_ARRAY_SERIALIZER = Utils.createDescriptor("kotlin.Array<android.os.Parcelable>", new Descriptor[0]);

    public static Parcelable[] getParcelableArray(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            bundle.getClass();
            String key = bundleDecoder.key;
            ClassRef classRef = ClassRefs.classOf(Parcelable.class);
            key.getClass();
            Class type = classRef.jClass;
            type.getClass();
            Parcelable[] parcelables;
            // From API 34 the typed Bundle overload is used, with Parcelable as the element class;
            // earlier levels use the untyped getParcelableArray.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelables = (Parcelable[]) BundleApi34.getParcelableArray(bundle, key, type);
            } else {
                parcelables = bundle.getParcelableArray(key);
            }
            // A missing key, or a null stored array, is reported through BundleErrors.keyNotFound.
            if (parcelables == null) {
                BundleErrors.keyNotFound(key);
                throw null;
            }
            return parcelables;
        }
        // Any other decoder type fails with a message naming the serial name and the decoder.
        SerializationErrors.fail(ErrorMessages.unsupportedDecoder(PARCELABLE_ARRAY_SERIALIZER.serialName, decoder));
        return null;
    }
}
