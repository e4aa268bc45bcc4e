package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Map;

/**
 * Each kind selects a separate small function with its own expected receiver type. A mismatch
 * throws ClassCastException.
 */
public final class ValueTransform implements Transform {
    public final int kind;
    public ValueTransform(int kind) {
        this.kind = kind;
    }
    @Override public final Object apply(Object $receiver) {
        switch (kind) {
            case 0:
                // For example, 3.0F becomes 1.5F. A null receiver throws NullPointerException on
                // unboxing.
                return (Float) $receiver / 2.0F;
            case 1: {
                jb2 item = (jb2) $receiver;
                return Boolean.TRUE;
            }
            case 2:
                // Always NaN, whatever the receiver.
                return Float.NaN;
            case 3:
                return Boolean.TRUE;
            case 4: {
                lc $this$receivedEventOrNull = (lc) $receiver;
                return $this$receivedEventOrNull.h();
            }
            case 5: {
                jf it = (jf) $receiver;
                // Only a62 instances give false. Every other jf, and a null receiver, gives true.
                boolean $this$or$iv = it instanceof a62;
                return !$this$or$iv;
            }
            case 6: {
                ys2 defaultPenalty = (ys2) $receiver;
                oy value = ig.a_2;
                return Unit.INSTANCE;
            }
            case 7: {
                cs1 registerOptionalComponent = (cs1) $receiver;
                // This kind registers three singletons without qualifiers: s10, mm3 and
                // ContentResolver, built by ow(3), ow(4) and ow(5).
                ow definition = new ow(3);
                zd1 suffixString = zd1.Singleton;
                rs type = hg2.a(s10.class);
                he2 corruptedFile = null;
                ow backEarthEdgeStub = definition;
                zk InOrderMode = new zk(wn2.e, type, corruptedFile, backEarthEdgeStub, suffixString);
                nw2 vanillaNodes = new nw2(InOrderMode);
                registerOptionalComponent.a(vanillaNodes);
                ow definition2 = new ow(4);
                zd1 backEarthEdgeStub2 = zd1.Singleton;
                rs type2 = hg2.a(mm3.class);
                he2 corruptedFile2 = null;
                ow backEarthMinimalRestorationLoss = definition2;
                zk backEarthCorrupted = new zk(
                        wn2.e, type2, corruptedFile2, backEarthMinimalRestorationLoss, backEarthEdgeStub2);
                nw2 keybackEarthMinorTrustLossAlongWith = new nw2(backEarthCorrupted);
                registerOptionalComponent.a(keybackEarthMinorTrustLossAlongWith);
                ow definition3 = new ow(5);
                zd1 position = zd1.Singleton;
                rs type3 = hg2.a(ContentResolver.class);
                he2 corruptedFile3 = null;
                ow definitionNodeDefAlongWith = definition3;
                zk factory = new zk(
                        wn2.e, type3, corruptedFile3, definitionNodeDefAlongWith, position);
                nw2 singleInstanceFactory = new nw2(factory);
                registerOptionalComponent.a(singleInstanceFactory);
                return Unit.INSTANCE;
            }
            case 8: {
                e93 content = (e93) $receiver;
                int value = gk.a;
                return Unit.INSTANCE;
            }
            case 9: {
                rs type = (rs) $receiver;
                return zc1.a(type);
            }
            case 10: {
                ((if1) $receiver).a();
                return Unit.INSTANCE;
            }
            case 11: {
                gy toExclusiveDiscardingStubReturnValue = (gy) $receiver;
                // The context comes from the gy receiver. Devices that report the leanback feature
                // get qn.b, and all others get nn.c.
                boolean requiresRebuild = ((Context) toExclusiveDiscardingStubReturnValue.C(a9.b))
                        .getPackageManager().hasSystemFeature("android.software.leanback");
                return requiresRebuild ? qn.b : nn.c;
            }
            case 12: {
                ws2.f((ys2) $receiver, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                ys2 semantics = (ys2) $receiver;
                return Unit.INSTANCE;
            }
            case 14: {
                jd3 setupDismissAnimation = (jd3) $receiver;
                l62 node = (l62) setupDismissAnimation;
                // The flag is cleared before zf2.A sees the node. Returning FALSE is part of this
                // kind's contract.
                node.t = false;
                zf2.A(node);
                return Boolean.FALSE;
            }
            case 15: {
                // Same as kind 12, but passes 1 instead of 0.
                ws2.f((ys2) $receiver, 1);
                return Unit.INSTANCE;
            }
            case 16: {
                n02 retrieveHeapRetriever = (n02) $receiver;
                return Unit.INSTANCE;
            }
            case 17: {
                // walks up the view hierarchy until a view carries the tag
                View view = ((jj3) ((gy) $receiver).C(l41.a)).a;
                while (view != null) {
                    // The nearest tagged view wins, starting with the view itself.
                    Object tag = view.getTag(2131230922);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = te2.r(view);
                    // A parent that is not a View ends the walk, and the result is null.
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            }
            case 18: {
                o10 source = (o10) $receiver;
                // Any other o10, or null, gives null because instanceof is false for null.
                return source instanceof s10 ? (s10) source : null;
            }
            case 19: {
                Map.Entry entry = (Map.Entry) $receiver;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only object arrays are expanded. Primitive arrays such as int[] are not Object[]
                // and keep their default string. Example: key "a" with {"x","y"} gives "a : [x,
                // y]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            }
            case 20: {
                cs1 singleInstanceReceiverParcel = (cs1) $receiver;
                // This kind registers eight singletons without qualifiers. h50, e40, o92, ah0,
                // pg0, lr0 and hl use qw 18 to 24, and p51 and s72 use wm2 4 and 5.
                qw sizeConversionParcel = new qw(18);
                zd1 ArrayListConversionParcel = zd1.Singleton;
                rs type = hg2.a(h50.class);
                he2 corruptedFile4 = null;
                qw objectSemantic = sizeConversionParcel;
                zk callableReferenceExpressionReceiver = new zk(
                        wn2.e, type, corruptedFile4, objectSemantic, ArrayListConversionParcel);
                nw2 singleInstanceBookmarkConversionParcel = new nw2(callableReferenceExpressionReceiver);
                singleInstanceReceiverParcel.a(singleInstanceBookmarkConversionParcel);
                qw noExpressionParcel = new qw(19);
                rs supportExpressionParcel = hg2.a(e40.class);
                he2 corruptedFile5 = null;
                qw supportedExpressionParcel = noExpressionParcel;
                zk unsupportedExpressionMinimalPermissionLoss = new zk(
                        wn2.e, supportExpressionParcel, corruptedFile5, supportedExpressionParcel, ArrayListConversionParcel);
                nw2 unsupportedPropertyExpressionParcel = new nw2(
                        unsupportedExpressionMinimalPermissionLoss);
                singleInstanceReceiverParcel.a(unsupportedPropertyExpressionParcel);
                wm2 qualifierBenefitDefaultPathParcel = new wm2(4);
                zk SingletonInstanceTest = new zk(
                        wn2.e, hg2.a(p51.class), null, qualifierBenefitDefaultPathParcel, ArrayListConversionParcel);
                nw2 EffectiveexpressionBlockParcel = new nw2(SingletonInstanceTest);
                singleInstanceReceiverParcel.a(EffectiveexpressionBlockParcel);
                wm2 unsupportedFunctionBenefitCacheParcel = new wm2(5);
                zk ExpressionRationaleUnsupportedScratch = new zk(
                        wn2.e, hg2.a(s72.class), null, unsupportedFunctionBenefitCacheParcel, ArrayListConversionParcel);
                nw2 effectiveSimpleExpressionParcel = new nw2(ExpressionRationaleUnsupportedScratch);
                singleInstanceReceiverParcel.a(effectiveSimpleExpressionParcel);
                qw LiteralExpressionConversionParcel = new qw(20);
                zk SingletonInstanceTest2 = new zk(
                        wn2.e, hg2.a(o92.class), null, LiteralExpressionConversionParcel, ArrayListConversionParcel);
                nw2 factoryInstanceModificationRationaleAlongWith = new nw2(
                        SingletonInstanceTest2);
                singleInstanceReceiverParcel.a(factoryInstanceModificationRationaleAlongWith);
                qw TemplatedDefinitionReceiverParcel = new qw(21);
                zk callableReference = new zk(
                        wn2.e, hg2.a(ah0.class), null, TemplatedDefinitionReceiverParcel, ArrayListConversionParcel);
                nw2 factoryAssignmentReceiverPath = new nw2(callableReference);
                singleInstanceReceiverParcel.a(factoryAssignmentReceiverPath);
                qw noLeadingZerosConversionParcel = new qw(22);
                zk NoleadingZeroesConversion = new zk(
                        wn2.e, hg2.a(pg0.class), null, noLeadingZerosConversionParcel, ArrayListConversionParcel);
                nw2 nominalnoLeadingZerosConversionParcel = new nw2(NoleadingZeroesConversion);
                singleInstanceReceiverParcel.a(nominalnoLeadingZerosConversionParcel);
                qw MinimalNoExpressionParcel = new qw(23);
                zk FullyValidInRangeAlongWith = new zk(
                        wn2.e, hg2.a(lr0.class), null, MinimalNoExpressionParcel, ArrayListConversionParcel);
                nw2 noExpressionAlongWith = new nw2(FullyValidInRangeAlongWith);
                singleInstanceReceiverParcel.a(noExpressionAlongWith);
                qw BothBoundsSupportedExpressionParcel = new qw(24);
                zk callableReferenceAnonymousAlongWith = new zk(
                        wn2.e, hg2.a(hl.class), null, BothBoundsSupportedExpressionParcel, ArrayListConversionParcel);
                nw2 The = new nw2(callableReferenceAnonymousAlongWith);
                singleInstanceReceiverParcel.a(The);
                return Unit.INSTANCE;
            }
            case 21: {
                Context context = (Context) $receiver;
                return fo0.e;
            }
            case 22: {
                cs1 registerOptionalComponent = (cs1) $receiver;
                // l50, kc and f60 are unqualified singletons built by qw 26, 27 and 28.
                qw registryRegistryAlongWith = new qw(26);
                zd1 ComponentRegistryAlongWith = zd1.Singleton;
                rs type = hg2.a(l50.class);
                he2 corruptedFile6 = null;
                qw handlerStackRegistryAlongWith = registryRegistryAlongWith;
                zk buddyComponentRegistryAlongWith = new zk(
                        wn2.e, type, corruptedFile6, handlerStackRegistryAlongWith, ComponentRegistryAlongWith);
                nw2 from = new nw2(buddyComponentRegistryAlongWith);
                registerOptionalComponent.a(from);
                qw RegistryClassesComponentRegistryAlongWith = new qw(27);
                zk $this$single$iv = new zk(
                        wn2.e, hg2.a(kc.class), null, RegistryClassesComponentRegistryAlongWith, ComponentRegistryAlongWith);
                nw2 byModule = new nw2($this$single$iv);
                registerOptionalComponent.a(byModule);
                qw RegisterClassesComponentRegistryAlongWith = new qw(28);
                zk $this$singleInstanceIfAbsent$iv = new zk(
                        wn2.e, hg2.a(f60.class), null, RegisterClassesComponentRegistryAlongWith, ComponentRegistryAlongWith);
                nw2 singleInstanceIfAbsent = new nw2($this$singleInstanceIfAbsent$iv);
                registerOptionalComponent.a(singleInstanceIfAbsent);
                // n50 is registered five times. Only the o13 names tell these entries apart, so an
                // n50 lookup must pass one of these names. Each name has its own creator: qw(29)
                // and m50 0 to 3.
                o13 registerOptionalParam = new o13("LocalDateTimeStringAdapter");
                qw BindingRegistryAlongWith = new qw(29);
                zk InRegistryComponentRegistryForAlongWith = new zk(
                        wn2.e, hg2.a(n50.class), registerOptionalParam, BindingRegistryAlongWith, ComponentRegistryAlongWith);
                nw2 forReceiverAlongWith = new nw2(InRegistryComponentRegistryForAlongWith);
                registerOptionalComponent.a(forReceiverAlongWith);
                o13 registerOptionalParam2 = new o13("StringListAdapter");
                m50 none = new m50(0);
                zk buddyByComponentRegistryAlongWith = new zk(
                        wn2.e, hg2.a(n50.class), registerOptionalParam2, none, ComponentRegistryAlongWith);
                nw2 optionalInsteadComponentRegistryAlongWith = new nw2(
                        buddyByComponentRegistryAlongWith);
                registerOptionalComponent.a(optionalInsteadComponentRegistryAlongWith);
                o13 registerOptionalParam3 = new o13("DocumentDetailListAdapter");
                m50 none2 = new m50(1);
                zk factoryByMapComponentRegistryAlongWith = new zk(
                        wn2.e, hg2.a(n50.class), registerOptionalParam3, none2, ComponentRegistryAlongWith);
                nw2 factoryInsteadComponentRegistryAlongWith = new nw2(
                        factoryByMapComponentRegistryAlongWith);
                registerOptionalComponent.a(factoryInsteadComponentRegistryAlongWith);
                o13 EagerlyRegisterComponentRegistryForAlongWith = new o13("ImageCropDataAdapter");
                m50 lazyComponentRegistryWithoutAlongWith = new m50(2);
                zk object$iv = new zk(
                        wn2.e, hg2.a(n50.class), EagerlyRegisterComponentRegistryForAlongWith, lazyComponentRegistryWithoutAlongWith, ComponentRegistryAlongWith);
                nw2 bySingleComponentRegistryAlongWith = new nw2(object$iv);
                registerOptionalComponent.a(bySingleComponentRegistryAlongWith);
                o13 namedStubIfAbsent = new o13("DocumentStatusAdapter");
                m50 removeValueRegisterIfAbsent = new m50(3);
                zk $this$registerWithAdditionalClasses = new zk(
                        wn2.e, hg2.a(n50.class), namedStubIfAbsent, removeValueRegisterIfAbsent, ComponentRegistryAlongWith);
                nw2 registerWithAdditionalClasses2 = new nw2($this$registerWithAdditionalClasses);
                registerOptionalComponent.a(registerWithAdditionalClasses2);
                return Unit.INSTANCE;
            }
            case 23: {
                // Kinds 23, 26 and 27 pass "DocumentModel", kinds 24 and 25 pass "DocumentImage",
                // and kind 28 passes "PileModel".
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 24: {
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
            case 25: {
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
            case 26: {
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 27: {
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentModel");
                return Unit.INSTANCE;
            }
            case 28: {
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("PileModel");
                return Unit.INSTANCE;
            }
            default: {
                // Unknown kinds behave like kind 24.
                Transform $this$transform = (Transform) $receiver;
                $this$transform.apply("DocumentImage");
                return Unit.INSTANCE;
            }
        }
    }
}
