/*
 * Represents five parameterised SQL queries over one shared database owner, picked by the
 * constructor that created the instance. Every method switches on mode: a and d pass the table the
 * query reads, as a one-element array, with the listener to the owner's oc methods a and f; b runs
 * the SELECT with a binder built around this instance; toString names the query. The single-string
 * constructors differ only in a trailing marker whose type, not value, selects the mode. Modes 3
 * and 4 both name PileModel, so they pass the same table array to a and d.
 */
package unnamed;

import java.util.Collection;

public final class DatabaseQuery extends dq2 {
    /**
     * 0 deleted entities by type, 1 document image by id, 2 document model by id, 3 pile by id, 4
     * piles by a collection of ids; set only by the constructors.
     */
    public final byte mode;
    public final DatabaseQueries database;
    /**
     * A String in modes 0 to 3 and a Collection in mode 4; b passes this instance to each binder
     * it creates.
     */
    public final Object argument;

    /**
     * The int marker is never read; only its type picks mode 0. A null value is accepted here,
     * while the other constructors throw NullPointerException on null.
     */
    public DatabaseQuery(DatabaseQueries queries, String value, RowMapper mapper, int marker) {
        super(mapper);
        this.mode = 0;
        this.database = queries;
        this.argument = value;
    }

    public DatabaseQuery(DatabaseQueries queries, String value, RowMapper mapper) {
        super(mapper);
        this.mode = 1;
        value.getClass();
        this.database = queries;
        this.argument = value;
    }

    /**
     * The byte marker's value is ignored; declaring it as byte rather than char or int is what
     * selects mode 2 through overload resolution.
     */
    public DatabaseQuery(DatabaseQueries queries, String value, RowMapper mapper, byte marker) {
        super(mapper);
        this.mode = 2;
        value.getClass();
        this.database = queries;
        this.argument = value;
    }

    public DatabaseQuery(DatabaseQueries queries, String value, RowMapper mapper, char marker) {
        super(mapper);
        this.mode = 3;
        value.getClass();
        this.database = queries;
        this.argument = value;
    }

    /**
     * A null collection throws NullPointerException at once; an empty one is accepted and yields
     * the "()" list in b.
     */
    public DatabaseQuery(DatabaseQueries queries, Collection values, RowMapper mapper) {
        super(mapper);
        this.mode = 4;
        values.getClass();
        this.database = queries;
        this.argument = values;
    }

    @Override
    public final void a(w11 listener) {
        p10 owner = this.database;
        switch (mode) {
            case 0:
                ((oc) owner.a).a(new String[]{"DeletedEntity"}, listener);
                return;
            case 1:
                ((oc) owner.a).a(new String[]{"DocumentImage"}, listener);
                return;
            case 2:
                ((oc) owner.a).a(new String[]{"DocumentModel"}, listener);
                return;
            case 3:
                ((oc) owner.a).a(new String[]{"PileModel"}, listener);
                return;
            default:
                ((oc) owner.a).a(new String[]{"PileModel"}, listener);
                return;
        }
    }

    @Override
    public final gq2 b(k61 transformer) {
        p10 owner = this.database;
        switch (mode) {
            case 0:
                // Each single-parameter query passes 1 as the count; the leading int differs per
                // query, and mode 4 passes null there instead because its SQL text changes with
                // the collection size.
                return ((oc) owner.a).e(-1109354786, "SELECT DeletedEntity.id, DeletedEntity.type, DeletedEntity.deletedDateTime\nFROM DeletedEntity\nWHERE type = ?", transformer, 1, new QueryBinder(this, (byte) 25));
            case 1:
                return ((oc) owner.a).e(-1947221627, "SELECT DocumentImage.id, DocumentImage.isDraft, DocumentImage.crop, DocumentImage.filter, DocumentImage.rotation, DocumentImage.modificationDateTime\nFROM DocumentImage\nWHERE id = ?", transformer, 1, new QueryBinder(this, (byte) 26));
            case 2:
                return ((oc) owner.a).e(1215265875, "SELECT DocumentModel.id, DocumentModel.title, DocumentModel.imageIds, DocumentModel.creationDateTime, DocumentModel.modificationDateTime, DocumentModel.documentStatus, DocumentModel.documentPileIds, DocumentModel.documentDetails, DocumentModel.documentNote, DocumentModel.documentOrganizationIds, DocumentModel.isIncomingPdf\nFROM DocumentModel\nWHERE id = ?", transformer, 1, new DocumentQueryBinder(this, (byte) 0));
            case 3:
                return ((oc) owner.a).e(2009347996, "SELECT PileModel.id, PileModel.name, PileModel.iconId, PileModel.colorNumber, PileModel.modificationDateTime\nFROM PileModel\nWHERE PileModel.id = ?", transformer, 1, new QueryBinder(this, (byte) 27));
            default:
                Collection collection = (Collection) this.argument;
                int size = collection.size();
                // Builds "(?,?,...)" with one placeholder per id.
                String placeholders;
                if (size == 0) {
                    // With no ids the list is empty parentheses and the count passed below is 0.
                    placeholders = "()";
                } else {
                    // Capacity 2n+1 fits "(" plus n placeholders, n-1 commas and ")": for n = 3
                    // that is 7 characters, "(?,?,?)".
                    StringBuilder builder = new StringBuilder((size << 1) + 1);
                    builder.append("(?");
                    // size drops by one because "(?" already supplies the first placeholder, so
                    // the loop adds the remaining n-1.
                    size--;
                    for (int index = 0; index < size; index++) {
                        builder.append(",?");
                    }
                    placeholders = builder.append(')').toString();
                }
                // Each line of the text starts with a "|" margin marker and the whole string goes
                // through he3.H; the count is taken again from collection.size() because size was
                // decremented above, and results are ordered by name ascending.
                return ((oc) owner.a).e(null, he3.H("\n          |SELECT PileModel.id, PileModel.name, PileModel.iconId, PileModel.colorNumber, PileModel.modificationDateTime\n          |FROM PileModel\n          |WHERE id IN " + placeholders + "\n          |ORDER BY PileModel.name ASC\n          "), transformer, collection.size(), new QueryBinder(this, (byte) 28));
        }
    }

    @Override
    public final void d(w11 listener) {
        p10 owner = this.database;
        // listener is null-checked only in d, before any owner call.
        listener.getClass();
        switch (mode) {
            case 0:
                ((oc) owner.a).f(new String[]{"DeletedEntity"}, listener);
                return;
            case 1:
                ((oc) owner.a).f(new String[]{"DocumentImage"}, listener);
                return;
            case 2:
                ((oc) owner.a).f(new String[]{"DocumentModel"}, listener);
                return;
            case 3:
                ((oc) owner.a).f(new String[]{"PileModel"}, listener);
                return;
            default:
                ((oc) owner.a).f(new String[]{"PileModel"}, listener);
                return;
        }
    }

    @Override
    public final String toString() {
        // Each name is a "database.sq:" prefix followed by the query label for that mode.
        switch (mode) {
            case 0:
                return "database.sq:selectDeletedEntitiesByType";
            case 1:
                return "database.sq:selectDocumentImageById";
            case 2:
                return "database.sq:selectDocumentModelById";
            case 3:
                return "database.sq:selectPileModelById";
            default:
                return "database.sq:selectPileModelsById";
        }
    }
}
