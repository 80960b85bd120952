/**
 * Declares the example module and the modules its assistant, host run and reports need.
 */
module com.calnolio.fi_app_integration.example {
    requires com.calnolio.fi_app_integration;
    requires com.calnolio.actor_stage;
    requires com.calnolio.base;
    requires com.calnolio.document;
    requires com.calnolio.fi_api;
    requires com.calnolio.fi_app_ui;
    requires com.calnolio.fi_report;
    requires com.calnolio.log;
}
