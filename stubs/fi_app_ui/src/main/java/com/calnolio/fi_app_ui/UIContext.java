// Stand-in for the maker's framework type com.calnolio.fi_app_ui.UIContext.
package com.calnolio.fi_app_ui;

/**
 * Marks the context a user interface is built in.
 */
public interface UIContext {
}
