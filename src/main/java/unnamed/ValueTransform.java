/*
 * Implements a Transform whose behaviour is chosen by the kind fixed at construction. apply casts
 * the receiver to the type each case expects and returns a derived value. Kinds cover halving a
 * float, fixed constants, looking up a view tag up the hierarchy, formatting map entries, and
 * choosing a value by the leanback feature. Other kinds register singletons in a cs1 module.
 * Several pass a model name string to a receiving Transform.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Map;

public final class ValueTransform implements Transform {
    public final int kind;
    public ValueTransform(int kind) {
        this.kind = kind;
    }
    @Override public final Object apply(Object receiver) {
        switch (kind) {
            case 0:
                // Unboxes the Float and halves it, so 3.0 gives 1.5; a null receiver throws
                // NullPointerException.
                return (Float) receiver / 2.0F;
            case 1: {
                jb2 item = (jb2) receiver;
                return Boolean.TRUE;
            }
            case 2:
                return Float.NaN;
            case 3:
                return Boolean.TRUE;
            case 4: {
                lc source = (lc) receiver;
                return source.h();
            }
            case 5: {
                jf it = (jf) receiver;
                // Returns TRUE for any jf that is not an a62, including null, because instanceof
                // is false for null.
                return !(it instanceof a62);
            }
            case 6: {
                ys2 semantics = (ys2) receiver;
                oy value = ig.a_2;
                return Unit.INSTANCE;
            }
            case 7: {
                cs1 module = (cs1) receiver;
                zd1 singleton = zd1.Singleton;
                // Registers three singletons in scope wn2.e, each with its own ow built with 3, 4
                // and 5.
                module.a(new nw2(new zk(wn2.e, hg2.a(s10.class), null, new ow(3), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(mm3.class), null, new ow(4), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(ContentResolver.class), null, new ow(5), singleton)));
                return Unit.INSTANCE;
            }
            case 8: {
                e93 content = (e93) receiver;
                int value = gk.a;
                return Unit.INSTANCE;
            }
            case 9: {
                rs type = (rs) receiver;
                return zc1.a(type);
            }
            case 10: {
                ((if1) receiver).a();
                return Unit.INSTANCE;
            }
            case 11: {
                gy node = (gy) receiver;
                // Gets a Context from the node with key a9.b; devices reporting
                // android.software.leanback get qn.b, and all others get nn.c.
                boolean isLeanback = ((Context) node.C(a9.b))
                        .getPackageManager().hasSystemFeature("android.software.leanback");
                return isLeanback ? qn.b : nn.c;
            }
            case 12: {
                ws2.f((ys2) receiver, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                ys2 semantics = (ys2) receiver;
                return Unit.INSTANCE;
            }
            case 14: {
                jd3 element = (jd3) receiver;
                // Only an l62 is accepted; t is cleared before zf2.A runs, and the case always
                // returns FALSE.
                l62 node = (l62) element;
                node.t = false;
                zf2.A(node);
                return Boolean.FALSE;
            }
            case 15: {
                ws2.f((ys2) receiver, 1);
                return Unit.INSTANCE;
            }
            case 16: {
                n02 value = (n02) receiver;
                return Unit.INSTANCE;
            }
            case 17: {
                // walks up the view hierarchy until a view carries the tag
                View view = ((jj3) ((gy) receiver).C(l41.a)).a;
                while (view != null) {
                    // The nearest view with a non-null tag wins; reaching a parent that is null or
                    // not a View ends the walk with a null result.
                    Object tag = view.getTag(2131230922);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = te2.r(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            }
            case 18: {
                o10 source = (o10) receiver;
                // Narrowing cast that returns null instead of throwing when the source is not an
                // s10.
                return source instanceof s10 ? (s10) source : null;
            }
            case 19: {
                Map.Entry entry = (Map.Entry) receiver;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Arrays are expanded so the text lists their elements. For example, key "a" with
                // {1, 2} gives "a : [1, 2]", and a null value gives "a : null". Nested arrays are
                // printed by their own toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            }
            case 20: {
                cs1 module = (cs1) receiver;
                zd1 singleton = zd1.Singleton;
                // Nine singletons in scope wn2.e; most use qw 18 to 24, but p51 and s72 use wm2 4
                // and 5.
                module.a(new nw2(new zk(wn2.e, hg2.a(h50.class), null, new qw(18), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(e40.class), null, new qw(19), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(p51.class), null, new wm2(4), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(s72.class), null, new wm2(5), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(o92.class), null, new qw(20), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(ah0.class), null, new qw(21), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(pg0.class), null, new qw(22), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(lr0.class), null, new qw(23), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(hl.class), null, new qw(24), singleton)));
                return Unit.INSTANCE;
            }
            case 21: {
                Context context = (Context) receiver;
                return fo0.e;
            }
            case 22: {
                cs1 module = (cs1) receiver;
                zd1 singleton = zd1.Singleton;
                module.a(new nw2(new zk(wn2.e, hg2.a(l50.class), null, new qw(26), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(kc.class), null, new qw(27), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(f60.class), null, new qw(28), singleton)));
                // These five n50 singletons differ only by their o13 qualifier strings, so the
                // qualifiers are what tell them apart.
                module.a(new nw2(new zk(wn2.e, hg2.a(n50.class), new o13("LocalDateTimeStringAdapter"), new qw(29), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(n50.class), new o13("StringListAdapter"), new m50(0), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(n50.class), new o13("DocumentDetailListAdapter"), new m50(1), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(n50.class), new o13("ImageCropDataAdapter"), new m50(2), singleton)));
                module.a(new nw2(new zk(wn2.e, hg2.a(n50.class), new o13("DocumentStatusAdapter"), new m50(3), singleton)));
                return Unit.INSTANCE;
            }
            case 23: {
                Transform transform = (Transform) receiver;
                // Cases 23, 26 and 27 pass "DocumentModel", cases 24 and 25 and the default pass
                // "DocumentImage", and case 28 passes "PileModel"; the receiver's result is
                // discarded.
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 24: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
            case 25: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
            case 26: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 27: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 28: {
                Transform transform = (Transform) receiver;
                transform.apply("PileModel");
                return Unit.INSTANCE;
            }
            default: {
                Transform transform = (Transform) receiver;
                // Every kind not matched above, including 29 and negative values, passes
                // "DocumentImage".
                transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
        }
    }
}
