/*
 * Renders one item of an indexed list from the item scope, its position, the composer and the
 * changed flags. It derives a value by adding base.e to the position, turns it into text with
 * pt.a, and passes that text, a modifier, two booleans, a cached z51 and a formatted string
 * resource to id0.m. The modifier gets a ti1.k highlight only when the value equals selectedIndex.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedItemComposable implements q61 {
    public final vh1 base;
    public final rt format;
    public final z51 primaryAction;
    public final z51 secondaryAction;
    public final int selectedIndex;
    public final z21 highlight;
    public final int currentIndex;
    public final k61 onSelect;
    public final vb0 style;
    public final sb0 colors;

    public IndexedItemComposable(vh1 base, rt format, z51 primaryAction, z51 secondaryAction, int selectedIndex, z21 highlight, int currentIndex, k61 onSelect, vb0 style, sb0 colors) {
        this.base = base;
        this.format = format;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.selectedIndex = selectedIndex;
        this.highlight = highlight;
        this.currentIndex = currentIndex;
        this.onSelect = onSelect;
        this.style = style;
        this.colors = colors;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        bp1 itemScope = (bp1) obj;
        int position = ((Integer) obj2).intValue();
        k71 composer = (k71) obj3;
        int changed = ((Integer) obj4).intValue();

        // When bits 4 and 5 are both clear, bit 5 (32) is set if composer.d reports a change for
        // the position, otherwise bit 4 (16).
        if ((changed & 48) == 0) {
            changed |= composer.d(position) ? 32 : 16;
        }
        // Work proceeds when composer.R approves, given bit 0 and whether the bits under mask 145
        // differ from 144; otherwise composer.U is called.
        if (composer.R(changed & 1, (changed & 145) != 144)) {
            // For example base.e 2000 and position 5 give value 2005, the value compared with
            // selectedIndex and currentIndex below.
            int value = position + this.base.e;
            String label = pt.a(value, this.format.a);
            d22 modifier = a22.e;
            d22 d1 = e93.g(modifier, 72.0F, 36.0F);
            z51 primary = this.primaryAction;
            z51 secondary = this.secondaryAction;
            boolean inputsChanged = composer.f(primary) | composer.f(secondary);
            Object cached = composer.M();
            iu3 empty = a20.a;
            // The gb handler is rebuilt when primaryAction or secondaryAction changes, or when the
            // slot holds a20.a.
            if (inputsChanged || cached == empty) {
                cached = new gb(primary, secondary, (byte) 5);
                composer.j0(cached);
            }
            k61 handler = (k61) cached;
            d22 d2 = j72.H(d1, handler);

            int selected = this.selectedIndex;
            d1 = d2.Q((value != selected ? modifier : ti1.k(modifier, this.highlight)));
            boolean isSelected = value == selected;
            boolean isCurrent = value == this.currentIndex;
            inputsChanged = composer.f(this.onSelect) | composer.d(value);
            cached = composer.M();
            // The a6 action binds onSelect to this item's value, so it is rebuilt when either
            // changes.
            if (inputsChanged || cached == empty) {
                cached = new a6(this.onSelect, value, (byte) 1);
                composer.j0(cached);
            }
            z51 action = (z51) cached;
            style.getClass();
            // The string resource is formatted with the label as its only argument; id0.m also
            // gets colors and flags 0, and style is only null-checked.
            id0.m(label, d1, isSelected, isCurrent, action, String.format(hs2.l(2131689669, composer), Arrays.copyOf(new Object[]{label}, 1)), this.colors, composer, 0);
        } else {
            composer.U();
        }
        return bv3.a;
    }
}
