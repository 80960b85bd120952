// Stand-in for the maker's framework module com.calnolio.log.
module com.calnolio.log {
    requires transitive com.calnolio.base;

    exports com.calnolio.log.records;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.log.records.LogScottysAgent;
}
