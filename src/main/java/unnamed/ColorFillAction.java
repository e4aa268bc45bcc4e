/*
 * When invoked with a tk2, converts the three float channels to an int color through jz.r and
 * uz1.A, passes it with the target to tk2.k, and returns unit.
 */
package unnamed;

public final class ColorFillAction implements k61 {
    public final float red;
    public final float green;
    public final float blue;
    public final uk2 target;

    public ColorFillAction(float red, float green, float blue, uk2 target) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.target = target;
    }

    @Override
    public final Object h(Object obj) {
        tk2 receiver = (tk2) obj;
        int color = uz1.A(jz.r(this.red, this.green, this.blue));
        tk2.k(receiver, this.target, color, 0);
        return bv3.a;
    }
}
