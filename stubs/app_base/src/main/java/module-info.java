// Stand-in for the maker's framework module com.calnolio.app_base.
module com.calnolio.app_base {
    exports com.calnolio.app_base.context_provider;
}
