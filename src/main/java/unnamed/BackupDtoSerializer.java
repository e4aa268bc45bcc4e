/*
 * Serializer for the backup DTO, built on kotlinx.serialization. A static descriptor lists eight
 * elements, and childSerializers and both directions use the same index order. List serializers
 * come lazily from BackupMetadata.serializers. deserialize reads elements in any order into locals
 * and records which ones were present in a bitmask, which goes to the BackupMetadata constructor.
 * serialize always writes the required elements, and writes the optional ones only when they
 * differ from their defaults or j0 returns true.
 */
package unnamed;

import java.util.List;

public final class BackupDtoSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final BackupDtoSerializer INSTANCE = new BackupDtoSerializer();

    /**
     * Array positions must match descriptor indices. Index 0 is the int version and 1 the string
     * timestamp. Indices 2 to 7 reuse the Lazy at the same index in BackupMetadata.serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BackupMetadata.serializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) serializers[2].getValue(),
                (KSerializer) serializers[3].getValue(),
                (KSerializer) serializers[4].getValue(),
                (KSerializer) serializers[5].getValue(),
                (KSerializer) serializers[6].getValue(),
                (KSerializer) serializers[7].getValue()
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] serializers = BackupMetadata.serializers;
        boolean shouldDecode = true;

        // Bit n is set when element n is read. For example, input holding version, timestamp,
        // documents, images and piles yields 1+2+4+8+16 = 31, leaving the three deletion-list bits
        // clear.
        int bitMask = 0;
        // version keeps 0 if element 0 never arrives. Bit 0 of the mask is then clear, and both are
        // passed on together.
        int version = 0;

        String timestamp = null;
        List documents = null;
        List images = null;
        List piles = null;
        List deletedDocumentIds = null;
        List deletedPileIds = null;
        List deletedImageIds = null;

        while (shouldDecode) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);

            switch (elementIndex) {
                // -1 is decodeElementIndex's end-of-structure marker, and it is the only way out
                // of this loop.
                case -1:
                    shouldDecode = false;
                    break;

                case 0:
                    version = beginStructure.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;

                case 1:
                    timestamp = beginStructure.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;

                case 2:
                    // The list read so far is passed back as the previous value. A repeated
                    // element is therefore decoded with the earlier list available to its
                    // serializer.
                    documents = (List) beginStructure.decodeSerializableElement(
                            descriptor, 2, (KSerializer) serializers[2].getValue(), documents);
                    bitMask |= 4;
                    break;

                case 3:
                    images = (List) beginStructure.decodeSerializableElement(
                            descriptor, 3, (KSerializer) serializers[3].getValue(), images);
                    bitMask |= 8;
                    break;

                case 4:
                    piles = (List) beginStructure.decodeSerializableElement(
                            descriptor, 4, (KSerializer) serializers[4].getValue(), piles);
                    bitMask |= 16;
                    break;

                case 5:
                    deletedDocumentIds = (List) beginStructure.decodeSerializableElement(
                            descriptor, 5, (KSerializer) serializers[5].getValue(), deletedDocumentIds);
                    bitMask |= 32;
                    break;

                case 6:
                    deletedPileIds = (List) beginStructure.decodeSerializableElement(
                            descriptor, 6, (KSerializer) serializers[6].getValue(), deletedPileIds);
                    bitMask |= 64;
                    break;

                case 7:
                    deletedImageIds = (List) beginStructure.decodeSerializableElement(
                            descriptor, 7, (KSerializer) serializers[7].getValue(), deletedImageIds);
                    bitMask |= 128;
                    break;

                default:
                    // Any index outside 0..7 aborts decoding with an exception; unknown elements
                    // are never skipped.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        beginStructure.endStructure(descriptor);
        // Absent lists reach the constructor as null, alongside the mask bits that mark them as
        // missing.
        return new BackupMetadata(bitMask, version, timestamp, documents, images, piles,
                deletedDocumentIds, deletedPileIds, deletedImageIds);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object metadata) {
        BackupMetadata backupMetadata = (BackupMetadata) metadata;

        Encoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] serializers = BackupMetadata.serializers;

        // Element 0 is left out only when j0 returns false and version is 1. Any other version is
        // always written.
        if (beginStructure.j0(descriptor) || backupMetadata.version != 1) {
            beginStructure.O(0, backupMetadata.version, descriptor);
        }

        // Elements 1 to 4 are required in the descriptor, so they are written unconditionally and
        // in index order.
        beginStructure.encodeStringElement(descriptor, 1, backupMetadata.timestamp);
        beginStructure.encodeSerializableElement(descriptor, 2,
                (KSerializer) serializers[2].getValue(), backupMetadata.documents);
        beginStructure.encodeSerializableElement(descriptor, 3,
                (KSerializer) serializers[3].getValue(), backupMetadata.images);
        beginStructure.encodeSerializableElement(descriptor, 4,
                (KSerializer) serializers[4].getValue(), backupMetadata.piles);

        List emptyList = EmptyLists.EMPTY;

        // Each deletion list is skipped when Objects2.areEqual finds it equal to EmptyLists.EMPTY,
        // unless j0 returns true. A non-empty list is always written.
        if (beginStructure.j0(descriptor)
                || !Objects2.areEqual(backupMetadata.deletedDocumentIds, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 5,
                    (KSerializer) serializers[5].getValue(), backupMetadata.deletedDocumentIds);
        }

        if (beginStructure.j0(descriptor)
                || !Objects2.areEqual(backupMetadata.deletedPileIds, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 6,
                    (KSerializer) serializers[6].getValue(), backupMetadata.deletedPileIds);
        }

        if (beginStructure.j0(descriptor)
                || !Objects2.areEqual(backupMetadata.deletedImageIds, emptyList)) {
            beginStructure.encodeSerializableElement(descriptor, 7,
                    (KSerializer) serializers[7].getValue(), backupMetadata.deletedImageIds);
        }

        beginStructure.endStructure(descriptor);
    }

    static {
        // Eight elements, where the boolean marks the optional ones. version and the three
        // deletion lists may be missing from input; timestamp, documents, images and piles may
        // not.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("es.selratro.core.data.backup.models.BackupDto",
                        INSTANCE, 8);

        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("timestamp", false);
        pluginDescriptor.addElement("documents", false);
        pluginDescriptor.addElement("images", false);
        pluginDescriptor.addElement("piles", false);
        pluginDescriptor.addElement("deletedDocumentIds", true);
        pluginDescriptor.addElement("deletedPileIds", true);
        pluginDescriptor.addElement("deletedImageIds", true);

        descriptor = pluginDescriptor;
    }
}
