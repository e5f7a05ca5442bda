/*
 * Holds a graph's component configuration, gives out its current state and config snapshots under
 * a per-instance lock, and builds new graph sessions. Each instance takes the next value of a
 * shared atomic counter as its id, which toString reports.
 */
package unnamed;

import android.os.Trace;

public final class CameraGraphImpl {
  public final GraphComponent graphConfig;
  public final Object lock;
  public boolean closed;
  public final int graphId;

  public CameraGraphImpl(GraphComponent graphConfig) {
    this.graphConfig = graphConfig;
    AtomicCounter counter = CameraPipeFactory.COUNTER;
    // Incremented atomically across all instances, so ids are distinct per process and start from
    // the counter's next value.
    this.graphId = AtomicCounter.UPDATER.incrementAndGet(counter);
    this.lock = new Object();
  }

  public final StateSnapshot getCurrentState() {
    StateSnapshot value;
    synchronized (this.lock) {
      CameraGraphImpl cameraGraphImpl_fin = this;
      // Any read after close throws IllegalStateException; the check and the lazy read run under
      // the same lock.
      if (!(!closed)) {
        throw new IllegalStateException("Check failed.");
      }
      value = (StateSnapshot) ((LazyValue) cameraGraphImpl_fin.graphConfig.stateSource).get();
    }
    return value;
  }

  public final ConfigSnapshot getCurrentConfig() {
    ConfigSnapshot value;
    synchronized (this.lock) {
      CameraGraphImpl cameraGraphImpl_fin = this;
      if (!(!closed)) {
        throw new IllegalStateException("Check failed.");
      }
      value = (ConfigSnapshot) ((LazyValue) cameraGraphImpl_fin.graphConfig.configSource).get();
    }
    return value;
  }

  public final GraphSession runCameraGraph(GraphConfig config, GraphOptions options) {
    // The trace section name carries the formatted camera id, so each graph build shows up
    // separately in traces.
    String sectionName = "CXCP#CameraGraph-" + ItemSignature.format(config.cameraId);
    try {
      Trace.beginSection(sectionName);
      GraphComponent parent = (GraphComponent) this.graphConfig.parent;
      ProjectConfig projectConfig = new ProjectConfig(config, options, (byte) 14);
      // A fresh builder is created on each call from the parent component plus this call's config
      // and options.
      return (GraphSession) new GraphBuilder(parent, projectConfig).graph.get();
    } finally {
      // Ending the section in finally keeps trace sections balanced even when building the graph
      // throws.
      Trace.endSection();
    }
  }

  @Override
  public final String toString() {
    return "CameraPipe-" + this.graphId;
  }
}
