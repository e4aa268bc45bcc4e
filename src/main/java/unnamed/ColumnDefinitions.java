/*
 * Declares a fixed set of public static column descriptors and one small mapping helper. The
 * static blocks run once, in textual order, when the class is first initialized, and every final
 * field must be assigned exactly once there or compilation fails. Most entries are a ColumnSpec
 * built from the constant 2, a ColumnName and an IndexSpec or AltIndexSpec. The paired entries
 * take only a ColumnName and an IndexSpec. The class is abstract and has only static members, so
 * it is used through its fields rather than through instances.
 */
package unnamed;

public abstract class ColumnDefinitions {

    public static final ColumnSpec columnA;

    public static final ColumnSpec columnB;

    public static final ColumnSpec columnC;

    public static final ColumnSpec columnD;

    public static final ColumnSpec columnE;

    public static final ColumnSpec columnF;

    public static final ColumnSpec columnG;

    public static final ColumnSpec columnH;

    public static final ColumnSpec columnI;

    public static final ColumnSpec columnJ;

    public static final ColumnSpec columnK;

    public static final ColumnSpec columnL;

    public static final ColumnSpec columnM;

    public static final ColumnSpec columnN ;

    public static final ColumnSpec columnO;

    public static final ColumnSpec columnP;

    public static final ColumnSpec columnQ;

    static {
        // This schema and alternate index are locals used only by columnA, which is built through
        // a different constructor form from the other ColumnSpec fields.
        final TableSchema schema = new TableSchema(29);
        final AltIndexSpec index = new AltIndexSpec(26);
        // The number passed to each ColumnName and index spec pairs a name with an index entry;
        // the pairs do not follow field order, so a new field must take its numbers from this
        // table rather than from its position.
        columnA = new ColumnSpec(2, schema, index);
        columnB = new ColumnSpec(2,new ColumnName(6),
                new IndexSpec(8));
        columnC = new ColumnSpec(2,new ColumnName(18),
                new IndexSpec(20));
        columnD = new ColumnSpec(2, new ColumnName(25),
                new IndexSpec(22));
        columnE = new ColumnSpec(2,new ColumnName(27),
                new IndexSpec(23));
        columnF = new ColumnSpec(2, new ColumnName(4),
                new IndexSpec(5));
        columnG = new ColumnSpec(2, new ColumnName(15),
                new IndexSpec(16));
        columnH = new ColumnSpec(2, new ColumnName(26),
                new IndexSpec(24));
        columnI = new ColumnSpec(2, new ColumnName(28),
                new IndexSpec(25));
        // Both columnI and columnJ use index number 25, but columnJ wraps it in AltIndexSpec
        // rather than IndexSpec, so the two are different index kinds.
        columnJ = new ColumnSpec(2, new ColumnName(29),
                new AltIndexSpec(25));
        columnK = new ColumnSpec(2, new ColumnName(0),
                new AltIndexSpec(27));
        columnL = new ColumnSpec(2, new ColumnName(1),
                new AltIndexSpec(28));
        columnM = new ColumnSpec(2, new ColumnName(2),
                new AltIndexSpec(29));
        columnN = new ColumnSpec(2, new ColumnName(3),
                new IndexSpec(0));
        columnO = new ColumnSpec(2, new ColumnName(5),
                new IndexSpec(1));
        columnP = new ColumnSpec(2,new ColumnName(7),
                new IndexSpec(2));
        columnQ = new ColumnSpec(2,new ColumnName(8),
                new IndexSpec(3));
    }

    public static final PairedColumnSpec pairedColumnR;

    public static final PairedColumnSpec pairedColumnS;

    public static final PairedColumnSpec pairedColumnT;

    public static final PairedColumnSpec pairedColumnU;
    static {
        // Unlike the other paired columns, this one is built from the default column type and
        // conflict policy instead of a name and index pair.
        pairedColumnR = new PairedColumnSpec(ColumnType.DEFAULT, ConflictPolicy.DEFAULT);
        pairedColumnS = new PairedColumnSpec(new ColumnName(9),
                new IndexSpec(4));
        pairedColumnT = new PairedColumnSpec(new ColumnName(10),
                new IndexSpec(6));
        pairedColumnU = new PairedColumnSpec(new ColumnName(11),
                new IndexSpec(7));
    }

    public static final ColumnSpec columnV;

    public static final ColumnSpec columnW;

    public static final PairedColumnSpec pairedColumnX;

    public static final PairedColumnSpec pairedColumnY;

    public static final PairedColumnSpec pairedColumnZ;
    static {
        // These two are plain ColumnSpec entries declared beside paired ones; the kind each field
        // is declared with must match the constructor used here.
        columnV = new ColumnSpec(2,new ColumnName(12),
                new IndexSpec(9));
        columnW = new ColumnSpec(2,new ColumnName(13),
                new IndexSpec(10));
        pairedColumnX = new PairedColumnSpec(new ColumnName(14),
                new IndexSpec(11));
        pairedColumnY = new PairedColumnSpec(new ColumnName(16),
                new IndexSpec(12));
        pairedColumnZ = new PairedColumnSpec(new ColumnName(17),
                new IndexSpec(13));
    }

    public static final ColumnSpec columnUpperA;

    public static final ColumnSpec columnUpperB;

    public static final ColumnSpec columnUpperC;

    public static final PairedColumnSpec pairedColumnUpperD;

    public static final PairedColumnSpec pairedColumnUpperE;

    public static final PairedColumnSpec pairedColumnUpperF;
    static {
        columnUpperA = new ColumnSpec(2,new ColumnName(19),
                new IndexSpec(14));
        columnUpperB = new ColumnSpec(2,new ColumnName(20),
                new IndexSpec(15));
        columnUpperC = new ColumnSpec(2,new ColumnName(21),
                new IndexSpec(17));
        pairedColumnUpperD = new PairedColumnSpec(new ColumnName(22),
                new IndexSpec(18));
        pairedColumnUpperE = new PairedColumnSpec(new ColumnName(23),
                new IndexSpec(19));
        pairedColumnUpperF = new PairedColumnSpec(new ColumnName(24),
                new IndexSpec(21));
    }

    // Maps a non-null value through the mapper; falls back to Boolean.FALSE
    public static final Object evaluate(final Object o,
                                        final ValueMapper valueMapper,
                                        final MappingContext ctx) {
        // Assigned inside the condition so the mapper runs at most once per call.
        Object result;
        // The mapper is never called for a null input, and a null mapped result is treated the
        // same as a null input. For example, null gives Boolean.FALSE without a call, while a
        // mapper returning "x" gives "x". Callers cannot tell these two FALSE cases apart.
        if (o != null && (result = valueMapper.map(ctx,o)) != null) {
            return result;
        } else {
            return Boolean.FALSE;
        }
    }

}
