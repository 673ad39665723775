package io.flutter.plugin.editing;

/** Marks a text editing callback. */
public interface a_2 {
}
