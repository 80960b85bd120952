// Stand-in for the maker's framework type com.calnolio.fi_app_ui.components.factory.ProjectionComponentFactory.
package com.calnolio.fi_app_ui.components.factory;

public final class ProjectionComponentFactory {
}
