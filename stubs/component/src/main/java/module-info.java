// Stand-in for the maker's framework module com.calnolio.component.
module com.calnolio.component {
    requires transitive com.calnolio.document;

    exports com.calnolio.component.container.base;
    exports com.calnolio.component.container.book;
    exports com.calnolio.component.control.button;
    exports com.calnolio.component.control.combobox;
    exports com.calnolio.component.control.message;
    exports com.calnolio.component.view;
}
