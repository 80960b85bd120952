// Stand-in for the maker's framework type com.calnolio.fi_app_ui.dimensionsupport.DimensionSupportFacade.
package com.calnolio.fi_app_ui.dimensionsupport;

public interface DimensionSupportFacade {
}
