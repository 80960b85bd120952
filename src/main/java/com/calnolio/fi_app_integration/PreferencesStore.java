package com.calnolio.fi_app_integration;

import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.string.Qid;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.Optional;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic preferences store of arbitrary data indexed by {@link Qid}.
 */
@EnhancedBySuperJava
public interface PreferencesStore {

    /**
     * Get a preference value for the given {@link Qid} key.
     *
     * @param key the key to lookup
     * @return an optional containing the preference value if present, or an empty optional otherwise
     */
    @NotNull
    Optional<Beamable> get(@NotNull Qid key);

    /**
     * Set a preference value for the given {@link Qid} key.
     *
     * @param key the key
     * @param value the new preference value (may be {@code null})
     */
    void set(@NotNull Qid key, @Nullable Beamable value);

    /**
     * Add a change listener for specific keys.
     * <br><br>
     * Note: {@link #addChangeListener(Consumer)} and {@link #removeChangeListener(Consumer)}
     * should be used in pairs during actor creation and deletion.
     *
     * @param changeListener the key change listener
     */
    void addChangeListener(@NotNull Consumer<@NotNull Qid> changeListener);

    /**
     * Remove a change listener.
     * <br><br>
     * Note: {@link #addChangeListener(Consumer)} and {@link #removeChangeListener(Consumer)}
     * should be used in pairs during actor creation and deletion.
     *
     * @param changeListener the key change listener
     */
    void removeChangeListener(@NotNull Consumer<@NotNull Qid> changeListener);
}
