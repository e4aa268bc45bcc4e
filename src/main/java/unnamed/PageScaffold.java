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
            final he2 scope = boxScope;
            jn1 density = (jn1) composer.j(s20.n);
            // Top, start and end padding come from the scope and the density read at s20.n; the
            // bottom value is always 0.
            float top = scope.d();
            float start = LayoutUtils.q(scope, density);
            float end = LayoutUtils.p(scope, density);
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
            PileDetailState state11 = state;
            boolean isLoading = state11.contentVisible;
            BoolState loadingState11 = loadingState;

            // r5 is rebuilt when composer.f reports that loadingState changed or the slot still
            // holds a20.a; otherwise the cached one is reused, and q10.G turns it into
            // errorModifier.
            boolean composeErrorState = composer.f(loadingState11);
            Object stateForComposeError = composer.M();
            if (composeErrorState || stateForComposeError == a20.a) {
                stateForComposeError = new r5(loadingState11, (byte) 18);
                composer.j0(stateForComposeError);
            }

            d22 errorModifier = q10.G(ModifierCompanion.e, (Transformer) stateForComposeError);

            s10.j(isLoading, errorModifier, null,
                    k00.W(676295902, new dk2(state11, uriHandler, extras, content, trailing, menuState2), composer),
                    composer, 3072, 4);

            // Either flag shows the text from ResultUtils.z. Both branches pair a0 with q(false)
            // under distinct keys, so each path makes matching start and end calls.
            if (state11.showMessage || isLandscape) {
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

            BoolState dialogState = dialogVisible;
            // The record dialog needs dialogVisible to be true and state.extraRecord to be
            // non-null; otherwise only an empty a0/q(false) pair is made.
            if (((Boolean) dialogState.getValue()).booleanValue()) {
                composer.a0(-1591125754);
                PileDetailState state2 = state11;
                ExtraRecord backupItem = state2.extraRecord;

                if (backupItem != null) {
                    composer.a0(-2080258116);
                    boolean writeErrorState = composer.f(dialogState);
                    Object stateForWriteError = composer.M();
                    if (writeErrorState || stateForWriteError == a20.a) {
                        Action action = new ck2(dialogState, (byte) 1);
                        composer.j0(action);
                        stateForWriteError = action;
                    }
                    Action onClose = (Action) stateForWriteError;

                    boolean writeErrorState2 = composer.f(dialogState);
                    // Using | instead of || makes both composer.f calls run on every pass, keeping
                    // the call count fixed whichever input changed. wk0 is rebuilt if dialogState
                    // or content changed.
                    boolean isMenuVisible = writeErrorState2 | composer.f(content);
                    Object stateForWriteError2 = composer.M();

                    if (isMenuVisible || stateForWriteError2 == a20.a) {
                        SuspendInvoke3 dialog = new wk0(content, dialogState, (byte) 2);
                        composer.j0(dialog);
                        stateForWriteError2 = dialog;
                    }
                    SuspendInvoke3 dialogComposable = (SuspendInvoke3) stateForWriteError2;

                    uz1.a(null, backupItem, onClose, dialogComposable, composer, 64);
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

            BoolState menuState3 = showMenu;
            // While showMenu is true, the dismiss action is a ck2 over showMenu with byte 2. The
            // other action is a vk0, rebuilt when showMenu, content or the onDismiss field
            // changes.
            if (((Boolean) menuState3.getValue()).booleanValue()) {
                composer.a0(-2079623608);
                boolean checksumState = composer.f(menuState3);
                Object stateForChecksum = composer.M();

                if (checksumState || stateForChecksum == a20.a) {
                    Action action = new ck2(menuState3, (byte) 2);
                    composer.j0(action);
                    stateForChecksum = action;
                }
                Action onDismiss11 = (Action) stateForChecksum;

                boolean checksumState2 = composer.f(menuState3);
                boolean checkChecksumIntegrity = checksumState2 | composer.f(content);
                boolean isDialogVisible = checkChecksumIntegrity | composer.f(onDismiss);
                Object stateForChecksum2 = composer.M();

                if (isDialogVisible || stateForChecksum2 == a20.a) {
                    Action action2 = new vk0(content, onDismiss, menuState3, (byte) 1);
                    composer.j0(action2);
                    stateForChecksum2 = action2;
                }

                nd0.a(null, onDismiss11, (Action) stateForChecksum2, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2079332425);
                composer.q(false);
            }

            // Runs only when showDocumentDialog is set; state.document goes through composer.h
            // rather than f.
            if (state11.showDocumentDialog) {
                composer.a0(-2079273742);
                PileDetailState state3 = state11;
                DocumentModel item = state3.document;

                // onDecrypt and onConfirm differ only in lb1's byte, 6 or 7, and each is cached
                // separately, so both are rebuilt when content changes.
                boolean itemState = composer.f(content);
                Object action = composer.M();
                if (itemState || action == a20.a) {
                    action = new lb1(content, (byte) 6);
                    composer.j0(action);
                }
                Action onDecrypt = (Action) action;

                boolean itemState2 = composer.f(content);
                Object action2 = composer.M();
                if (itemState2 || action2 == a20.a) {
                    action2 = new lb1(content, (byte) 7);
                    composer.j0(action2);
                }
                Action onConfirm = (Action) action2;

                boolean itemState3 = composer.f(content);
                // The locals header and footer are change flags that shadow the fields, so
                // this.header and this.footer are written out to reach the Transformers. f6 is
                // rebuilt when content, the document, header or footer changes.
                boolean header = itemState3 | composer.h(item);
                boolean footer = header | composer.f(this.header);
                boolean dialogContent = footer | composer.f(this.footer);
                Object action3 = composer.M();
                if (dialogContent || action3 == a20.a) {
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
