/**
 * Declares the assistant integration module: the modules it reads, the four packages it exports
 * and the serialization agents it offers as services.
 */
module com.calnolio.fi_app_integration {

    // Transitive, so modules that read this one also read app_base, whose AppVersion appears in
    // the exported interfaces.
    requires transitive com.calnolio.app_base;
    requires com.calnolio.fi_app_ui;
    requires com.calnolio.fi_report;
    requires com.calnolio.fi_api;
    requires com.calnolio.fi_dependency;
    requires com.calnolio.document;

    requires com.calnolio.base;
    requires com.calnolio.actor;
    requires com.calnolio.actor_stage;
    requires com.calnolio.component;

    requires com.calnolio.log;

    exports com.calnolio.fi_app_integration;
    exports com.calnolio.fi_app_integration.access;
    exports com.calnolio.fi_app_integration.preferences;
    exports com.calnolio.fi_app_integration.dto;

    requires annotations;

    // Registers one ScottysAgent for the API package and one for its dto subpackage.
    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.fi_app_integration._ScottysAgent, com.calnolio.fi_app_integration.dto._ScottysAgent;
}
