package io.github.tornerex.jettywebapp.testing;

import java.net.URI;

import javax.annotation.Nullable;

/**
 * What a WebappServerCreator needs to serve a webapp: the port (0 picks a free one), the context
 * path, and an optional WEB-INF directory that replaces the webapp's own.
 */
public class WebappServerConfig {

    private final int port;
    private final String contextPath;
    private final URI webInfDir;

    /**
     * A null webInfDir means the webapp directory's own WEB-INF is used.
     */
    public WebappServerConfig(int port, String contextPath, @Nullable URI webInfDir) {
        this.port = port;
        this.contextPath = contextPath;
        this.webInfDir = webInfDir;
    }

    public int getPort() {
        return port;
    }

    public String getContextPath() {
        return contextPath;
    }

    /**
     * Null when no replacement WEB-INF was given.
     */
    @Nullable
    public URI getWebInfDir() {
        return webInfDir;
    }
}
