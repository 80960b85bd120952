// Stand-in for the maker's framework module com.calnolio.actor.
module com.calnolio.actor {
    requires transitive com.calnolio.base;

    exports com.calnolio.actor;
    exports com.calnolio.actor.annotation;
    exports com.calnolio.actor.api;
    exports com.calnolio.actor.async;
    exports com.calnolio.actor.worker;
    exports com.calnolio.actor.underthehood;
    exports com.calnolio.actor.underthehood.reader;
    exports com.calnolio.actor.underthehood.writer;
}
