/*
 * Runs the example webapp as a standalone server: the configurator's server creator builds a Jetty
 * server from the config returned here and the directory given as first argument, then the main
 * thread waits on it.
 */
package io.github.tornerex.jettywebapp.testing.example;

import java.io.File;

import org.eclipse.jetty.server.Server;

import io.github.tornerex.jettywebapp.testing.WebappServerConfig;
import io.github.tornerex.jettywebapp.testing.WebappServerConfigurator;

/**
 * Starts the example webapp, whose directory is the first argument, on port 8080.
 */
public class ExampleServer implements WebappServerConfigurator {

    @Override
    public WebappServerConfig getServerConfig() {
        return new WebappServerConfig(8080, "/", null);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer configurator = new ExampleServer();
        WebappServerConfig config = configurator.getServerConfig();
        Server server = configurator.getServerCreator().createServer(new File(args[0]).toURI(), config);
        server.start();
        System.out.println("Serving the example at http://localhost:" + config.getPort() + "/api/basic");
        // join blocks until the server stops, keeping the process alive.
        server.join();
    }
}
