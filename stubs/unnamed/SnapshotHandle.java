package unnamed;

/** Stand-in for Compose runtime's Snapshot under its renamed name: the snapshot state is read in. */
public class SnapshotHandle {
}
