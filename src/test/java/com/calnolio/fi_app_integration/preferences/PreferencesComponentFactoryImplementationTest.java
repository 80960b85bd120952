/*
 * Checks the components made by PreferencesComponentFactoryImplementation over the in-memory store
 * and an always-active lifecycle. Synced components take the stored value only when shown, and
 * they write user changes back under their key. Plain components ignore the store.
 */
package com.calnolio.fi_app_integration.preferences;

import com.calnolio.base.collection.solo.IBoolean;
import com.calnolio.base.collection.solo.IInt;
import com.calnolio.base.collection.solo.WObject;
import com.calnolio.base.string.Qid;
import com.calnolio.component.container.base.TabPane;
import com.calnolio.component.control.message.MessageStrip;
import com.calnolio.document.attribute.WindowBounds;
import com.calnolio.document.element.Element;
import com.calnolio.fi_app_integration.LifeCycleState;
import com.calnolio.fi_app_ui.components.factory.HostComponentFactory;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PreferencesComponentFactoryImplementationTest {

    @Test
    void syncedComponentsTakeStoredStateWhenShownAndStoreChanges() {
        // Stores a value for four of the keys, while "fresh" and "blank" stay absent to cover the
        // missing-key path.
        var store = new AssistantPreferencesStoreTest.MemoryStore();
        store.set(Qid.of("box"), IBoolean.of(true));
        store.set(Qid.of("pane"), IInt.of(2));
        store.set(Qid.of("dialog"), WindowBounds.of(1, 2, 3, 4));
        store.set(Qid.of("strip"), IBoolean.of(false));
        var factory = new PreferencesComponentFactoryImplementation(new HostComponentFactory(),
                AssistantPreferencesStoreTest.preferences(WObject.of(LifeCycleState.ACTIVE), store));

        var box = factory.createSyncedCheckBox("Box", false, Qid.of("box"));
        var fresh = factory.createSyncedCheckBox("Fresh", true, Qid.of("fresh"));
        var pages = new TabPane.Page[3];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = factory.createTabPage("Page " + i, factory.createTextView("Content " + i));
        }
        var pane = factory.createSyncedTabPane(Qid.of("pane"), pages);
        var blank = factory.createSyncedTabPane(Qid.of("blank"), pages);
        blank.selectedIndex.set(1);
        var dialog = factory.createSyncedDialog("dialog", null, Qid.of("dialog"));
        // Not shown yet, so the box still holds its creation value rather than the stored true.
        assertFalse(box.selected.isTrue());

        List.of(box, fresh, pane, blank, dialog).forEach(Element::show);
        assertTrue(box.selected.isTrue());
        // With no stored value, showing clears both the check box created as true and the tab pane
        // preset to index 1, giving false and 0.
        assertFalse(fresh.selected.isTrue());
        assertEquals(2, pane.selectedIndex.get());
        assertEquals(0, blank.selectedIndex.get());
        assertEquals(WindowBounds.of(1, 2, 3, 4), dialog.bounds.get());

        // User changes on shown components are written straight back under each component's key.
        box.selected.set(false);
        pane.selectedIndex.set(1);
        dialog.bounds.set(WindowBounds.of(5, 6, 7, 8));
        assertEquals(Optional.of(IBoolean.of(false)), store.get(Qid.of("box")));
        assertEquals(Optional.of(IInt.of(1)), store.get(Qid.of("pane")));
        assertEquals(Optional.of(WindowBounds.of(5, 6, 7, 8)), store.get(Qid.of("dialog")));

        var strip = factory.createMessageStrip(MessageStrip.Type.INFORMATION, "Note", false);
        var toggle = factory.createSyncedToggleMessageStripButton(strip, Qid.of("strip"));
        assertFalse(strip.visible.isTrue());
        // The strip starts hidden; the click stores true under the strip key although the store
        // held false before.
        toggle.click();
        assertEquals(Optional.of(IBoolean.of(true)), store.get(Qid.of("strip")));

        // A plain check box has no key, so showing it keeps its creation value.
        var plain = factory.createCheckBox("Plain", true);
        plain.show();
        assertTrue(plain.selected.isTrue());
        assertEquals("Text", factory.createTextView("Text").text());
    }
}
