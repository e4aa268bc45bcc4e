/*
 * Lays out a detail screen in a box scope and, over it, up to three optional dialogs. invoke first
 * uses the flags to decide whether to do any work at all. If it does, it pads the area from the
 * scope, registers layout values through hs2.B, shows the content through s10.j with a dk2 body,
 * and may add a message. The record, menu and document dialogs each depend on their own flag.
 * Every callback they use is cached through composer.M and rebuilt only when an input it captures
 * changes.
 */
package unnamed;

import java.util.Map;

public final class PageScaffold implements SuspendInvoke3 {
    public final Map extras;
    public final PileDetailState state;
    public final Transformer header;
    public final BoolState loadingState;
    public final boolean isLandscape;
    public final Transformer content;
    public final Action onDismiss;
    public final Transformer footer;
    public final BoolState showMenu;
    public final Transformer trailing;
    public final BoolState dialogVisible;

    public PageScaffold(PileDetailState state, BoolState showMenu, Transformer content,
                              Action onDismiss, Transformer header, Transformer footer,
                              BoolState loadingState, boolean isLandscape, Map extras,
                              Transformer trailing, BoolState dialogVisible) {
        this.state = state;
        this.showMenu = showMenu;
        this.content = content;
        this.onDismiss = onDismiss;
        this.header = header;
        this.footer = footer;
        this.loadingState = loadingState;
        this.isLandscape = isLandscape;
        this.extras = extras;
        this.trailing = trailing;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object alignInfo, Object composerParam, Object flagsParam) {
        he2 boxScope = (he2) alignInfo;
        k71 composer = (k71) composerParam;
        int flags = (Integer) flagsParam;

        boxScope.getClass();
        // composer.f(boxScope) is consulted only when neither bit of 6 is set; it then adds 4 on
        // true or 2 on false, so flags 0 with f false becomes 2.
        if ((flags & 6) == 0) {
            flags |= composer.f(boxScope) ? 4 : 2;
        }

        // composer.R gets false as its second argument exactly when flags & 19 equals 18. For
        // example, flags 2 gives 2 & 19 = 2, so true, while flags 18 gives 18, so false. When R
        // refuses, only composer.U runs.
        if (composer.R(flags & 1, (flags & 19) != 18)) {
            jn1 density = (jn1) composer.j(s20.n);
            // Top, start and end padding come from the scope and the density read at s20.n; the
            // bottom value is always 0.
            float top = boxScope.d();
            float start = LayoutUtils.q(boxScope, density);
            float end = LayoutUtils.p(boxScope, density);
            d22 modifier = LayoutUtils.K(ModifierCompanion.e, start, top, end, 0.0f, 8).Q(e93.c);

            b02 measurePolicy = ar.c(s2.g, false);
            int compositionId = Long.hashCode(composer.T);
            vi2 compositionContext = composer.l();
            d22 materialized = xy.K(composer, modifier);

            u10.c.getClass();
            // d0 is matched by the q(true) after the message branch. Between them, S picks
            // k(ao1.T) or m0, and then the policy, context, id and modifier are stored by hs2.B.
            composer.d0();

            if (composer.S) {
                composer.k(ao1.T);
            } else {
                composer.m0();
            }

            hs2.B(s2.G, composer, measurePolicy);
            hs2.B(s2.F, composer, compositionContext);
            hs2.B(s2.H, composer, Integer.valueOf(compositionId));
            hs2.x(composer);
            hs2.B(s2.E, composer, materialized);

            // This slot is checked only against the a20.a marker, so the ym0(0f) state is built
            // once, stored with j0, and the same object is read back on later passes for dk2.
            Object menuState = composer.M();
            if (menuState == a20.a) {
                menuState = au2.m(new ym0(0f));
                composer.j0(menuState);
            }
            BoolState menuState2 = (BoolState) menuState;

            sg0 uriHandler = (sg0) composer.j(s20.h);
            boolean isLoading = state.contentVisible;

            // r5 is rebuilt when composer.f reports that loadingState changed or the slot still
            // holds a20.a; otherwise the cached one is reused, and q10.G turns it into
            // contentModifier.
            boolean loadingChanged = composer.f(loadingState);
            Object cachedLoadingHandler = composer.M();
            if (loadingChanged || cachedLoadingHandler == a20.a) {
                cachedLoadingHandler = new r5(loadingState, (byte) 18);
                composer.j0(cachedLoadingHandler);
            }

            d22 contentModifier = q10.G(ModifierCompanion.e, (Transformer) cachedLoadingHandler);

            s10.j(isLoading, contentModifier, null,
                    k00.W(676295902, new dk2(state, uriHandler, extras, content, trailing, menuState2), composer),
                    composer, 3072, 4);

            // Either flag shows the text from ResultUtils.z. Both branches pair a0 with q(false)
            // under distinct keys, so each path makes matching start and end calls.
            if (state.showMessage || isLandscape) {
                composer.a0(-53607526);
                int messageRes = 2131689651;
                String errorMessage = ResultUtils.z(messageRes, composer);
                ViewUtils.f(errorMessage, null, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(-53512387);
                composer.q(false);
            }

            composer.q(true);

            // The record dialog needs dialogVisible to be true and state.extraRecord to be
            // non-null; otherwise only an empty a0/q(false) pair is made.
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                composer.a0(-1591125754);
                ExtraRecord extraRecord = state.extraRecord;

                if (extraRecord != null) {
                    composer.a0(-2080258116);
                    boolean dialogChanged = composer.f(dialogVisible);
                    Object cachedOnClose = composer.M();
                    if (dialogChanged || cachedOnClose == a20.a) {
                        Action action = new ck2(dialogVisible, (byte) 1);
                        composer.j0(action);
                        cachedOnClose = action;
                    }
                    Action onClose = (Action) cachedOnClose;

                    boolean dialogChanged2 = composer.f(dialogVisible);
                    // Using | instead of || makes both composer.f calls run on every pass, keeping
                    // the call count fixed whichever input changed. wk0 is rebuilt if dialogVisible
                    // or content changed.
                    boolean dialogOrContentChanged = dialogChanged2 | composer.f(content);
                    Object cachedDialog = composer.M();

                    if (dialogOrContentChanged || cachedDialog == a20.a) {
                        SuspendInvoke3 dialog = new wk0(content, dialogVisible, (byte) 2);
                        composer.j0(dialog);
                        cachedDialog = dialog;
                    }
                    SuspendInvoke3 dialogComposable = (SuspendInvoke3) cachedDialog;

                    uz1.a(null, extraRecord, onClose, dialogComposable, composer, 64);
                    composer.q(false);
                } else {
                    composer.a0(-2080258117);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-2079668713);
                composer.q(false);
            }

            // While showMenu is true, the dismiss action is a ck2 over showMenu with byte 2. The
            // other action is a vk0, rebuilt when showMenu, content or the onDismiss field
            // changes.
            if (((Boolean) showMenu.getValue()).booleanValue()) {
                composer.a0(-2079623608);
                boolean menuChanged = composer.f(showMenu);
                Object cachedMenuDismiss = composer.M();

                if (menuChanged || cachedMenuDismiss == a20.a) {
                    Action action = new ck2(showMenu, (byte) 2);
                    composer.j0(action);
                    cachedMenuDismiss = action;
                }
                Action onMenuDismiss = (Action) cachedMenuDismiss;

                boolean menuChanged2 = composer.f(showMenu);
                boolean menuOrContentChanged = menuChanged2 | composer.f(content);
                boolean menuInputsChanged = menuOrContentChanged | composer.f(onDismiss);
                Object cachedMenuAction = composer.M();

                if (menuInputsChanged || cachedMenuAction == a20.a) {
                    Action action2 = new vk0(content, onDismiss, showMenu, (byte) 1);
                    composer.j0(action2);
                    cachedMenuAction = action2;
                }

                nd0.a(null, onMenuDismiss, (Action) cachedMenuAction, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2079332425);
                composer.q(false);
            }

            // Runs only when showDocumentDialog is set; state.document goes through composer.h
            // rather than f.
            if (state.showDocumentDialog) {
                composer.a0(-2079273742);
                DocumentModel item = state.document;

                // onDecrypt and onConfirm differ only in lb1's byte, 6 or 7, and each is cached
                // separately, so both are rebuilt when content changes.
                boolean contentChanged = composer.f(content);
                Object action = composer.M();
                if (contentChanged || action == a20.a) {
                    action = new lb1(content, (byte) 6);
                    composer.j0(action);
                }
                Action onDecrypt = (Action) action;

                boolean contentChanged2 = composer.f(content);
                Object action2 = composer.M();
                if (contentChanged2 || action2 == a20.a) {
                    action2 = new lb1(content, (byte) 7);
                    composer.j0(action2);
                }
                Action onConfirm = (Action) action2;

                boolean contentChanged3 = composer.f(content);
                // f6 is rebuilt when content, the document, header or footer changes.
                boolean documentChanged = contentChanged3 | composer.h(item);
                boolean headerChanged = documentChanged | composer.f(this.header);
                boolean inputsChanged = headerChanged | composer.f(this.footer);
                Object action3 = composer.M();
                if (inputsChanged || action3 == a20.a) {
                    action3 = new f6(content, item, this.header, this.footer, (byte) 7);
                    composer.j0(action3);
                }
                Action onDialogConfirm = (Action) action3;

                d24.d(onDecrypt, onConfirm, onDialogConfirm, null, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2078623145);
                composer.q(false);
            }
        } else {
            composer.U();
        }

        return UnitValue.a;
    }
}
