// Stand-in for an obfuscated event bus: the thread a subscriber is called on.
package m.a.a;

public enum ThreadMode {
    POSTING, MAIN
}
