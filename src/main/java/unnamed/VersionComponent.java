/*
 * Names the two version components, major and minor, as enum constants.
 */
package unnamed;

public enum VersionComponent {
  MAJOR,
  MINOR,
}
