// Stand-in for the maker's framework type com.calnolio.fi_app_ui.components.factory.ComponentFactory.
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
 * Creates the components of an application's user interface.
 */
public interface ComponentFactory {

    IconView createToggleMessageStripButton(MessageStrip strip);

    ProjectionComponentFactory createProjectionComponentFactory();

    Dialog createDialog(String id, Component content);

    Section createSection(String label, Component... content);

    TextView createTextView(String text);

    /** A text view whose text is built for a locale. */
    TextView createTextView(Function<Locale, String> textBuilder);

    RichTextView createRichTextView(String text);

    Button createButton(Button.Type type, String label);

    CheckBox createCheckBox(String label, boolean checked);

    TabPane createTabPane(TabPane.Page... pages);

    TabPane.Page createTabPage(String title, Component content);

    MessageStrip createMessageStrip(MessageStrip.Type type, String text, boolean rich);

    NumberInput createNumberInput(WDouble value, NumberFormatSetting numberFormat, String ntid);

    PercentageInput createPercentageInput(WDouble value, double defaultStep, NumberFormatSetting numberFormat, String ntid);

    PercentageInput createPercentageInput(WDouble value, double defaultStep, NumberFormatSetting numberFormat, String ntid, boolean currency);

    ParagraphViewBuilder createParagraphView();

    <E> OptionGroupBuilder<E> createOptionGroup(OptionGroup.Style style, E selected);

    void setComponentLabel(Component component, String label, RunStyle runStyle);

    void setComponentLabel(Component component, String label);

    void setComboBoxPrompt(ComboBox<?> comboBox, String prompt);
}
