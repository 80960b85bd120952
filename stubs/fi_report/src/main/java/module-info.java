// Stand-in for the maker's framework module com.calnolio.fi_report.
module com.calnolio.fi_report {
    requires transitive com.calnolio.base;

    exports com.calnolio.fi_report;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.fi_report.FiReportScottysAgent;
}
