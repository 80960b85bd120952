/*
 * Keeps observable UI values in step with entries of a PreferencesStore keyed by Qid, and starts,
 * pauses or ends that syncing as a shared lifecycle value changes. Each register call wraps a
 * value in a ValueHolder and creates either a QidBinding, when the key is already known, or an
 * ElementBinding, which waits until an element reports an id and then registers a QidBinding under
 * it. Bound values on the same key share one WObject in the objects map, so a write through one
 * binding reaches every other binding on that key. Change notices from the preferences store are
 * pushed into that shared WObject as well.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.ObjectChangeEvent;
import com.calnolio.base.collection.solo.RObject;
import com.calnolio.base.collection.solo.WBoolean;
import com.calnolio.base.collection.solo.WInt;
import com.calnolio.base.collection.solo.WObject;
import com.calnolio.base.collection.solo.WOptional;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.string.Qid;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.css.Extras;
import com.calnolio.document.element.Element;
import com.calnolio.fi_app_integration.LifeCycleState;
import com.calnolio.fi_app_integration.PreferencesStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public final class AssistantPreferencesStore {

    /**
     * Listened to from construction on: KILLED tears everything down, INACTIVE suspends all
     * bindings and ACTIVE resumes them.
     */
    private final RObject<LifeCycleState> lifeCycle;

    private final PreferencesStore preferences;

    /**
     * Bindings with a known key; they stay in the list while INACTIVE so that the next ACTIVE can
     * bind them again.
     */
    private final List<QidBinding<?>> qidBindings = new ArrayList<>();

    private final List<ElementBinding<?>> elementBindings = new ArrayList<>();

    /**
     * Kept in a field so that the very same instance can be passed to offChanged when KILLED.
     */
    private final Consumer<ObjectChangeEvent<LifeCycleState>> lifeCycleListener = this::onLifeCycleChanged;

    private final Consumer<Qid> preferenceListener = this::onPreferenceChanged;

    /**
     * One shared holder per key, created by the first QidBinding that binds it and never removed,
     * so later bindings on the key join it and see its latest beam.
     */
    private final Map<Qid, WObject<Beamable>> objects = new HashMap<>();

    public AssistantPreferencesStore(@NotNull RObject<LifeCycleState> lifeCycle, @NotNull PreferencesStore preferences) {
        this.lifeCycle = lifeCycle;
        this.preferences = preferences;

        lifeCycle.onChanged(lifeCycleListener);
        preferences.addChangeListener(preferenceListener);
    }

    /**
     * The element binding is attached at once, whatever the lifecycle state; the QidBinding it
     * creates later binds only if the state is ACTIVE at that moment.
     */
    public <T> void register(@NotNull Element element, @NotNull ValueHolder<@Nullable T> value,
        @NotNull Function<@Nullable T, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @Nullable T> unmap) {

        ElementBinding<T> binding = new ElementBinding<>(element, value, map, unmap);
        elementBindings.add(binding);
        binding.attach();
    }

    public <T> void register(@NotNull Element element, @NotNull WObject<T> value,
        @NotNull Function<@NotNull T, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @NotNull T> unmap) {

        register(element, new WObjectValueHolder<>(value), map, unmap);
    }

    public void register(@NotNull Element element, @NotNull WInt value,
        @NotNull Function<@NotNull Integer, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @NotNull Integer> unmap) {

        register(element, new WIntValueHolder(value), map, unmap);
    }

    public void register(@NotNull Element element, @NotNull WBoolean value,
        @NotNull Function<@NotNull Boolean, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @NotNull Boolean> unmap) {

        register(element, new WBooleanValueHolder(value), map, unmap);
    }

    public <T> void register(@NotNull ValueHolder<@Nullable T> value, @NotNull Qid qid,
        @NotNull Function<@Nullable T, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @Nullable T> unmap) {

        QidBinding<T> binding = new QidBinding<>(value, qid, map, unmap);
        qidBindings.add(binding);

        // When the store is not ACTIVE, binding waits for the next change to ACTIVE; in both cases
        // the binding is kept, so later lifecycle changes reach it.
        if (lifeCycle.get() == LifeCycleState.ACTIVE) {
            binding.bind();
        }
    }

    public <T> void register(@NotNull WOptional<T> value, @NotNull Qid qid,
        @NotNull Function<@Nullable T, @NotNull Beamable> map,
        @NotNull Function<@NotNull Optional<Beamable>, @Nullable T> unmap) {

        register(new WOptionalValueHolder<>(value), qid, map, unmap);
    }

    private void onLifeCycleChanged(ObjectChangeEvent<LifeCycleState> event) {
        LifeCycleState lifeCycle = event.newValue();
        if (lifeCycle == LifeCycleState.KILLED) {
            this.lifeCycle.offChanged(lifeCycleListener);
            preferences.removeChangeListener(preferenceListener);

            // Unbinding comes before clearing because it removes each binding's listeners from its
            // holder and shared object, which the cleared lists could no longer reach.
            qidBindings.forEach(QidBinding::unbind);
            elementBindings.forEach(ElementBinding::detach);
            qidBindings.clear();
            elementBindings.clear();

        } else if (lifeCycle == LifeCycleState.INACTIVE) {
            qidBindings.forEach(QidBinding::unbind);
            elementBindings.forEach(ElementBinding::detach);

        } else if (lifeCycle == LifeCycleState.ACTIVE) {
            qidBindings.forEach(QidBinding::bind);
            elementBindings.forEach(ElementBinding::attach);
        }
    }

    /**
     * Keys that no binding has bound yet are ignored, as are keys the store reports as absent;
     * otherwise setting the shared object notifies every bound QidBinding on that key.
     */
    private void onPreferenceChanged(Qid qid) {
        preferences.get(qid).ifPresent(beam -> {
            var object = objects.get(qid);
            if (object != null) {
                object.set(beam);
            }
        });
    }

    @EnhancedBySuperJava
    private final class QidBinding<T> {

        private final ValueHolder<T> value;

        private final Qid qid;

        private final Function<T, @NotNull Beamable> mapToBeam;

        private final Function<Optional<Beamable>, T> mapToValue;

        private final Consumer<ObjectChangeEvent<Beamable>> objectListener = this::onBeamableChanged;

        /**
         * Guards bind and unbind so the listeners are never added twice or removed when not added.
         */
        private boolean bound;

        private QidBinding(@NotNull ValueHolder<T> value,
            @NotNull Qid qid,
            @NotNull Function<T, @NotNull Beamable> mapToBeam,
            @NotNull Function<@NotNull Optional<Beamable>, T> mapToValue) {

            this.value = value;
            this.qid = qid;
            this.mapToBeam = mapToBeam;
            this.mapToValue = mapToValue;
        }

        /**
         * Reads the stored entry, which may be empty, through mapToValue so the UI value starts
         * from the preference, then listens for UI changes. The shared object is built from the
         * mapped current value only if no other binding made it first; with no stored entry and an
         * unmap that yields 0, the value becomes 0 and the new object holds map(0).
         */
        private void bind() {
            if (bound) {
                return;
            }
            var beam = preferences.get(qid);
            var currentValue = mapToValue.apply(beam);
            value.setValue(currentValue);
            value.setChangeListener(this::write);

            var object = objects.computeIfAbsent(qid, $ -> WObject.of(mapToBeam.apply(currentValue)));
            objects.put(qid, object);
            object.onChanged(objectListener);
            bound = true;
        }

        /**
         * The shared object stays in the map, so binding again reuses it with its last beam.
         */
        private void unbind() {
            if (bound) {
                value.clearChangeListener();
                objects.get(qid).offChanged(objectListener);
                bound = false;
            }
        }

        /**
         * Runs on each UI change: it saves the beam to the preferences, then sets the shared
         * object so that the other bindings on the key follow.
         */
        private void write(T v) {
            Beamable beam = mapToBeam.apply(v);
            preferences.set(qid, beam);
            objects.get(qid).set(beam);
        }

        /**
         * Reached by changes from write, from other bindings on the key and from
         * onPreferenceChanged; the new beam is mapped back and set into the UI value.
         */
        private void onBeamableChanged(ObjectChangeEvent<Beamable> event) {
            T v = mapToValue.apply(Optional.of(event.newValue()));
            this.value.setValue(v);
        }
    }

    // Waits until the element has an id, then registers the value under that id.
    @EnhancedBySuperJava
    private final class ElementBinding<T> implements Consumer<ObjectChangeEvent<Extras>> {

        private final Element element;

        private final ValueHolder<@Nullable T> value;

        private final Function<T, Beamable> mapToBeam;

        private final Function<Optional<Beamable>, T> mapToValue;

        /**
         * True while this object is registered as a listener on the element's extras.
         */
        private boolean bound;

        private ElementBinding(@NotNull Element element,
            @NotNull ValueHolder<@Nullable T> value,
            @NotNull Function<T, Beamable> mapToBeam,
            @NotNull Function<Optional<Beamable>, T> mapToValue) {
            this.element = element;
            this.value = value;
            this.mapToBeam = mapToBeam;
            this.mapToValue = mapToValue;
        }

        @Override
        public void accept(ObjectChangeEvent<Extras> event) {
            // Only an extras change that carries an id acts; it hands value and converters to a
            // QidBinding, stops listening and leaves the list, so the handover happens at most
            // once.
            Qid qid = event.newValue().idOrNull();
            if (qid != null) {
                AssistantPreferencesStore.this.register(value, qid, mapToBeam, mapToValue);

                detach();
                AssistantPreferencesStore.this.elementBindings.remove(this);
            }
        }

        /**
         * The bound flag lets each ACTIVE change call attach again without registering twice.
         */
        private void attach() {
            if (!bound) {
                element.extras.onChanged(this);
                bound = true;
            }
        }

        private void detach() {
            if (bound) {
                element.extras.offChanged(this);
                bound = false;
            }
        }
    }
}
