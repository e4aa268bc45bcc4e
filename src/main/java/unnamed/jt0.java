package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list that DocumentModel.copy gives cleared details and organization ids. */
public final class jt0 {
    public static final List e = Collections.emptyList();
}
