// Stand-in for the maker's framework module com.calnolio.actor_stage.
module com.calnolio.actor_stage {
    requires transitive com.calnolio.actor;

    exports com.calnolio.actor_stage;
}
