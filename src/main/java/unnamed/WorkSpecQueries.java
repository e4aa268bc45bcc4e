/*
 * Runs one of three SQL operations on a Database, chosen by an integer operation code, with the
 * stored string bound as the only query parameter. Code 0 deletes a workspec row by id. Code 1
 * lists the id and state of the workspecs linked to a name through workname. Any other code lists
 * the distinct tags in worktag for a work_spec_id. Each prepared statement is closed in a finally
 * block, and any failure is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkSpecQueries implements Transform {
    /**
     * Only 0 and 1 have their own branches; every other value, including negatives, selects the
     * tag query.
     */
    public final int operation;
    public final String argument;
    public WorkSpecQueries(String argument,int operation) {
        this.operation = operation;
        this.argument = argument;
    }
    @Override
    public final Object apply(final Object o) {
        try {
            // A non-Database input raises ClassCastException, which the catch below passes on
            // unchanged.
            final Database db = (Database) o;
            switch(operation) {
                case 0: {
                    final Statement statement = db.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        // The value comes first and the one-based parameter index second.
                        statement.bindString(argument, 1);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // The same completion marker is returned whether or not a row matched the id.
                    return Completion.INSTANCE;
                }
                case 1: {
                    final Statement statement = db.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList<WorkSpecInfo> infos;
                    WorkSpecInfo info;
                    try {
                        statement.bindString(argument, 1);
                        // When no rows match, the result is an empty list, never null.
                        infos = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(0);
                            // The state column is read as a long and narrowed to int before it is
                            // converted.
                            WorkState state = AnimationHelper.toWorkState((int) statement.getLong(1));
                            info = new WorkSpecInfo();
                            info.id = id;
                            info.state = state;
                            infos.add(info);
                        }
                    } finally {
                        statement.close();
                    }
                    return infos;
                }
                default: {
                    final Statement statement = db.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList<String> list;
                    try {
                        statement.bindString(argument, 1);
                        list = new ArrayList<>();
                        while (statement.step())
                            list.add(statement.getString(0));
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; declaring it to return RuntimeException lets this throw
            // statement compile while checked exceptions pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
