// Stand-in for the maker's framework module com.calnolio.fi_dependency: empty, as the library uses none of it.
module com.calnolio.fi_dependency {
}
