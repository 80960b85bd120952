// Stand-in for the maker's framework module com.calnolio.fi_api.
module com.calnolio.fi_api {
    requires transitive com.calnolio.actor;
    requires transitive com.calnolio.document;

    exports com.calnolio.fi_api;
    exports com.calnolio.fi_api.common;
    exports com.calnolio.fi_api.datalevel;
    exports com.calnolio.fi_api.group;
    exports com.calnolio.fi_api.relation;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.fi_api.FiApiScottysAgent;
}
