/*
 * Tests AssistantPreferencesStore, which binds UI values to keys of a PreferencesStore, against an
 * in-memory store and a lifecycle value that each test moves by hand. Bindings load the stored
 * value only once the lifecycle is ACTIVE. While active they write local changes back and take
 * store changes through the change listener. While INACTIVE both directions pause, and on
 * reactivation the stored value wins over local edits. KILLED removes the listener for good, and
 * element bindings wait until the element is shown.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.IBoolean;
import com.calnolio.base.collection.solo.WBoolean;
import com.calnolio.base.collection.solo.WObject;
import com.calnolio.base.collection.solo.WOptional;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.string.Name;
import com.calnolio.base.string.Qid;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_integration.AssistantUIContext;
import com.calnolio.fi_app_integration.DefaultAppContext;
import com.calnolio.fi_app_integration.LifeCycleState;
import com.calnolio.fi_app_integration.PreferencesStore;
import com.calnolio.fi_app_ui.components.factory.HostComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import static com.calnolio.fi_app_integration.LifeCycleState.ACTIVE;
import static com.calnolio.fi_app_integration.LifeCycleState.INACTIVE;
import static com.calnolio.fi_app_integration.LifeCycleState.KILLED;
import static com.calnolio.fi_app_integration.LifeCycleState.STARTING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AssistantPreferencesStoreTest {

    private static final Qid KEY = Qid.of("key");

    /**
     * Converts a stored value to text with toString, or to null when the key is absent; the tests
     * pass it as the store-to-UI mapping, with Name::of as the reverse.
     */
    private static final Function<Optional<Beamable>, String> TEXT = opt -> opt.map(Object::toString).orElse(null);

    /**
     * A HashMap-backed store that calls every listener synchronously with the key on every set,
     * including sets made before any binding exists.
     */
    static final class MemoryStore implements PreferencesStore {

        final Map<Qid, Beamable> values = new HashMap<>();

        /**
         * Package-visible so a test can check that a kill removed the store's listener.
         */
        final List<Consumer<Qid>> listeners = new ArrayList<>();

        @Override
        public Optional<Beamable> get(Qid key) {
            return Optional.ofNullable(values.get(key));
        }

        @Override
        public void set(Qid key, Beamable value) {
            values.put(key, value);
            // Iterates over a copy, so a listener that adds or removes listeners while being
            // notified does not break the ArrayList iteration.
            List.copyOf(listeners).forEach(listener -> listener.accept(key));
        }

        @Override
        public void addChangeListener(Consumer<Qid> listener) {
            listeners.add(listener);
        }

        @Override
        public void removeChangeListener(Consumer<Qid> listener) {
            listeners.remove(listener);
        }
    }

    /**
     * Wraps the store and lifecycle in a DefaultAppContext inside an AssistantUIContext and reads
     * both back out, which is the path the store under test gets them through. The other arguments
     * are null or fixed. The factory test reuses this helper.
     */
    static AssistantPreferencesStore preferences(WObject<LifeCycleState> lifeCycle, MemoryStore store) {
        var uiContext = new AssistantUIContext(null, new DefaultAppContext(null, WBoolean.of(false),
                WObject.of(Locale.current()), null, store, lifeCycle, WObject.of(null)));
        return new AssistantPreferencesStore(uiContext.appContext().lifeCycleState(),
                uiContext.appContext().preferencesStore());
    }

    @Test
    void keyBindingsLoadWriteAndShareStoreChanges() {
        var store = new MemoryStore();
        store.set(KEY, Name.of("x"));
        var lifeCycle = WObject.of(STARTING);
        var preferences = preferences(lifeCycle, store);
        var first = WObject.of("");
        // Registered while STARTING, so the binding does not load yet and first keeps "" although
        // the store holds "x".
        preferences.register(new WObjectValueHolder<>(first), KEY, Name::of, TEXT);
        assertEquals("", first.get());

        // Moving to ACTIVE loads the stored "x" into the earlier binding; a binding registered
        // while ACTIVE loads at once.
        lifeCycle.set(ACTIVE);
        var second = WOptional.<String>empty();
        preferences.register(second, KEY, Name::of, TEXT);
        assertEquals("x", first.get());
        assertEquals("x", second.getOrNull());

        // The local edit is written to the store as Name "y", and the store's notification passes
        // it on to the other binding.
        first.set("y");
        assertEquals(Optional.of(Name.of("y")), store.get(KEY));
        assertEquals("y", second.getOrNull());

        store.set(KEY, Name.of("z"));
        assertEquals("z", first.get());
        assertEquals("z", second.getOrNull());
    }

    @Test
    void keyBindingsPauseWhileInactiveAndEndWhenKilled() {
        var store = new MemoryStore();
        store.set(KEY, Name.of("x"));
        var lifeCycle = WObject.of(ACTIVE);
        var preferences = preferences(lifeCycle, store);
        var value = WOptional.<String>empty();
        preferences.register(value, KEY, Name::of, TEXT);

        // While INACTIVE, a local edit is not written and a store change is not applied.
        lifeCycle.set(INACTIVE);
        value.set("local");
        assertEquals(Optional.of(Name.of("x")), store.get(KEY));
        store.set(KEY, Name.of("y"));
        assertEquals("local", value.getOrNull());

        // On reactivation the stored "y" replaces the local edit made while inactive.
        lifeCycle.set(ACTIVE);
        assertEquals("y", value.getOrNull());

        // After KILLED the listener is gone, a late registration never loads, and even a later
        // ACTIVE does not revive either binding.
        lifeCycle.set(KILLED);
        assertEquals(0, store.listeners.size());
        var late = WOptional.<String>empty();
        preferences.register(late, KEY, Name::of, TEXT);
        store.set(KEY, Name.of("z"));
        lifeCycle.set(ACTIVE);
        assertEquals("y", value.getOrNull());
        assertNull(late.getOrNull());
    }

    /**
     * Stores "saved" before registering, so every scenario starts with a stored value that the
     * binding may or may not load.
     */
    static WOptional<String> registeredOverSaved(WObject<LifeCycleState> lifeCycle, MemoryStore store) {
        store.set(KEY, Name.of("saved"));
        var value = WOptional.<String>empty();
        preferences(lifeCycle, store).register(value, KEY, Name::of, TEXT);
        return value;
    }

    @Test
    void keyBindingsSurviveHidingEarlyBackgroundAndKillWhileActive() {
        var saved = Optional.<Beamable>of(Name.of("saved"));
        var store = new MemoryStore();
        var lifeCycle = WObject.of(STARTING);
        var value = registeredOverSaved(lifeCycle, store);
        // Going back to STARTING and then to ACTIVE again keeps the binding working.
        lifeCycle.set(ACTIVE);
        lifeCycle.set(STARTING);
        lifeCycle.set(ACTIVE);
        assertEquals("saved", value.getOrNull());
        value.set("shown");
        assertEquals(Optional.of(Name.of("shown")), store.get(KEY));
        lifeCycle.set(INACTIVE);
        value.set("hidden");
        assertEquals(Optional.of(Name.of("shown")), store.get(KEY));

        // Second scenario: the lifecycle goes from STARTING straight to INACTIVE, so the local
        // "background" edit is never written, and the first activation loads "saved" over it.
        store = new MemoryStore();
        lifeCycle = WObject.of(STARTING);
        value = registeredOverSaved(lifeCycle, store);
        lifeCycle.set(INACTIVE);
        value.set("background");
        assertEquals(saved, store.get(KEY));
        lifeCycle.set(ACTIVE);
        assertEquals("saved", value.getOrNull());
        value.set("shown");
        assertEquals(Optional.of(Name.of("shown")), store.get(KEY));

        // Third scenario: killed while active, after which a local edit no longer reaches the
        // store.
        store = new MemoryStore();
        lifeCycle = WObject.of(ACTIVE);
        value = registeredOverSaved(lifeCycle, store);
        lifeCycle.set(KILLED);
        value.set("late");
        assertEquals(saved, store.get(KEY));
    }

    @Test
    void elementBindingWaitsUntilShownAndBindsOnce() {
        var store = new MemoryStore();
        store.set(KEY, IBoolean.of(true));
        var preferences = preferences(WObject.of(ACTIVE), store);
        var element = new HostComponentFactory().createTextView("Text");
        element.setId(KEY);
        var flag = WBoolean.of(false);
        // An absent key maps to false.
        preferences.register(element, flag, IBoolean::of, opt -> opt.map(b -> ((IBoolean) b).isTrue()).orElse(false));
        // The element is not shown yet, so it is not bound and the flag keeps its initial false.
        assertFalse(flag.isTrue());

        element.show();
        assertTrue(flag.isTrue());

        // The binding uses the id the element had when shown. A store change under the new id is
        // ignored, and the local false is still written under KEY.
        element.setId(Qid.of("other"));
        flag.set(false);
        store.set(Qid.of("other"), IBoolean.of(true));
        assertEquals(Optional.of(IBoolean.of(false)), store.get(KEY));
        assertFalse(flag.isTrue());
    }
}
