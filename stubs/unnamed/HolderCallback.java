package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the focusable nodes' read of their pinnable container (Compose's observeReads
 * block): stores the host's container in holder.value. Kind 18 reads a PanelHost, kind 20 a StateHost.
 */
public final class HolderCallback implements Function0 {
    public final TransformerHolder holder;
    public final Object host;
    public final byte kind;

    public HolderCallback(TransformerHolder holder, Object host, byte kind) {
        this.holder = holder;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.value = kind == 18 ? ((PanelHost) host).container : ((StateHost) host).container;
        return Unit.INSTANCE;
    }
}
