package unnamed;

/** Stand-in for a library value: a project's info passed to player-config listeners. */
public class ProjectInfo {
}
