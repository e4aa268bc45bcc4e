/*
 * Stores a WorkDatabase. Kind 1 stores it as given, while any other kind first calls getClass on
 * it, which throws a NullPointerException for null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {

    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int kind) {
        switch (kind) {
            case 1: {
                this.workDatabase = workDatabase;
                break;
            }
            default: {
                workDatabase.getClass();
                this.workDatabase = workDatabase;
                break;
            }
        }
    }
}
