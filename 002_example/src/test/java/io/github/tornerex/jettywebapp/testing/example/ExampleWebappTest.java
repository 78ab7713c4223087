/*
 * Runs the example webapp from src/main/webapp in one Jetty server shared by all tests, started
 * before the first and stopped after the last, and checks its responses over HTTP. Port 0 lets the
 * server choose a free port, which get reads back from the first connector so each request reaches
 * the running server.
 */
package io.github.tornerex.jettywebapp.testing.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import io.github.tornerex.jettywebapp.testing.WebappServerConfig;
import io.github.tornerex.jettywebapp.testing.WebappServerConfigurator;

public class ExampleWebappTest {

    private static Server server;

    @BeforeClass
    public static void start() throws Exception {
        // A lambda serves as the configurator, supplying only getServerConfig; the relative webapp
        // path resolves against the working directory, so tests must run from the module
        // directory.
        WebappServerConfigurator configurator = () -> new WebappServerConfig(0, "/", null);
        server = configurator.getServerCreator().createServer(new File("src/main/webapp").toURI(), configurator.getServerConfig());
        server.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static HttpURLConnection get(String path) throws IOException {
        // The connector's local port is the one actually bound, not the configured 0.
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return (HttpURLConnection) new URL("http://localhost:" + port + "/api/" + path).openConnection();
    }

    private static String body(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token; an empty body would throw instead.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    public void basic() throws Exception {
        HttpURLConnection connection = get("basic");
        assertEquals("basic", body(connection));
        assertEquals("text/plain", connection.getContentType());
    }

    @Test
    public void contextAttributeSetByListenerOr404() throws Exception {
        assertEquals("triceratops", body(get("context/MyServletContextListener")));
        assertEquals(404, get("context/none").getResponseCode());
    }

    @Test
    public void forwardRendersJsp() throws Exception {
        assertTrue(body(get("forward")).contains("<h1>view1</h1>"));
    }

    @Test
    public void containerFilterAbortsOnlyOnAbortTrue() throws Exception {
        // Both values are sent, false then true, and the filter still aborts, answering 201 with
        // its own plain-text body, while false alone lets the request reach the servlet.
        HttpURLConnection aborted = get("basic?abort=false&abort=true");
        assertEquals(201, aborted.getResponseCode());
        assertEquals("text/plain;charset=utf-8", aborted.getContentType().toLowerCase());
        assertEquals("MyContainerFilter", body(aborted));
        assertEquals("basic", body(get("basic?abort=false")));
    }

    @Test
    public void servletFilterAddsHeaderOnlyWhenAsked() throws Exception {
        HttpURLConnection asked = get("basic?servlet_filter=1");
        assertEquals("activated", asked.getHeaderField("X-My-Servlet-Filter"));
        assertEquals("basic", body(asked));
        HttpURLConnection notAsked = get("basic");
        assertNull(notAsked.getHeaderField("X-My-Servlet-Filter"));
        assertEquals("basic", body(notAsked));
    }
}
