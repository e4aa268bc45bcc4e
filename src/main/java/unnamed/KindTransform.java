/*
 * Implements one Transform whose behaviour is fixed by the kind given at construction. apply
 * switches on that kind and casts the receiver to the type its case expects, so a mismatched kind
 * and receiver throws ClassCastException. Some kinds pass a model name string to a receiving
 * Transform. Three build objects through create from three c values and one b value of an h9.
 * Others register definitions in a cs1 module or set keys on a ys2. Kinds outside 0–28 fall to the
 * default.
 */
package unnamed;

import es.selratro.features.home.data.workers.CleanupWorker;

import java.util.List;

public final class KindTransform implements Transform {
    /**
     * Set once in the constructor and read on every apply call; values 0–28 have their own case.
     */
    public final int kind;
    public KindTransform(int kind) {
        this.kind = kind;
    }
    @Override public final Object apply(Object receiver) {
        switch (kind) {
            case 0: {
                // Cases 0, 1 and 6 are identical: they pass "DocumentModel" to the receiver and
                // discard what it returns.
                Transform transform = (Transform) receiver;
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 1: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 and 3 do the same with "PileModel".
                Transform transform = (Transform) receiver;
                transform.apply("PileModel");
                return Unit.INSTANCE;
            }
            case 3: {
                Transform transform = (Transform) receiver;
                transform.apply("PileModel");
                return Unit.INSTANCE;
            }
            case 4: {
                // Reads c(0), c(1), c(2) and b(3) in that order and passes them to create on the
                // shared instance; cases 5 and 7 follow the same pattern with RoomSql and
                // RowConstructor.
                NewInstanceFunction owner = NewInstanceFunction.CONSTRUCTOR_REFERENCE;
                String string = ((h9) receiver).c(0);
                String string2 = ((h9) receiver).c(1);
                String string3 = ((h9) receiver).c(2);
                return owner.create(string, string2, string3, ((h9) receiver).b(3));
            }
            case 5: {
                RoomSql owner = RoomSql.INSTANCE;
                String string = ((h9) receiver).c(0);
                String string2 = ((h9) receiver).c(1);
                String string3 = ((h9) receiver).c(2);
                return owner.create(string, string2, string3, ((h9) receiver).b(3));
            }
            case 6: {
                Transform transform = (Transform) receiver;
                transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 7: {
                RowConstructor constructor = RowConstructor.INSTANCE;
                h9 cursor = (h9) receiver;
                String str = cursor.c(0);
                String str2 = cursor.c(1);
                String str3 = cursor.c(2);
                return constructor.create(str, str2, str3, cursor.b(3));
            }
            case 8: {
                ys2 semantics = (ys2) receiver;
                w32 value = m60.a;
                return Unit.INSTANCE;
            }
            case 9: {
                ys2 semantics = (ys2) receiver;
                hd1[] properties = ws2.a;
                // Stores TRUE under key ts2.m on the receiver; case 13 does exactly the same.
                xs2 key = ts2.m;
                hd1 property = ws2.a[5];
                semantics.a(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10:
                // Unboxes the Integer and reboxes it as the Object result, so a null receiver
                // throws NullPointerException.
                return ((Integer) receiver).intValue();
            case 11: {
                ys2 semantics = (ys2) receiver;
                // Both i3 instances are built with 17 and combined into one ao2, which is stored
                // under key ts2.v.
                i3 valueProvider = new i3(17);
                i3 maxValueProvider = new i3(17);
                ao2 range = new ao2(valueProvider, maxValueProvider);
                hd1[] properties = ws2.a;
                xs2 key = ts2.v;
                hd1 property = ws2.a[12];
                semantics.a(key, range);
                return Unit.INSTANCE;
            }
            case 12: {
                ys2 semantics = (ys2) receiver;
                w32 value = l80.a;
                return Unit.INSTANCE;
            }
            case 13: {
                ys2 semantics = (ys2) receiver;
                hd1[] properties = ws2.a;
                xs2 key = ts2.m;
                hd1 property = ws2.a[5];
                semantics.a(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14:
                ((gw0) receiver).a();
                return Unit.INSTANCE;
            case 15: {
                // restores the state from a saved list holding an int and a float
                List list = (List) receiver;
                Object companion = y90.G;
                // Element 0 must be an Integer and element 1 a Float; a list shorter than two
                // throws IndexOutOfBoundsException, and other element types throw
                // ClassCastException. The whole list is also passed to x90 together with 0.
                int intValue = (Integer) list.get(0);
                float floatValue = (Float) list.get(1);
                x90 provider = new x90(0, list);
                return new y90(intValue, floatValue, provider);
            }
            case 16:
                // Cases 16 and 17 both only call ws2.h on the receiver.
                ws2.h((ys2) receiver);
                return Unit.INSTANCE;
            case 17:
                ws2.h((ys2) receiver);
                return Unit.INSTANCE;
            case 18: {
                cs1 module = (cs1) receiver;
                // In scope wn2.e with no qualifier, this registers bh0 as a singleton through nw2
                // and nine more types as factories through oq0, each with its own wm2 built with 6
                // through 14.
                m50 definition = new m50(6);
                o13 scope = wn2.e;
                zd1 singleton = zd1.Singleton;
                module.a(new nw2(new zk(scope, hg2.a(bh0.class), null, definition, singleton)));
                zd1 factory = zd1.Factory;
                module.a(new oq0(new zk(scope, hg2.a(lg3.class), null, new wm2(6), factory)));
                module.a(new oq0(new zk(scope, hg2.a(hb0.class), null, new wm2(7), factory)));
                module.a(new oq0(new zk(scope, hg2.a(u01.class), null, new wm2(8), factory)));
                module.a(new oq0(new zk(scope, hg2.a(h01.class), null, new wm2(9), factory)));
                module.a(new oq0(new zk(scope, hg2.a(z01.class), null, new wm2(10), factory)));
                module.a(new oq0(new zk(scope, hg2.a(a11.class), null, new wm2(11), factory)));
                module.a(new oq0(new zk(scope, hg2.a(iq0.class), null, new wm2(12), factory)));
                module.a(new oq0(new zk(scope, hg2.a(wo1.class), null, new wm2(13), factory)));
                module.a(new oq0(new zk(scope, hg2.a(jg0.class), null, new wm2(14), factory)));
                return Unit.INSTANCE;
            }
            case 19: {
                fe0 value = (fe0) receiver;
                // Only an m13 is accepted here; any other fe0 throws ClassCastException before its
                // a field is returned.
                return ((m13) value).a;
            }
            case 20: {
                ys2 semantics = (ys2) receiver;
                return Unit.INSTANCE;
            }
            case 21: {
                cs1 module = (cs1) receiver;
                // Three factory registrations in scope wn2.e, using wm2 15 to 17.
                o13 scope = wn2.e;
                zd1 factory = zd1.Factory;
                module.a(new oq0(new zk(scope, hg2.a(wh2.class), null, new wm2(15), factory)));
                module.a(new oq0(new zk(scope, hg2.a(m20.class), null, new wm2(16), factory)));
                module.a(new oq0(new zk(scope, hg2.a(ql2.class), null, new wm2(17), factory)));
                return Unit.INSTANCE;
            }
            case 22: {
                jb2 item = (jb2) receiver;
                return Boolean.TRUE;
            }
            case 23: {
                cs1 module = (cs1) receiver;
                // Eight factory registrations; q20 uses m50(7), and the other seven use wm2 18 to
                // 24 in order.
                o13 scope = wn2.e;
                zd1 factory = zd1.Factory;
                module.a(new oq0(new zk(scope, hg2.a(xh2.class), null, new wm2(18), factory)));
                module.a(new oq0(new zk(scope, hg2.a(wg2.class), null, new wm2(19), factory)));
                module.a(new oq0(new zk(scope, hg2.a(ci2.class), null, new wm2(20), factory)));
                module.a(new oq0(new zk(scope, hg2.a(e5.class), null, new wm2(21), factory)));
                module.a(new oq0(new zk(scope, hg2.a(bs0.class), null, new wm2(22), factory)));
                module.a(new oq0(new zk(scope, hg2.a(p01.class), null, new wm2(23), factory)));
                module.a(new oq0(new zk(scope, hg2.a(q20.class), null, new m50(7), factory)));
                module.a(new oq0(new zk(scope, hg2.a(um0.class), null, new wm2(24), factory)));
                return Unit.INSTANCE;
            }
            case 24: {
                j51 module = (j51) receiver;
                // Returns the a field of the module's a field, so a null inner a throws
                // NullPointerException.
                return module.a.a;
            }
            case 25:
                ws2.f((ys2) receiver, 0);
                return Unit.INSTANCE;
            case 26: {
                ys2 semantics = (ys2) receiver;
                ws2.h(semantics);
                // ws2.h runs before ws2.i with -0.9F, and both act on the same receiver.
                ws2.i(semantics, -0.9F);
                return Unit.INSTANCE;
            }
            case 27:
                // Each Transform in uy2.i receives the receiver in list order while the lock on
                // uy2.c is held, so a slow one blocks any other code that synchronizes on uy2.c.
                synchronized (uy2.c) {
                    List observers = uy2.i;
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Transform) observers.get(index)).apply(receiver);
                    }
                }
                return Unit.INSTANCE;
            case 28: {
                cs1 module = (cs1) receiver;
                // Registers k20, xo1 and x01 as factories, then CleanupWorker with extra binding,
                // then lm3 as a singleton and c41 as a factory.
                o13 scope = wn2.e;
                zd1 factory = zd1.Factory;
                module.a(new oq0(new zk(scope, hg2.a(k20.class), null, new wm2(26), factory)));
                module.a(new oq0(new zk(scope, hg2.a(xo1.class), null, new wm2(27), factory)));
                module.a(new oq0(new zk(scope, hg2.a(x01.class), null, new wm2(28), factory)));
                // the worker is registered under its own type qualifier, then also bound to its secondary type
                o31 workerDefinition = new o31(0);
                // The qualifier is built from CleanupWorker's own class and reused in the mapping
                // key below, so the dm1 entry and the worker's own registration share one
                // qualifier value.
                he2 workerQualifier = new fe3(hg2.a(CleanupWorker.class));
                zk workerBean = new zk(scope, hg2.a(CleanupWorker.class), workerQualifier, workerDefinition, factory);
                oq0 workerFactory = new oq0(workerBean);
                module.a(workerFactory);
                rs boundType = hg2.a(dm1.class);
                // module.a has already received workerFactory, and this assignment changes f on
                // the same zk object that factory wraps.
                workerBean.f = rt.H0(workerBean.f, boundType);
                String typeName = zc1.a(boundType);
                String qualifierValue = workerQualifier.getValue();
                // The key joins type name, qualifier value and scope with colons. For example,
                // type T with qualifier Q in scope S gives "T:Q:S", and a null qualifier value
                // gives "T::S".
                String mappingKey = typeName + ':' + (qualifierValue == null ? "" : qualifierValue) + ':' + scope;
                module.c.put(mappingKey, workerFactory);
                module.a(new nw2(new zk(scope, hg2.a(lm3.class), null, new m50(8), zd1.Singleton)));
                module.a(new oq0(new zk(scope, hg2.a(c41.class), null, new wm2(29), factory)));
                return Unit.INSTANCE;
            }
            default:
                // Same call as case 25; every kind not listed above, including negative ones,
                // lands here.
                ws2.f((ys2) receiver, 0);
                return Unit.INSTANCE;
        }
    }
}
