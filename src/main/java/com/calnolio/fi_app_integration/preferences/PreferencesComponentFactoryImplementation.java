/*
 * Implements PreferencesComponentFactory by forwarding calls to a delegate ComponentFactory, and
 * adds synced variants that also tie a piece of component state to a preference. Each synced
 * method builds the component through the delegate, sets the given Qid as its id and registers one
 * of its values with the AssistantPreferencesStore, together with a pair of converters to and from
 * Beamable. The message strip registers its visibility under the qid directly, while the dialog,
 * check box and tab pane register through their element and so become bound only when that element
 * reports an id.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.IBoolean;
import com.calnolio.base.collection.solo.IInt;
import com.calnolio.base.collection.solo.RBoolean;
import com.calnolio.base.collection.solo.RInt;
import com.calnolio.base.collection.solo.WDouble;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.string.Qid;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.component.container.base.TabPane;
import com.calnolio.component.container.book.Section;
import com.calnolio.component.control.button.Button;
import com.calnolio.component.control.button.CheckBox;
import com.calnolio.component.control.button.OptionGroup;
import com.calnolio.component.control.combobox.ComboBox;
import com.calnolio.component.control.message.MessageStrip;
import com.calnolio.component.view.IconView;
import com.calnolio.component.view.RichTextView;
import com.calnolio.component.view.TextView;
import com.calnolio.document.attribute.RunStyle;
import com.calnolio.document.attribute.WindowBounds;
import com.calnolio.document.element.component.Component;
import com.calnolio.document.element.window.Dialog;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_ui.components.factory.ComponentFactory;
import com.calnolio.fi_app_ui.components.factory.OptionGroupBuilder;
import com.calnolio.fi_app_ui.components.factory.ParagraphViewBuilder;
import com.calnolio.fi_app_ui.components.factory.PreferencesComponentFactory;
import com.calnolio.fi_app_ui.components.factory.ProjectionComponentFactory;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;
import com.calnolio.fi_app_ui.input.NumberInput;
import com.calnolio.fi_app_ui.input.PercentageInput;

import java.util.Optional;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public final class PreferencesComponentFactoryImplementation implements PreferencesComponentFactory {

    /**
     * Turns a stored entry back into a boolean: an absent entry or one that is not an RBoolean
     * reads as false.
     */
    private static final Function<Optional<Beamable>, Boolean> BOOLEAN_FROM_OPTIONAL = optional -> optional
        .filter(RBoolean.class::isInstance).map(RBoolean.class::cast).map(RBoolean::isTrue).orElse(false);

    /**
     * An absent entry or one that is not an RInt reads as 0, so a tab pane with no stored
     * selection is set to index 0.
     */
    private static final Function<Optional<Beamable>, Integer> INT_FROM_OPTIONAL = optional -> optional
        .filter(RInt.class::isInstance).map(RInt.class::cast).map(RInt::get).orElse(0);

    /**
     * An absent entry or one of another type gives WindowBounds.NONE.
     */
    private static final Function<Optional<Beamable>, WindowBounds> BOUNDS_FROM_OPTIONAL = optional -> optional
        .filter(WindowBounds.class::isInstance).map(WindowBounds.class::cast).orElse(WindowBounds.NONE);

    /**
     * Builds every component; this class adds only the preference registration on top.
     */
    private final ComponentFactory delegate;

    /**
     * Shared store that owns the bindings these methods create and pauses or ends them with the
     * lifecycle.
     */
    private final AssistantPreferencesStore store;

    public PreferencesComponentFactoryImplementation(@NotNull ComponentFactory delegate,
        @NotNull AssistantPreferencesStore store) {
        this.delegate = delegate;
        this.store = store;
    }

    /**
     * Plain creation methods such as this one forward to the delegate and register nothing with
     * the store.
     */
    @Override
    @NotNull
    public IconView createToggleMessageStripButton(MessageStrip strip) {
        return delegate.createToggleMessageStripButton(strip);
    }

    @Override
    @NotNull
    public IconView createSyncedToggleMessageStripButton(@NotNull MessageStrip strip, @NotNull Qid qid) {
        // Setting the id to the qid makes the strip and its preference share one key.
        strip.setId(qid);
        var button = delegate.createToggleMessageStripButton(strip);

        // Visibility is bound under the qid straight away, with no wait for an element id; a
        // stored true or false is applied as soon as the binding binds.
        store.register(new WBooleanValueHolder(strip.visible), qid, IBoolean::of, BOOLEAN_FROM_OPTIONAL);
        return button;
    }

    @Override
    @NotNull
    public ProjectionComponentFactory createProjectionComponentFactory() {
        return delegate.createProjectionComponentFactory();
    }

    @Override
    @NotNull
    public Dialog createDialog(@NotNull String id, @Nullable Component content) {
        return delegate.createDialog(id, content);
    }

    @Override
    @NotNull
    public Dialog createSyncedDialog(@NotNull String id, @Nullable Component content, @NotNull Qid qid) {
        // The dialog is built by the delegate first, so the id and the binding are applied to the
        // finished dialog.
        Dialog dialog = delegate.createDialog(id, content);
        dialog.setId(qid);
        // Window bounds are stored as they are, so the to-beam function is the identity; the
        // reverse yields WindowBounds.NONE when nothing usable is stored.
        store.register(dialog, dialog.bounds, bounds -> bounds, BOUNDS_FROM_OPTIONAL);
        return dialog;
    }

    @Override
    @NotNull
    public Section createSection(@NotNull String label, @NotNull Component... content) {
        return delegate.createSection(label, content);
    }

    @Override
    @NotNull
    public TextView createTextView(@NotNull String text) {
        return delegate.createTextView(text);
    }

    @Override
    @NotNull
    public TextView createTextView(@NotNull Function<Locale, String> textBuilder) {
        return delegate.createTextView(textBuilder);
    }

    @Override
    @NotNull
    public RichTextView createRichTextView(@NotNull String text) {
        return delegate.createRichTextView(text);
    }

    @Override
    @NotNull
    public Button createButton(Button.@NotNull Type type, @NotNull String label) {
        return delegate.createButton(type, label);
    }

    @Override
    @NotNull
    public CheckBox createCheckBox(@NotNull String label, boolean checked) {
        return delegate.createCheckBox(label, checked);
    }

    @Override
    @NotNull
    public CheckBox createSyncedCheckBox(@NotNull String label, boolean checked, @NotNull Qid qid) {
        // The initial checked flag holds only until the binding binds, after which the stored
        // value, or false if none, replaces it.
        var checkBox = delegate.createCheckBox(label, checked);
        checkBox.setId(qid);
        store.register(checkBox, checkBox.selected, IBoolean::of, BOOLEAN_FROM_OPTIONAL);
        return checkBox;
    }

    @Override
    @NotNull
    public TabPane createTabPane(TabPane.@NotNull Page... pages) {
        return delegate.createTabPane(pages);
    }

    @Override
    @NotNull
    public TabPane createSyncedTabPane(@NotNull Qid qid, TabPane.@NotNull Page... pages) {
        var pane = delegate.createTabPane(pages);
        pane.setId(qid);
        // The selected index is saved on each page change; with no stored entry it is set to 0 on
        // binding.
        store.register(pane, pane.selectedIndex, IInt::of, INT_FROM_OPTIONAL);
        return pane;
    }

    @Override
    @NotNull
    public TabPane.Page createTabPage(@NotNull String title, @NotNull Component content) {
        return delegate.createTabPage(title, content);
    }

    @Override
    @NotNull
    public MessageStrip createMessageStrip(MessageStrip.@NotNull Type type, @NotNull String text, boolean rich) {
        return delegate.createMessageStrip(type, text, rich);
    }

    /**
     * Number and percentage inputs are passed through as they are; their values are not synced
     * with preferences.
     */
    @Override
    @NotNull
    public NumberInput createNumberInput(@NotNull WDouble value, @NotNull NumberFormatSetting numberFormat,
        @NotNull String ntid) {
        return delegate.createNumberInput(value, numberFormat, ntid);
    }

    @Override
    @NotNull
    public PercentageInput createPercentageInput(@NotNull WDouble value, double defaultStep,
        @NotNull NumberFormatSetting numberFormat, @NotNull String ntid) {
        return delegate.createPercentageInput(value, defaultStep, numberFormat, ntid);
    }

    @Override
    @NotNull
    public PercentageInput createPercentageInput(@NotNull WDouble value, double defaultStep,
        @NotNull NumberFormatSetting numberFormat, @NotNull String ntid, boolean currency) {
        return delegate.createPercentageInput(value, defaultStep, numberFormat, ntid, currency);
    }

    @Override
    @NotNull
    public ParagraphViewBuilder createParagraphView() {
        return delegate.createParagraphView();
    }

    @Override
    @NotNull
    public <E> OptionGroupBuilder<E> createOptionGroup(OptionGroup.@NotNull Style style, @Nullable E selected) {
        return delegate.createOptionGroup(style, selected);
    }

    /**
     * Labels and prompts are applied by the delegate alone.
     */
    @Override
    public void setComponentLabel(@NotNull Component component, @Nullable String label, RunStyle runStyle) {
        delegate.setComponentLabel(component, label, runStyle);
    }

    @Override
    public void setComponentLabel(@NotNull Component component, @Nullable String label) {
        delegate.setComponentLabel(component, label);
    }

    @Override
    public void setComboBoxPrompt(@NotNull ComboBox<?> comboBox, @NotNull String prompt) {
        delegate.setComboBoxPrompt(comboBox, prompt);
    }
}
