/* The launch of Coroutines.launch, under the name UriEventHandler calls. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FlowKt {
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }
}
