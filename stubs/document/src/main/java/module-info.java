// Stand-in for the maker's framework module com.calnolio.document.
module com.calnolio.document {
    requires transitive com.calnolio.base;

    exports com.calnolio.document.attribute;
    exports com.calnolio.document.css;
    exports com.calnolio.document.element;
    exports com.calnolio.document.element.component;
    exports com.calnolio.document.element.window;
    exports com.calnolio.document.locale;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.document.scotty.DocumentScottysAgent;
}
