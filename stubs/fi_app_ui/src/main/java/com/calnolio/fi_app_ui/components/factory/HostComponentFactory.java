// Stand-in for the host application's component factory.
package com.calnolio.fi_app_ui.components.factory;

import com.calnolio.base.collection.solo.WDouble;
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
import com.calnolio.document.element.component.Component;
import com.calnolio.document.element.window.Dialog;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;
import com.calnolio.fi_app_ui.input.NumberInput;
import com.calnolio.fi_app_ui.input.PercentageInput;

import java.util.function.Function;

/**
 * Creates each component from the given arguments.
 */
public final class HostComponentFactory implements ComponentFactory {

    /** The button shows or hides the strip. */
    @Override
    public IconView createToggleMessageStripButton(MessageStrip strip) {
        return new IconView(() -> strip.visible.set(!strip.visible.isTrue()));
    }

    @Override
    public ProjectionComponentFactory createProjectionComponentFactory() {
        return new ProjectionComponentFactory();
    }

    @Override
    public Dialog createDialog(String id, Component content) {
        return new Dialog(id, content);
    }

    @Override
    public Section createSection(String label, Component... content) {
        return new Section(label, content);
    }

    @Override
    public TextView createTextView(String text) {
        return new TextView(text);
    }

    /** The text is built for the current locale. */
    @Override
    public TextView createTextView(Function<Locale, String> textBuilder) {
        return new TextView(textBuilder.apply(Locale.current()));
    }

    @Override
    public RichTextView createRichTextView(String text) {
        return new RichTextView(text);
    }

    @Override
    public Button createButton(Button.Type type, String label) {
        return new Button(type, label);
    }

    @Override
    public CheckBox createCheckBox(String label, boolean checked) {
        return new CheckBox(label, checked);
    }

    @Override
    public TabPane createTabPane(TabPane.Page... pages) {
        return new TabPane(pages);
    }

    @Override
    public TabPane.Page createTabPage(String title, Component content) {
        return new TabPane.Page(title, content);
    }

    @Override
    public MessageStrip createMessageStrip(MessageStrip.Type type, String text, boolean rich) {
        return new MessageStrip(type, text, rich);
    }

    @Override
    public NumberInput createNumberInput(WDouble value, NumberFormatSetting numberFormat, String ntid) {
        return new NumberInput(value, numberFormat, ntid);
    }

    @Override
    public PercentageInput createPercentageInput(WDouble value, double defaultStep, NumberFormatSetting numberFormat, String ntid) {
        return createPercentageInput(value, defaultStep, numberFormat, ntid, false);
    }

    @Override
    public PercentageInput createPercentageInput(WDouble value, double defaultStep, NumberFormatSetting numberFormat, String ntid, boolean currency) {
        return new PercentageInput(value, defaultStep, numberFormat, currency, ntid);
    }

    @Override
    public ParagraphViewBuilder createParagraphView() {
        return new ParagraphViewBuilder();
    }

    @Override
    public <E> OptionGroupBuilder<E> createOptionGroup(OptionGroup.Style style, E selected) {
        return new OptionGroupBuilder<>(new OptionGroup<>(style, selected));
    }

    @Override
    public void setComponentLabel(Component component, String label, RunStyle runStyle) {
        component.setLabel(label, runStyle);
    }

    @Override
    public void setComponentLabel(Component component, String label) {
        setComponentLabel(component, label, RunStyle.NORMAL);
    }

    @Override
    public void setComboBoxPrompt(ComboBox<?> comboBox, String prompt) {
        comboBox.setPrompt(prompt);
    }
}
