// Stand-in for the maker's framework type com.calnolio.fi_app_ui.components.factory.PreferencesComponentFactory.
package com.calnolio.fi_app_ui.components.factory;

import com.calnolio.base.string.Qid;
import com.calnolio.component.container.base.TabPane;
import com.calnolio.component.control.button.CheckBox;
import com.calnolio.component.control.message.MessageStrip;
import com.calnolio.component.view.IconView;
import com.calnolio.document.element.component.Component;
import com.calnolio.document.element.window.Dialog;

/**
 * A component factory that can also create components whose state is kept in the preferences
 * under a qid.
 */
public interface PreferencesComponentFactory extends ComponentFactory {

    IconView createSyncedToggleMessageStripButton(MessageStrip strip, Qid qid);

    Dialog createSyncedDialog(String id, Component content, Qid qid);

    CheckBox createSyncedCheckBox(String label, boolean checked, Qid qid);

    TabPane createSyncedTabPane(Qid qid, TabPane.Page... pages);
}
