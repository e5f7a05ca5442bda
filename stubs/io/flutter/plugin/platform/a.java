package io.flutter.plugin.platform;

/** Stand-in for the Flutter engine's renamed platform-view action (a) that a view posts. */
public interface a extends Runnable {
}
