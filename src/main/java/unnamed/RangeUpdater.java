/*
 * Records positions from successive matches into two shared tr2 holders: field e of the first
 * match's a() and field f plus one of the latest match, returning an empty string each time.
 */
package unnamed;

public final class RangeUpdater implements k61 {
    public final byte mode;
    public final tr2 first;
    public final tr2 second;

    public RangeUpdater(tr2 first, tr2 second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0:
                nz1 match = (nz1) obj;
                // -1 marks first as unset, so only the first match writes it; second is
                // overwritten every time, so after matches whose f values are 4 and 9 it holds 10.
                if (this.first.e == -1) {
                    this.first.e = match.a().e;
                }
                this.second.e = match.a().f + 1;
                return "";
            default:
                nz1 otherMatch = (nz1) obj;
                if (this.first.e == -1) {
                    this.first.e = otherMatch.a().e;
                }
                this.second.e = otherMatch.a().f + 1;
                return "";
        }
    }
}
