/*
 * Contract for building a Jetty Server for a webapp directory and configuration.
 */
package io.github.tornerex.jettywebapp.testing;

import java.io.IOException;
import java.net.URI;

import org.eclipse.jetty.server.Server;

public interface ServerCreator {

    Server createServer(URI webappDir, WebappServerConfig serverConfig) throws IOException;
}
