// Stand-in for the maker's framework type com.calnolio.fi_app_ui.components.factory.ParagraphViewBuilder.
package com.calnolio.fi_app_ui.components.factory;

public final class ParagraphViewBuilder {
}
