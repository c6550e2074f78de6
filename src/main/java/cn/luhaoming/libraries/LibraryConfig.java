package cn.luhaoming.libraries;

/**
 * Library-wide switches. simpleMode turns off the heavier visual effects.
 */
public class LibraryConfig {
    public static boolean simpleMode;
}
