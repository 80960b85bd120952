/*
 * Tests the scope chain of Settings. A child scope answers from its own entries first and then
 * from its parent's. A null entry counts as absent, and a key missing from the whole chain throws.
 * The default supplier runs only on a miss, and toString prints each scope in chain order.
 */
package com.calnolio.fi_app_integration.dto;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SettingsTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with empty parent and
     * child scopes.
     */
    private final Settings parent = new Settings("parent");
    private final Settings child = new Settings("child", parent);

    @Test
    void nearestScopeWinsAndNullFallsThroughToTheDelegate() {
        parent.inject("x", 2);
        child.inject("x", 1);
        assertEquals(1, (int) child.value("x"));
        // Injecting null hides the child's own 1, so the lookup falls through to the parent's 2.
        child.inject("x", null);
        assertEquals(2, (int) child.value("x"));
        NoSuchElementException missing = assertThrows(NoSuchElementException.class, () -> child.value("y"));
        assertEquals("name y not found", missing.getMessage());
    }

    @Test
    void defaultIsComputedOnlyWhenTheChainLacksTheKey() {
        AtomicInteger computed = new AtomicInteger();
        parent.inject("x", "parent");
        assertEquals("parent", child.getOrDefault("x", () -> "default" + computed.incrementAndGet()));
        // The counter is still 0, which proves that the supplier was not called while the parent
        // held the key.
        assertEquals(0, computed.get());
        assertEquals("default1", child.getOrDefault("y", () -> "default" + computed.incrementAndGet()));
    }

    @Test
    void toStringListsEachScopeWithItsSortedEntries() {
        child.inject("b", 2);
        child.inject("a", 1);
        parent.inject("c", true);
        // Scopes appear child first and entries sorted by key ("a" before "b", though "b" went in
        // first), each indented by two spaces, with a blank line between scopes.
        assertEquals("child\n  a: 1\n  b: 2\n\nparent\n  c: true\n", child.toString());
    }
}
