/*
 * Describes the configuration of a NestedScrollNode as an immutable modifier element. create
 * builds a node from the eight fields, and update writes them into an existing node and tells it
 * whether to reset. equals and hashCode cover all eight fields, so an unchanged element can be
 * recognized. Nodes are created and updated with the shared FACTORY.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class NodeElement3 extends SpecBase {

    public static final NodeFactory FACTORY = new NodeFactory((byte) 14);
    public final Addon3 flingDispatcher;
    public final boolean alwaysCollectFpv;
    public final boolean useDefaultCameraControls;
    public final MutableInteractionSource cameraSelector;
    public final FlowCollector2 effectsPipeline;
    public final Orientation strategy;
    public final FlowCollector2 metadataProvider;
    public final boolean cachingEnabled;

    public NodeElement3(Addon3 flingDispatcher,
                        Orientation strategy,
                        boolean cachingEnabled,
                        MutableInteractionSource cameraSelector,
                        boolean alwaysCollectFpv,
                        FlowCollector2 effectsPipeline,
                        FlowCollector2 metadataProvider,
                        boolean useDefaultCameraControls) {
        this.flingDispatcher = flingDispatcher;
        this.strategy = strategy;
        this.cachingEnabled = cachingEnabled;
        this.cameraSelector = cameraSelector;
        this.alwaysCollectFpv = alwaysCollectFpv;
        this.effectsPipeline = effectsPipeline;
        this.metadataProvider = metadataProvider;
        this.useDefaultCameraControls = useDefaultCameraControls;
    }

    @Override
    public final ModifierNode create() {
        // The factory, cachingEnabled, cameraSelector and strategy go through the constructor. The
        // other fields are set directly: alwaysCollectFpv into enabled, effectsPipeline into
        // preScrollAxis, metadataProvider into postScrollAxis and useDefaultCameraControls into
        // nested.
        NestedScrollNode node = new NestedScrollNode(FACTORY, this.cachingEnabled, this.cameraSelector, this.strategy);
        node.flingDispatcher = this.flingDispatcher;
        node.enabled = this.alwaysCollectFpv;
        node.preScrollAxis = this.effectsPipeline;
        node.postScrollAxis = this.metadataProvider;
        node.nested = this.useDefaultCameraControls;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (NodeElement3.class != other.getClass()) {
            return false;
        } else {
            NodeElement3 element = (NodeElement3) other;
            if (!ObjectUtils2.equal(this.flingDispatcher, element.flingDispatcher)) {
                return false;
            } else if (this.strategy != element.strategy) {
                return false;
            } else if (this.cachingEnabled != element.cachingEnabled) {
                return false;
            } else if (!ObjectUtils2.equal(this.cameraSelector, element.cameraSelector)) {
                return false;
            } else if (this.alwaysCollectFpv != element.alwaysCollectFpv) {
                return false;
            } else if (!ObjectUtils2.equal(this.effectsPipeline, element.effectsPipeline)) {
                return false;
            } else if (!ObjectUtils2.equal(this.metadataProvider, element.metadataProvider)) {
                return false;
            } else {
                return this.useDefaultCameraControls == element.useDefaultCameraControls;
            }
        }
    }

    @Override
    public final void update(ModifierNode nodeBase) {
        NestedScrollNode node = (NestedScrollNode) nodeBase;
        // reset becomes true only when flingDispatcher or nested changes; a change to the other
        // fields alone updates the node without it.
        boolean reset = false;
        if (!ObjectUtils2.equal(node.flingDispatcher, this.flingDispatcher)) {
            node.flingDispatcher = this.flingDispatcher;
            reset = true;
        }
        if (node.nested != this.useDefaultCameraControls) {
            node.nested = this.useDefaultCameraControls;
            reset = true;
        }
        // These three values are copied on every update, whether or not they changed.
        node.preScrollAxis = this.effectsPipeline;
        node.postScrollAxis = this.metadataProvider;
        node.enabled = this.alwaysCollectFpv;
        // The remaining four values reach the node through its own update, along with the reset
        // decision.
        node.update(FACTORY, this.cachingEnabled, this.cameraSelector, this.strategy, reset);
    }

    @Override
    public final int hashCode() {
        // flingDispatcher, strategy, effectsPipeline and metadataProvider are dereferenced here,
        // so hashCode needs them non-null; only cameraSelector falls back to 0.
        int result = this.flingDispatcher.hashCode() * 31;
        result = HashUtils.combine((this.strategy.hashCode() + result) * 31, 31, this.cachingEnabled);
        int holderHash = this.cameraSelector != null ? this.cameraSelector.hashCode() : 0;
        result = HashUtils.combine((result + holderHash) * 31, 31, this.alwaysCollectFpv);
        result = (this.effectsPipeline.hashCode() + result) * 31;
        result = (this.metadataProvider.hashCode() + result) * 31;
        return Boolean.hashCode(this.useDefaultCameraControls) + result;
    }
}
