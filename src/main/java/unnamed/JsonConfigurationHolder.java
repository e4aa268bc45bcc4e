/*
 * Holds one of two payloads, chosen by the constructor and recorded in type. Type 0 stores JSON
 * configuration flags plus a NamingStrategy in classDiscriminatorMode, and toString renders them.
 * Type 1 stores an ObjectSet there with ignoreUnknownKeys true, and clearAll works on that set. For
 * type 1, prettyPrint and exceptionsWithDebugInfo keep their default false.
 */
package unnamed;

public final class JsonConfigurationHolder implements ConfigHolder {

    public final byte type;

    /**
     * Typed Object because it holds a NamingStrategy for type 0 and an ObjectSet for type 1. Any
     * cast must match type.
     */
    public final Object classDiscriminatorMode;

    public boolean ignoreUnknownKeys;

    public boolean prettyPrint;

    public boolean exceptionsWithDebugInfo;

    public JsonConfigurationHolder(boolean ignoreUnknownKeys, boolean prettyPrint, NamingStrategy classDiscriminatorMode, boolean exceptionsWithDebugInfo) {
        this.type = 0;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.prettyPrint = prettyPrint;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.exceptionsWithDebugInfo = exceptionsWithDebugInfo;
    }

    public JsonConfigurationHolder() {
        this.type = 1;
        this.ignoreUnknownKeys = true;
        this.classDiscriminatorMode = new ObjectSet();
    }

    /**
     * Valid only for type 1, since it casts classDiscriminatorMode to ObjectSet. It walks the
     * set's control words eight slots at a time, looks into Bucket entries in full slots, and then
     * calls a() on the set.
     */
    public final void clearAll() {
        ObjectSet set = (ObjectSet) this.classDiscriminatorMode;
        Object[] slots = set.slots;
        long[] controls = set.controls;
        scan:
        {
            int slotCount;
            int slot;
            {
                // A controls array shorter than 2 skips the scan entirely.
                int last = controls.length - 2;
                if (last < 0) {
                    break scan;
                }

                int i = 0;
                do {
                    long word = controls[i];
                    // Each long packs eight control bytes, and a byte below 128 marks a full slot.
                    // The word is skipped only when every byte has its top bit set and bit 6
                    // clear, meaning no byte is below 128.
                    if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 for every word before the last and 7 for the last word. The
                        // check below ends the loop after that 7-byte word.
                        slotCount = 8 - (~(i - last) >>> 31);

                        for (slot = 0; slot < slotCount; ++slot) {
                            if ((word & 255L) < 128L) {
                                Object element = slots[(i << 3) + slot];
                                if (element instanceof Bucket) {
                                    Bucket bucket = (Bucket) element;
                                    Object[] objects = bucket.a;
                                    int size = bucket.b;

                                    for (int k = 0; k < size; ++k) {
                                        Object item = objects[k];
                                    }
                                }
                            }

                            // Shifting right by 8 brings the next slot's control byte into the low
                            // bits. The matching slot index is i*8 + slot.
                            word >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (i == last) {
                        break scan;
                    }

                    ++i;
                } while (true);
            }
        }

        ((ObjectSet) this.classDiscriminatorMode).a();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                // ignoreUnknownKeys, prettyPrint, classDiscriminatorMode and
                // exceptionsWithDebugInfo are the fields. Every other value is a fixed literal.
                StringBuilder sb = new StringBuilder("JsonConfiguration(encodeDefaults=");
                sb.append(false);
                sb.append(", ignoreUnknownKeys=");
                sb.append(this.ignoreUnknownKeys);
                sb.append(", isLenient=");
                sb.append(false);
                sb.append(", allowStructuredMapKeys=");
                sb.append(false);
                sb.append(", prettyPrint=");
                sb.append(this.prettyPrint);
                sb.append(", explicitNulls=");
                sb.append(true);
                sb.append(", prettyPrintIndent='");
                sb.append("    ");
                sb.append("', coerceInputValues=");
                sb.append(false);
                sb.append(", useArrayPolymorphism=");
                sb.append(false);
                sb.append(", classDiscriminator='");
                sb.append("type");
                sb.append("', ");
                sb.append("allowSpecialFloatingPointValues=");
                sb.append(false);
                sb.append(", useAlternativeNames=");
                sb.append(true);
                sb.append(", ");
                sb.append("namingStrategy=");
                sb.append("null");
                sb.append(", decodeEnumsCaseInsensitive=");
                sb.append(false);
                sb.append(", allowTrailingComma=");
                sb.append(false);
                sb.append(", allowComments=");
                sb.append(false);
                sb.append(", classDiscriminatorMode=");
                sb.append((NamingStrategy) this.classDiscriminatorMode);
                sb.append(", exceptionsWithDebugInfo=");
                sb.append(this.exceptionsWithDebugInfo);
                sb.append(", maxNestingDepth=");
                sb.append(400);
                sb.append(')');

                return sb.toString();

            default:
                // Type 1 has no custom text and falls back to Object.toString.
                return super.toString();
        }
    }
}
