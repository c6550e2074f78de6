/*
 * A single process-wide switch, simpleMode, shared as a static field.
 */
package cn.luhaoming.libraries;

public class LibraryConfig {
    public static boolean simpleMode;
}
