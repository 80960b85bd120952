// Stand-in for the maker's framework module com.calnolio.fi_app_ui.
module com.calnolio.fi_app_ui {
    requires transitive com.calnolio.component;

    exports com.calnolio.fi_app_ui;
    exports com.calnolio.fi_app_ui.components.factory;
    exports com.calnolio.fi_app_ui.dimensionsupport;
    exports com.calnolio.fi_app_ui.format;
    exports com.calnolio.fi_app_ui.input;
}
