package io.github.tornerex.jettywebapp.testing;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ErrorPageErrorHandler;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Creates a server that runs a webapp directory as a complete webapp: web.xml, annotated
 * classes on the class path, and JSPs.
 */
public class WebappServerCreator implements ServerCreator {

    // Class path directories (e.g. target/classes) are scanned for annotations, not only WEB-INF/classes.
    static final String CONTAINER_INCLUDE_PATTERN = ".*/classes/.*";

    @Override
    public Server createServer(URI webappDir, WebappServerConfig serverConfig) {
        Server server = new Server(serverConfig.getPort());
        // Sessions and security handling are enabled. Error pages are handled by an
        // ErrorPageErrorHandler.
        CustomWebAppContext context = new CustomWebAppContext(serverConfig.getWebInfDir(), server, serverConfig.getContextPath(),
                null, null, null, new ErrorPageErrorHandler(), WebAppContext.SESSIONS | WebAppContext.SECURITY);
        // WEB-INF is looked up under this base unless the config supplied a separate directory.
        context.setResourceBase(webappDir.toString());
        context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", CONTAINER_INCLUDE_PATTERN);
        // Copied so the inserts below change only this context's list.
        List<String> configurationClasses = new ArrayList<>(Configuration.ClassList.serverDefault(server));
        // Annotation scanning is placed before JettyWebXmlConfiguration. If that class is not in
        // the list, it is appended at the end.
        ConfigurationClassLists.addBeforeAll(configurationClasses, AnnotationConfiguration.class.getName(),
                Collections.singleton(JettyWebXmlConfiguration.class.getName()));
        context.setConfigurationClasses(configurationClasses);
        return server;
    }
}
