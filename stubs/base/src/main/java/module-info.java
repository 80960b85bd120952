// Stand-in for the maker's framework module com.calnolio.base.
module com.calnolio.base {
    exports com.calnolio.base.collection.list;
    exports com.calnolio.base.collection.map;
    exports com.calnolio.base.collection.set;
    exports com.calnolio.base.collection.solo;
    exports com.calnolio.base.scotty;
    exports com.calnolio.base.scotty.underthehood;
    exports com.calnolio.base.string;
    exports com.calnolio.base.time;
    exports com.calnolio.base.superjava;

    uses com.calnolio.base.scotty.underthehood.ScottysAgent;
    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.base.scotty.underthehood.BaseScottysAgent;
}
