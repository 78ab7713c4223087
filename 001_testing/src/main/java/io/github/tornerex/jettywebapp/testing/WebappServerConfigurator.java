/*
 * Supplies a server configuration; server creation defaults to a new WebappServerCreator.
 */
package io.github.tornerex.jettywebapp.testing;

public interface WebappServerConfigurator {
    WebappServerConfig getServerConfig();

    default ServerCreator getServerCreator() {
        return new WebappServerCreator();
    }
}
